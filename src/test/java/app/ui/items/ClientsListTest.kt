/*
 * Tests the main screen's clients tab and the users list reached from its title menu, each
 * filtered by a keyword. openClients launches the main activity and switches the bottom navigation
 * to clients. search taps the first icon-only button, sets the keyword in the search screen's
 * field and picks the offered "keyword (Поиск)" entry, after which the list must show only the
 * matching rows. Each test gives rows to one of the two server collections named in the companion.
 */
package app.ui.items

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import hints.HintsSearchFragment
import org.junit.After
import org.junit.Assert.assertTrue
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

/**
 * The "Клиенты" tab lists the tenant's client companies, and through its title's menu their
 * users; a keyword typed in the search (hints) screen filters the list on the server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ClientsListTest {

    private val app = SignedInApp.startWithoutAnimations()

    @After
    fun close() {
        SignedInApp.disposeScreens()
        app.close()
    }

    @Test
    fun clientsTabListsClientsAndFindsOneByKeyword() {
        // Two clients whose names share no keyword, so each search leaves exactly one of them.
        app.server.add(CLIENTS, JsonObject().apply { addProperty("id", 7); addProperty("name", "ООО Ромашка") })
        app.server.add(CLIENTS, JsonObject().apply { addProperty("id", 8); addProperty("name", "ИП Васильков") })
        val screen = openClients()
        waitFor("both clients listed") { texts(screen).containsAll(listOf("ООО Ромашка", "ИП Васильков")) }

        search(screen, "ромашка")

        waitFor("the list filtered", detail = { texts(screen) }) { "ИП Васильков" !in texts(screen) && "ООО Ромашка" in texts(screen) }
        // After a search the clients list is again the top fragment, so the search screen has
        // closed and the filter applies to the list itself.
        assertTrue(screen.supportFragmentManager.fragments.last() is ClientsListFragment)

        search(screen, "васильков") // a second search takes the place of the first
        waitFor("the list filtered anew", detail = { texts(screen) }) { "ИП Васильков" in texts(screen) && "ООО Ромашка" !in texts(screen) }
    }

    @Test
    fun usersListFromTheTitleMenuFindsOneByKeyword() {
        app.server.add(USERS, JsonObject().apply { addProperty("id", 21); addProperty("name", "Анна Смирнова") })
        app.server.add(USERS, JsonObject().apply { addProperty("id", 22); addProperty("name", "Пётр Иванов") })
        val screen = openClients()
        // The title reads CLIENTS, and tapping it opens a menu. The wait reads the texts of every
        // window, not only the screen's.
        waitFor("the clients list") { "CLIENTS" in texts(screen) }
        click(screen, "CLIENTS") // the title opens the lists' menu
        waitFor("the menu", detail = { SignedInApp.windowTexts() }) { "USERS" in SignedInApp.windowTexts() }
        SignedInApp.clickText("USERS")
        // USERS must replace the title, and both users must be shown with it.
        waitFor("both users listed", detail = { texts(screen) }) { texts(screen).containsAll(listOf("USERS", "Анна Смирнова", "Пётр Иванов")) }

        search(screen, "анна")

        waitFor("the list filtered", detail = { texts(screen) }) { "Пётр Иванов" !in texts(screen) && "Анна Смирнова" in texts(screen) }
    }

    /** The search icon, then [keyword] typed and taken on the search (hints) screen. */
    private fun search(screen: AppCompatActivity, keyword: String) {
        // The first icon-only button by position, top first and then left, is taken as the search
        // icon; a new icon placed above it or to its left would change what this taps.
        buttons(screen).first().config[SemanticsActions.OnClick].action!!.invoke() // the search icon
        waitFor("the search screen") { screen.supportFragmentManager.fragments.lastOrNull() is HintsSearchFragment }
        // Lets the search screen compose, so its text field exists before SetText is looked up.
        SignedInApp.idle()
        // The SetText action on the field's semantics node enters the keyword without a keyboard.
        textField(screen).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(keyword))
        // The offered entry is the keyword followed by " (Поиск)"; a tap on it sends the keyword
        // back to the list.
        waitFor("the keyword offered") { "$keyword (Поиск)" in texts(screen) }
        click(screen, "$keyword (Поиск)")
    }

    private fun openClients(): AppCompatActivity {
        val screen = app.launch(EmployeeActivity::class.java) as AppCompatActivity
        // Setting the selected item by id switches tabs as a tap would; the screen is returned
        // without waiting for the list to load.
        screen.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.nav_clients
        return screen
    }

    /** The screen's buttons that show no text (icon buttons), top to bottom, left to right. */
    private fun buttons(screen: AppCompatActivity): List<SemanticsNode> =
        SignedInApp.nodes(screen.window.decorView).filter {
            // Icon buttons differ from text buttons in having a Button role and a click action but
            // no Text property.
            it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.config.getOrNull(SemanticsActions.OnClick) != null &&
                it.config.getOrNull(SemanticsProperties.Text) == null
        }.sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))

    /**
     * The first node with a SetText action; search calls this only after the search screen is on
     * top.
     */
    private fun textField(screen: AppCompatActivity): SemanticsNode =
        SignedInApp.nodes(screen.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }

    private companion object {
        /**
         * Server paths of the client and user collections the tests fill.
         */
        const val CLIENTS = "settings/odata/v2/Clients"
        const val USERS = "settings/odata/ClientUsers"
    }
}
