package ru.valridex.intradesk.utils

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import app.taskdetail.TaskDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.common.data.model.IntentTaskDetail
import ru.valridex.intradesk.ui.main.EmployeeActivity
import ru.valridex.intradesk.ui.splash.SplashActivity
import standin.BackendServer

/**
 * A push for a task reaches the app's push service (Firebase's, handed in as Firebase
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

    /** Leaving a card opened first makes the list, whose default filter reloads its first page after the list's own loads: scrolled to its end, it holds all 22 open tasks, each later page asked once after the last first page. */
    private fun theListPagesOn(main: FragmentActivity) {
        val seen = mutableSetOf<String>()
        SignedInApp.waitFor("\"Открытая 22\" reached by scrolling", timeoutMs = 10_000, detail = { seen }) {
            fun holds(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.startsWith("Открытая ") } == true || n.children.any(::holds)
            SignedInApp.nodes(main.window.decorView).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null && holds(it) }
                ?.let { it.config[SemanticsActions.ScrollBy].action!!(0f, 100f) }
            seen += SignedInApp.texts(main)
            "Открытая 22" in seen
        }
        val skips = ShadowLog.getLogs().mapNotNull { Regex("taskLoader start skip:(\\d+)").find(it.msg)?.groupValues?.get(1)?.toInt() }
        assertEquals(listOf(10, 20), skips.drop(skips.lastIndexOf(0) + 1).filter { it in 1..21 })
        assertEquals(emptyList<String>(), (1..22).map { "Открытая $it" } - seen)
    }

    @Test
    fun firebasePushTapOpensTheTask() = SignedInApp.start().use { app ->
        // 22 open tasks and a closed one, and a default saved filter of the open ones
        (1L..23L).forEach { n -> app.server.add(BackendServer.TASKS, com.google.gson.JsonObject().apply {
            addProperty("id", 2000 + n); addProperty("tasknumber", 2000 + n); addProperty("name", if (n < 23) "Открытая $n" else "Закрытая")
            addProperty("status", if (n < 23) 1 else 3); addProperty("updatedat", "2026-12-16T10:${(60 - n).toString().padStart(2, '0')}:00Z")
        }) }
        app.server.add("tasklist/api/filters", com.google.gson.JsonObject().apply { addProperty("id", 7); addProperty("name", "Открытые"); addProperty("state", "{}"); addProperty("oDataString", "status eq 1"); addProperty("isDefault", true) })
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
        ShadowLog.clear()
        missingTaskLeaves(main) { org.robolectric.shadows.ShadowDialog.getLatestDialog().onBackPressed() }
        theListPagesOn(main)
        // a race (which first page lands last): the card of a second page's task opened by a push's target, then Back, again and again
        repeat(12) {
            val again = app.launch(EmployeeActivity::class.java, Intent(context, SplashActivity::class.java).putExtra("task_target_id", "2015")) as FragmentActivity
            SignedInApp.waitFor("the card of task 2015") { "Заявка №2015" in SignedInApp.texts(again) }
            ShadowLog.clear()
            again.onBackPressed()
            theListPagesOn(again)
            again.finish()
        }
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

    @Test
    fun hmsPushWithoutATaskIsShown() = SignedInApp.start().use {
        shadowOf(context).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // No task is stored as the open one, and the push names none: it is still shown.
        Robolectric.setupService(IntraHmsMessageService::class.java).onMessageReceived(
            com.huawei.hms.push.RemoteMessage("h-3", mapOf("body" to "Плановые работы в субботу"),
                com.huawei.hms.push.RemoteMessage.Notification("", "Плановые работы в субботу"))
        )
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        check(shadowOf(manager).allNotifications.any { shadowOf(it).contentTitle.toString() == "Плановые работы в субботу" })
    }
}
