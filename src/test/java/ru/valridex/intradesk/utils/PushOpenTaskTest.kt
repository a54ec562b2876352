package ru.valridex.intradesk.utils

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.taskdetail.TaskDetailFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.common.data.model.IntentTaskDetail
import ru.valridex.intradesk.ui.main.EmployeeActivity

/**
 * Job 39: a push for a task reaches the app's push service (Firebase's, handed in as Firebase
 * hands it; or the HMS one), which shows a notification; tapping it starts the app
 * (SplashActivity with the task id), which opens that task's card, or says that a task the server
 * doesn't give can't be shown.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class PushOpenTaskTest {

    private val context = RuntimeEnvironment.getApplication()

    /** The one notification shown that says [text]; its tap opens the card of [taskId]. */
    private fun tapOpensTheCard(app: SignedInApp, text: String, taskId: String): FragmentActivity {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.single { shadowOf(it).contentTitle.toString() == text }

        val tap: Intent = shadowOf(shown.contentIntent).savedIntents.last()
        val main = app.launch(EmployeeActivity::class.java, tap)
        SignedInApp.waitFor("the card of task $taskId") {
            (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<TaskDetailFragment>()
                .any { it.arguments?.getParcelable<IntentTaskDetail>("intent_task_detail")?.taskId == taskId }
        }
        return main as FragmentActivity
    }

    /** The card says that the server has no such task; [leave] (the dialog's "Закрыть" or Back) leaves the card. */
    private fun missingTaskLeaves(main: FragmentActivity, leave: () -> Unit) {
        SignedInApp.waitFor("the card's message", detail = { SignedInApp.windowTexts() }) { "Недостаточно прав для просмотра" in SignedInApp.windowTexts() }
        leave()
        SignedInApp.waitFor("the card left") { main.isFinishing || main.supportFragmentManager.fragments.none { it is TaskDetailFragment } }
    }

    @Test
    fun firebasePushTapOpensTheTask() = SignedInApp.start().use { app ->
        shadowOf(context).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.setupService(IntraFmsMessageService::class.java).handleIntent(
            Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(Bundle().apply {
                putString("google.message_id", "m-1")
                putString("gcm.n.e", "1")
                putString("gcm.notification.body", "Новый комментарий в заявке 42")
                putString("task_id", "42")
            })
        )
        val main = tapOpensTheCard(app, "Новый комментарий в заявке 42", "42")
        // The server has no task 42: Back on the card's message leaves the card.
        missingTaskLeaves(main) { org.robolectric.shadows.ShadowDialog.getLatestDialog().onBackPressed() }
    }

    @Test
    fun hmsPushTapOpensTheTask() = SignedInApp.start().use { app ->
        shadowOf(context).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // Two pushes for two tasks: the second notification's tap opens its own task, not the first's.
        for ((id, task) in listOf("h-1" to "44", "h-2" to "43")) Robolectric.setupService(IntraHmsMessageService::class.java).onMessageReceived(
            com.huawei.hms.push.RemoteMessage(
                id, mapOf("body" to "Заявка $task назначена вам", "task_id" to task),
                com.huawei.hms.push.RemoteMessage.Notification("", "Заявка $task назначена вам"),
            )
        )
        val main = tapOpensTheCard(app, "Заявка 43 назначена вам", "43")
        // The server has no task 43: the card says so, and its "Закрыть" leaves the card.
        missingTaskLeaves(main) { SignedInApp.clickText("Закрыть") }
    }
}
