/*
 * Runs the real SplashActivity against a session written into preferences and checks which screen
 * it starts next. storeUser writes host, user name, tokens and profile the way sign-in stores
 * them, and start() builds the splash with an optional link as intent data and returns the intent
 * it launched.
 */
package ru.valridex.intradesk.ui.splash

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import db.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.valridex.intradesk.common.data.model.IntentTaskDetail
import ru.valridex.intradesk.data.model.AccessToken
import ru.valridex.intradesk.data.model.user.Profile
import ru.valridex.intradesk.ui.login.LoginActivity
import ru.valridex.intradesk.ui.main.ClientActivity
import ru.valridex.intradesk.ui.main.EmployeeActivity
import userrules.UserType

/** The start: the real SplashActivity and its view model from the app's graph route by the stored session. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** A signed-in session as sign-in stores it (host, tokens, profile). */
    private fun storeUser(type: UserType) {
        // The preference file name must match the one the app reads, or the splash finds no
        // session.
        val prefs = AppPreferences(context.getSharedPreferences("intraservice-prefs", Context.MODE_PRIVATE))
        prefs.saveHost("tenant:acme")
        prefs.saveUserName("ivan")
        prefs.saveAccessToken(AccessToken("access", "Bearer", "refresh", 3600, null))
        prefs.saveProfile(Profile(5L, "Иван Петров", "1", type, "1", "desc", null, null, null, null, "ivan@example.com"))
    }

    private fun start(link: String? = null): Intent {
        val intent = Intent(context, SplashActivity::class.java)
        link?.let { intent.data = Uri.parse(it) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // Returns the intent the splash started during setup(); the tests read its component and
        // extras.
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun noStoredUserOpensSignInWithoutTarget() {
        val next = start("https://acme.example/task/list/1234")
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // Without a stored user, the link is not carried into sign-in as an auth_target extra.
        assertNull(next.extras?.get("auth_target"))
    }

    @Test
    fun storedClientUserOpensTheClientScreen() {
        storeUser(UserType.CLIENT)
        assertEquals(ClientActivity::class.java.name, start().component!!.className)
    }

    @Test
    fun taskLinkIsCarriedToTheMainScreensIntent() {
        storeUser(UserType.EMPLOYEE)
        // The link's last path segment and host become the task target: /task/list/1234 on
        // acme.example gives IntentTaskDetail(null, "1234", "acme.example", false).
        val next = start("https://acme.example/task/list/1234")
        assertEquals(EmployeeActivity::class.java.name, next.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(IntentTaskDetail(null, "1234", "acme.example", false), next.getParcelableExtra<IntentTaskDetail>("task_target"))
    }
}
