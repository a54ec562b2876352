/*
 * Narrows the knowledge-base list in two steps against seeded articles. Tapping a tag chip keeps
 * the tagged articles, and a word then chosen on the search screen filters those further, so what
 * remains must match both. Article 3 is the only one with tag 7 and the word VPN, which leaves a
 * single article at the end. The field helper finds the search input through Compose semantics
 * across every Compose root on the screen.
 */
package app.dalvalio

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.dalvalio.ArticleListTest.Companion.addArticles
import app.dalvalio.ArticleListTest.Companion.article
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.R
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.SignedInApp.Companion.click
import ru.valridex.intradesk.SignedInApp.Companion.texts
import ru.valridex.intradesk.SignedInApp.Companion.waitFor
import ru.valridex.intradesk.ui.main.EmployeeActivity

/** The article list narrows: a tapped tag keeps the articles with it, a searched word then those with the word too. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ArticleSearchTest {

    private val app = SignedInApp.start()

    @After
    fun close() = app.close()

    @Test
    fun aTagThenAWordNarrowTheList() {
        addArticles(app)
        // A third article with tag 7 whose name contains VPN, so it is the only one that matches
        // both filters.
        article(app, 3, "Принтер через VPN", "Печать из дома", 7)
        val screen = app.launch(EmployeeActivity::class.java)
        screen.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.nav_knowledges
        // Waits for the untagged article, which must disappear once the tag filter applies.
        waitFor("the articles") { "Настройка VPN" in texts(screen) }

        click(screen, "Принтеры")
        waitFor("the tagged articles", detail = { texts(screen) }) {
            // Both tagged articles must remain while the untagged one is gone.
            texts(screen).containsAll(listOf("Замена картриджа", "Принтер через VPN")) && "Настройка VPN" !in texts(screen)
        }

        click(screen, "Поиск")
        waitFor("the search field") { field(screen) != null }
        // Invokes the SetText action directly, entering the whole word at once.
        field(screen)!!.config[SemanticsActions.SetText].action!!(AnnotatedString("VPN"))
        // the search screen offers the typed word itself ("VPN (Поиск)") beside the hints found for it
        waitFor("the word offered", detail = { texts(screen) }) { texts(screen).any { it.startsWith("VPN (") } }
        // Picks the offered word itself rather than one of the hints.
        click(screen, texts(screen).first { it.startsWith("VPN (") })

        // Only the tagged article containing the word may remain, which shows the tag filter still
        // holds after the search.
        waitFor("the tagged article with the word", detail = { texts(screen) }) {
            "Принтер через VPN" in texts(screen) && "Замена картриджа" !in texts(screen) && "Настройка VPN" !in texts(screen)
        }
    }

    /**
     * Looks for the input in every Compose root under the decor view, not only the first one.
     */
    private fun field(screen: android.app.Activity): SemanticsNode? {
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsActions.SetText) != null) n else n.children.firstNotNullOfOrNull(::find)
        // Collects the Compose hosts in view-tree order; any view that is neither a host nor a
        // group contributes nothing.
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Returns the first node that accepts text in the first root that has one, or null while
        // the field is not composed yet, which is what the wait on the search field polls for.
        return roots(screen.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }
}
