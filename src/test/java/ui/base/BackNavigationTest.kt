/*
 * Switches the employee screen to the assets tab, then twice opens the assets search with the
 * bar's unlabeled button and closes it with "Назад". Each round checks, by fragment tag and by the
 * bottom bar's visibility, that the search shows with the tabs gone and then hides with the tabs
 * back. searchButton finds the button by walking the Compose semantics trees found under the
 * window.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.ui.InternalComposeUiApi::class)

package ui.base

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.R
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.ui.main.EmployeeActivity

/**
 * Back from a screen leaves it closed: the assets search, closed with its back arrow, opens again
 * from the same button, and the bottom tabs come back each time.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class BackNavigationTest {

    @Test
    fun aClosedScreenOpensAgainFromItsButton() {
        SignedInApp.start().use { app ->
            val screen = app.launch(EmployeeActivity::class.java) as FragmentActivity
            val tabs = screen.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!
            tabs.selectedItemId = R.id.nav_assets
            fun shown(tag: String) = screen.supportFragmentManager.findFragmentByTag(tag)?.isVisible == true
            fun searchShown() = shown("HintsSearchFragment")

            // There are two rounds, so the second proves the search opens again after being
            // closed.
            repeat(2) { round ->
                SignedInApp.waitFor("the assets list (round $round)") { shown("AssetsListFragment") && searchButton(screen) != null }
                // The button is tapped by invoking its OnClick semantics action directly; the !!
                // fails if it has no such action.
                searchButton(screen)!!.config[SemanticsActions.OnClick].action!!.invoke()
                SignedInApp.waitFor("the search opened (round $round)") { searchShown() && tabs.visibility == View.GONE }

                SignedInApp.click(screen, "Назад")
                SignedInApp.waitFor("the list with its tabs again (round $round)") {
                    !searchShown() && tabs.visibility == View.VISIBLE
                }
            }
        }
    }

    /** The assets bar's search button has no label: it is the topmost button (the scanner's is at the bottom). */
    private fun searchButton(activity: Activity): SemanticsNode? {
        // This collects every node with Role.Button in the unmerged tree, parent before children.
        fun buttons(n: SemanticsNode): List<SemanticsNode> =
            (if (n.config.getOrNull(SemanticsProperties.Role) == Role.Button) listOf(n) else emptyList()) +
                n.children.flatMap(::buttons)
        // This finds every Compose root in the view tree and lays each out first, so the semantics
        // bounds are current.
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v.apply { measureAndLayoutForTest() })
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Of all buttons in all roots, this returns the one with the smallest top edge, or null
        // when there are none.
        return roots(activity.window.decorView)
            .flatMap { buttons(it.semanticsOwner.unmergedRootSemanticsNode) }
            .minByOrNull { it.boundsInRoot.top }
    }
}
