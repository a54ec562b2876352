package app.assets.detail

import androidx.appcompat.app.AppCompatActivity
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

/** Job 34: tapping an asset in the list opens its card with the asset the server holds. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class AssetDetailTest {

    @Test
    fun tappingAnAssetOpensItsCard() {
        SignedInApp.start().use { app ->
            app.server.add("settings/odata/Assets", JsonObject().apply { addProperty("id", 8); addProperty("name", "Принтер HP") })
            val screen = app.launch(EmployeeActivity::class.java) as AppCompatActivity
            screen.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.nav_assets
            SignedInApp.waitFor("the asset listed") { "Принтер HP" in SignedInApp.texts(screen) }

            SignedInApp.click(screen, "Принтер HP")

            SignedInApp.waitFor("the asset card") {
                screen.supportFragmentManager.fragments.lastOrNull() is AssetDetailFragment &&
                    "Принтер HP" in SignedInApp.texts(screen)
            }
            assertTrue(screen.supportFragmentManager.fragments.last().isResumed)
        }
    }
}
