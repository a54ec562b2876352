package assets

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

/** Job 33: the "Активы" tab lists the tenant's assets from the server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class AssetsListTest {

    @Test
    fun assetsTabListsTheServersAssets() {
        SignedInApp.start().use { app ->
            app.server.add(ASSETS, JsonObject().apply { addProperty("id", 8); addProperty("name", "Принтер HP") })
            val screen = app.launch(EmployeeActivity::class.java)

            screen.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.nav_assets

            SignedInApp.waitFor("the asset listed") { "Принтер HP" in SignedInApp.texts(screen) }
            assertTrue(app.server.requests().any { it == "GET $ASSETS" })
        }
    }

    private companion object {
        const val ASSETS = "settings/odata/Assets"
    }
}
