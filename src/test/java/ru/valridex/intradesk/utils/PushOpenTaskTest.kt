package ru.valridex.intradesk.utils

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.taskdetail.TaskDetailFragment
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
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
 * Job 39: a push for a task reaches the Firebase service, which shows a notification; tapping it
 * starts the app (SplashActivity with the task id), which opens that task's card.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class PushOpenTaskTest {

    @Test
    fun pushTapOpensTheTask() = SignedInApp.start().use { app ->
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.setupService(IntraFmsMessageService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("google.message_id", "m-1")
            putString("gcm.n.e", "1")
            putString("gcm.notification.body", "Новый комментарий в заявке 42")
            putString("task_id", "42")
        }))

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Новый комментарий в заявке 42", shadowOf(shown).contentTitle.toString())

        val tap: Intent = shadowOf(shown.contentIntent).savedIntents.last()
        val main = app.launch(EmployeeActivity::class.java, tap)
        SignedInApp.waitFor("the card of task 42") {
            (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<TaskDetailFragment>()
                .any { it.arguments?.getParcelable<IntentTaskDetail>("intent_task_detail")?.taskId == "42" }
        }
    }
}
