package app.settings

import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.R
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.ui.main.EmployeeActivity

/** Job 44: the fifth tab opens the settings with the signed-in user's profile summary. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class SettingsTest {

    @Test
    fun settingsShowTheSignedInProfile() {
        SignedInApp.start(login = "ivan", fullName = "Иван Петров").use { app ->
            val screen = app.launch(EmployeeActivity::class.java) as AppCompatActivity

            screen.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.nav_support

            SignedInApp.waitFor("the profile shown") {
                SignedInApp.texts(screen).containsAll(listOf("Иван Петров", "ivan", app.server.url().trimEnd('/')))
            }
            assertTrue(screen.supportFragmentManager.fragments.last() is SettingsFragment)
        }
    }
}
