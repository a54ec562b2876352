package app.ui.items

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.R
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.ui.main.EmployeeActivity

/** Job 30: the "Клиенты" tab lists the tenant's client companies from the server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ClientsListTest {

    @Test
    fun clientsTabListsTheServersClients() {
        SignedInApp.start().use { app ->
            app.server.add(CLIENTS, JsonObject().apply { addProperty("id", 7); addProperty("name", "ООО Ромашка") })
            val screen = app.launch(EmployeeActivity::class.java)

            screen.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.nav_clients

            SignedInApp.waitFor("the client listed") { "ООО Ромашка" in SignedInApp.texts(screen) }
            assertTrue(app.server.requests().any { it == "GET $CLIENTS" })
        }
    }

    private companion object {
        const val CLIENTS = "settings/odata/v2/Clients"
    }
}
