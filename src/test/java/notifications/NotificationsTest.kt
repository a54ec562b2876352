/*
 * Pushes enter the app through IntraFmsMessageService: Robolectric sets the service up and
 * handleIntent gets an intent with Firebase Cloud Messaging's RECEIVE action and its extras.
 * openHistory opens the support tab, waits for the bell's unread count and taps it to show
 * NotificationsFragment. The tests read texts and click across all windows with windowTexts and
 * clickText, so dialogs are reached as well. Each test starts and closes its own SignedInApp, and
 * screens are disposed after every test.
 */
package notifications

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.taskdetail.TaskDetailFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.R
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.SignedInApp.Companion.clickText
import ru.valridex.intradesk.SignedInApp.Companion.waitFor
import ru.valridex.intradesk.SignedInApp.Companion.windowTexts
import ru.valridex.intradesk.utils.IntraFmsMessageService

/**
 * A push handed to the app's Firebase service as Firebase hands it (handleIntent) stands in
 * the notification history: the Settings bell counts it, the list shows it, a tap opens its task,
 * and "Очистить" asks before it empties the list.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class NotificationsTest {

    @org.junit.After
    fun disposeScreens() = SignedInApp.disposeScreens()

    /**
     * The message id includes the task id, so two pushes are two different messages.
     */
    private fun push(text: String, taskId: String) {
        Robolectric.setupService(IntraFmsMessageService::class.java).handleIntent(
            Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(Bundle().apply {
                putString("google.message_id", "history-$taskId")
                putString("gcm.n.e", "1")
                putString("gcm.notification.body", text)
                putString("task_id", taskId)
            })
        )
    }

    /** The main screen, then the fifth tab (settings) and its bell, which shows the unread count. */
    private fun openHistory(app: SignedInApp, unread: String): FragmentActivity {
        val main = app.launch(ru.valridex.intradesk.ui.main.EmployeeActivity::class.java) as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.nav_support
        // The count is matched as a bare text: "1" after one push, "2" after two.
        waitFor("the bell's count", detail = { windowTexts() }) { unread in windowTexts() }
        clickText(unread)
        // The fragment must be visible, not merely added to the manager.
        waitFor("the notifications screen") { main.supportFragmentManager.fragments.any { it is NotificationsFragment && it.isVisible } }
        return main
    }

    @Test
    fun pushStandsInTheHistoryAndOpensItsTask() = SignedInApp.start().use { app ->
        push("Заявка 42 изменена", "42")
        val main = openHistory(app, "1")

        waitFor("the pushed row", detail = { windowTexts() }) { "Заявка 42 изменена" in windowTexts() }
        clickText("Заявка 42 изменена")
        waitFor("the task card") {
            // The card is matched by the taskId in its "intent_task_detail" argument, which must
            // equal the pushed task_id.
            main.supportFragmentManager.fragments.filterIsInstance<TaskDetailFragment>()
                .any { it.arguments?.getParcelable<ru.valridex.intradesk.common.data.model.IntentTaskDetail>("intent_task_detail")?.taskId == "42" }
        }
    }

    @Test
    fun clearAsksThenEmptiesTheHistory() = SignedInApp.start().use { app ->
        push("Заявка 7 изменена", "7")
        push("Заявка 8 изменена", "8")
        openHistory(app, "2")
        waitFor("the rows", detail = { windowTexts() }) { windowTexts().containsAll(listOf("Заявка 7 изменена", "Заявка 8 изменена")) }

        clickText("Очистить")
        // "Да" appears only once the question is shown, so the list must not empty before it is
        // answered.
        waitFor("the question", detail = { windowTexts() }) { "Да" in windowTexts() }
        clickText("Да")

        // The first row must be gone and the empty-list text shown.
        waitFor("the list emptied", detail = { windowTexts() }) { "Заявка 7 изменена" !in windowTexts() && "Уведомлений нет" in windowTexts() }
        // The stored history itself must be empty, not just the list; getAll is suspending, hence
        // runBlocking.
        val dao = (org.robolectric.RuntimeEnvironment.getApplication() as ru.valridex.intradesk.IntraDeskApp).appComponent.dbNotificationManager.notificationDao()
        assertEquals(0, kotlinx.coroutines.runBlocking { dao.getAll() }.size)
    }

    @Test
    fun closingTheLoadErrorDoesNotReload() = SignedInApp.start().use { app ->
        push("Заявка 9 изменена", "9")
        // The raw writable database lets the test hide the table under the app.
        val db = (org.robolectric.RuntimeEnvironment.getApplication() as ru.valridex.intradesk.IntraDeskApp).appComponent.dbNotificationManager.openHelper.writableDatabase
        val main = app.launch(ru.valridex.intradesk.ui.main.EmployeeActivity::class.java) as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.nav_support
        // The count is read while the table still exists.
        waitFor("the bell's count", detail = { windowTexts() }) { "1" in windowTexts() }
        // The stored history can't be read: the list shows its load error.
        db.execSQL("ALTER TABLE DbNotification RENAME TO Hidden")
        clickText("1")
        waitFor("the load error", detail = { windowTexts() }) { "Не удалось загрузить уведомления" in windowTexts() }
        // Once the table is restored, a reload would succeed and show the row, so the row staying
        // absent shows that closing did not reload.
        db.execSQL("ALTER TABLE Hidden RENAME TO DbNotification")

        clickText("Закрыть")
        SignedInApp.idle()
        // The sleep gives background work real time to finish between two idles.
        Thread.sleep(500)
        SignedInApp.idle()
        // Neither the error nor the row may show, while the notifications screen stays visible.
        assertEquals(listOf(false, false), listOf("Не удалось загрузить уведомления", "Заявка 9 изменена").map { it in windowTexts() })
        assertEquals(true, main.supportFragmentManager.fragments.any { it is NotificationsFragment && it.isVisible })
    }
}
