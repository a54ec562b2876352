package app.profiles

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import db.AppPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
 * Settings "Профиль" lists the accounts signed in on this device and switches to the one
 * tapped (LoginActivity with user_target restores its session), whichever way it signed in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ProfilesTest {

    @Test
    fun profilesListTheSavedAccountsAndSwitchToOne() = SignedInApp.start(login = "ivan").use { app ->
        // ivan signed out earlier; a second account signs in on the same device, by the web UI's QR code
        (RuntimeEnvironment.getApplication() as ru.valridex.intradesk.IntraDeskApp).appComponent.userRepository().logout()
        app.server.addUser("olga", SignedInApp.PASSWORD, "Ольга Смирнова", "olga@example.com", true)
        val signIn = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        waitFor("the sign-in screen") { "Войти по QR-коду" in windowTexts() }
        clickText("Войти по QR-коду")
        val code = android.net.Uri.parse("ru.valridex.intradesk://auth").buildUpon()
            .appendQueryParameter("customerurl", app.server.url()).appendQueryParameter("code", app.server.issueQrCode("olga")).build()
        shadowOf(signIn).receiveResult(shadowOf(signIn).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", code.toString()))
        var started: Intent? = null // the scanner's request (no component) is passed over
        waitFor("olga signed in") { started = started ?: shadowOf(signIn).nextStartedActivity?.takeIf { it.component != null }; started != null }

        switchTo(app, "ivan", "Иван Петров")
        assertEquals("ivan", prefs().userName)
        // and back to the account that signed in by QR code
        switchTo(app, "olga@example.com", "Ольга Смирнова")
    }

    @Test
    fun aSavedAccountIsEditedAndDeletedInTheList() = SignedInApp.start(login = "ivan").use { app ->
        // a second account saved on this device earlier
        app.server.addUser("olga", SignedInApp.PASSWORD, "Ольга Смирнова", "olga@example.com", true)
        val graph = (RuntimeEnvironment.getApplication() as ru.valridex.intradesk.IntraDeskApp).appComponent
        val host = "tenant:" + app.server.url().removeSuffix("/")
        runBlocking { graph.userRepository().saveUser(graph.userRepository().loginWithPassword(app.server.url() + "connect/token", "olga", SignedInApp.PASSWORD, host).first()) }
        fun saved() = runBlocking { graph.dbManager.userDao().observeAll().first() }.map { it.username }
        val main = app.launch(EmployeeActivity::class.java) as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.nav_support
        waitFor("the settings", detail = { windowTexts() }) { "Профиль" in windowTexts() }
        clickText("Профиль")
        waitFor("the saved accounts", detail = { windowTexts() }) { "olga" in windowTexts() }

        // the login edited and saved ("Сохранить") is stored
        shown(main, "olga").findViewById<View>(R.id.editButton)!!.performClick()
        SignedInApp.idle()
        val name = views(main.window.decorView).filterIsInstance<EditText>().single { it.isShown && it.text.toString() == "olga" }
        name.setText("olga.s")
        (name.parent as View).findViewById<View>(R.id.saveButton)!!.performClick()
        waitFor("the edited account saved", detail = { saved() }) { "olga.s" in saved() }
        assertEquals(listOf("ivan", "olga.s"), saved().sorted())

        // the account deleted is gone from the list and the device
        waitFor("the edited row", detail = { windowTexts() }) { "olga.s" in windowTexts() }
        shown(main, "olga.s").findViewById<View>(R.id.deleteButton)!!.performClick()
        waitFor("the account deleted", detail = { saved() }) { "olga.s" !in saved() }
        waitFor("the list without it", detail = { windowTexts() }) { "olga.s" !in windowTexts() }
        assertEquals(listOf("ivan"), saved())
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The row of the accounts list that shows [login]. */
    private fun shown(main: Activity, login: String) =
        views(main.window.decorView).single { it is TextView && it !is EditText && it.isShown && it.text.toString() == login }.parent as View

    private fun prefs() = AppPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("intraservice-prefs", Context.MODE_PRIVATE))

    /** Settings "Профиль", the other saved account [login] tapped, and its session restored. */
    private fun switchTo(app: SignedInApp, login: String, fullName: String) {
        SignedInApp.disposeScreens() // the screens left before
        val main = app.launch(EmployeeActivity::class.java) as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.nav_support
        waitFor("the settings", detail = { windowTexts() }) { "Профиль" in windowTexts() }
        clickText("Профиль")
        // the other accounts of the device (the signed-in one is not offered), under their address
        waitFor("the saved accounts", detail = { windowTexts() }) { login in windowTexts() }
        assertEquals(listOf(app.server.url().trimEnd('/'), login), windowTexts().filter { it.startsWith("http://127.0.0.1") || it == "ivan" || it == "olga@example.com" }.distinct())

        clickText(login)
        val switch = shadowOf(main).nextStartedActivity
        @Suppress("DEPRECATION")
        assertEquals(login, switch.getParcelableExtra<User>("user_target")!!.username)
        val signIn = Robolectric.buildActivity(LoginActivity::class.java, switch).setup().get()
        waitFor("the main screen of $login", detail = { windowTexts() }) { shadowOf(signIn).peekNextStartedActivity() != null }
        assertEquals(EmployeeActivity::class.java.name, shadowOf(signIn).nextStartedActivity.component!!.className)
        assertEquals(fullName, prefs().profile.fullName)
    }
}
