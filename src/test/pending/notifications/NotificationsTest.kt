package notifications

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import app.callbacks.PushDataSaver
import app.taskdetail.TaskDetailFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.R
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.SignedInApp.Companion.waitFor
import ru.valridex.intradesk.ui.main.EmployeeActivity

/**
 * Job 38: a received push stands in the notification history (Settings, the bell); tapping it
 * opens the task, and "Очистить" with a yes empties the list.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class NotificationsTest {

    @Test
    fun historyShowsPushOpensTaskAndClears() = SignedInApp.start().use { app ->
        PushDataSaver.savePushData(RuntimeEnvironment.getApplication(), "Заявка 42 изменена", "42")
        val main = app.launch(EmployeeActivity::class.java) as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.nav_support
        waitFor("the bell") { click { it.getOrNull(SemanticsProperties.ContentDescription)?.contains("") == true } }
        waitFor("the notifications screen") { main.supportFragmentManager.fragments.any { it is NotificationsFragment && it.isVisible } }
        waitFor("the pushed row: " + texts()) { find("Заявка 42 изменена") != null }

        click("Очистить")
        waitFor("the question") { find("Да") != null }
        click("Да")
        waitFor("the list emptied") { find("Заявка 42 изменена") == null }

        PushDataSaver.savePushData(RuntimeEnvironment.getApplication(), "Заявка 43 изменена", "43")
        waitFor("the new row") { find("Заявка 43 изменена") != null }
        click("Заявка 43 изменена")
        waitFor("the task card") { main.supportFragmentManager.fragments.any { it is TaskDetailFragment } }
        assertFalse(app.server.requests().none { it.contains("43") })
    }

    private fun texts() = roots().flatMap { nodes(it) }.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    private fun roots(): List<SemanticsNode> = android.view.WindowManagerGlobal.getInstance().windowViews.flatMap { allViews(it) }
        .filterIsInstance<ViewRootForTest>().map { it.semanticsOwner.rootSemanticsNode }

    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun find(match: (androidx.compose.ui.semantics.SemanticsConfiguration) -> Boolean): SemanticsNode? =
        roots().flatMap { nodes(it) }.lastOrNull { match(it.config) && it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun find(text: String) = find { c -> c.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    private fun click(match: (androidx.compose.ui.semantics.SemanticsConfiguration) -> Boolean): Boolean {
        val node = find(match) ?: return false
        node.config[SemanticsActions.OnClick].action!!.invoke()
        return true
    }

    private fun click(text: String) = check(click { c -> c.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }) { "no $text" }
}
