package app.profiles

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import db.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.R
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.SignedInApp.Companion.clickText
import ru.valridex.intradesk.SignedInApp.Companion.waitFor
import ru.valridex.intradesk.SignedInApp.Companion.windowTexts
import ru.valridex.intradesk.data.model.user.User
import ru.valridex.intradesk.ui.login.LoginActivity
import ru.valridex.intradesk.ui.main.EmployeeActivity

/**
 * Job 5: Settings "Профиль" lists the accounts signed in on this device and switches to the one
 * tapped (LoginActivity with user_target restores its session).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ProfilesTest {

    @Test
    fun profilesListTheSavedAccountsAndSwitchToOne() = SignedInApp.start(login = "ivan").use { app ->
        // ivan signed out earlier; a second account signs in on the same device
        (RuntimeEnvironment.getApplication() as ru.valridex.intradesk.IntraDeskApp).appComponent.userRepository().logout()
        app.server.addUser("olga", SignedInApp.PASSWORD, "Ольга Смирнова", "olga@example.com", true)
        val signIn = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        signIn.viewModel.verifyHost(app.server.url())
        waitFor("the host checked") { signIn.viewModel.isHostVerified.value }
        signIn.viewModel.login(app.server.url(), "olga", SignedInApp.PASSWORD)
        waitFor("olga signed in") { shadowOf(signIn).peekNextStartedActivity() != null }

        val main = app.launch(EmployeeActivity::class.java) as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.nav_support
        waitFor("the settings", detail = { windowTexts() }) { "Профиль" in windowTexts() }
        clickText("Профиль")
        // the other accounts of the device (the signed-in one is not offered)
        waitFor("the saved accounts", detail = { windowTexts() }) { "ivan" in windowTexts() }
        assertEquals(listOf(app.server.url().trimEnd('/')), windowTexts().filter { it.startsWith("http://127.0.0.1") }.distinct())
        assertTrue("olga" !in windowTexts())

        clickText("ivan")
        val switch = shadowOf(main).nextStartedActivity
        @Suppress("DEPRECATION")
        assertEquals("ivan", switch.getParcelableExtra<User>("user_target")!!.username)
        val login = Robolectric.buildActivity(LoginActivity::class.java, switch).setup().get()
        waitFor("the main screen of ivan") { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(EmployeeActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        val prefs = AppPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("intraservice-prefs", Context.MODE_PRIVATE))
        assertEquals("ivan", prefs.userName)
        assertEquals("Иван Петров", prefs.profile.fullName)
    }
}
