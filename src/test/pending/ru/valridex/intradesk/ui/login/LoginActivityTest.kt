package ru.valridex.intradesk.ui.login

import android.content.Context
import android.content.pm.PackageInfo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import db.AppPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.IntraDeskApp
import standin.BackendServer

/**
 * Sign-in (jobs 2 and 40) through the real LoginActivity, its LoginViewModel from the app's DI
 * graph and the app's network stack, against the backend stand-in typed in as a custom host.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class LoginActivityTest {

    @get:Rule
    val compose = createAndroidComposeRule<LoginActivity>()

    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer("acme").start(0)
        server.addUser("ivan", "secret", "Иван Петров", "ivan@example.com", true)
    }

    @After
    fun stopServer() {
        server.close()
    }

    private fun signIn(password: String) {
        compose.onNode(hasSetTextAction() and hasText("Адрес сервера")).performTextInput(server.url())
        compose.onNodeWithText("Далее").performClick()
        compose.waitUntil(TIMEOUT) { compose.onAllNodes(hasText("Логин")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction() and hasText("Логин")).performTextInput("ivan")
        compose.onNode(hasSetTextAction() and hasText("Пароль")).performTextInput(password)
        compose.onNodeWithText("Войти").performClick()
    }

    private fun nextStarted() = shadowOf(compose.activity).nextStartedActivity

    @Test
    fun signInWithCustomHostOpensTheMainScreenWithTheUserStored() {
        signIn("secret")

        var started = nextStarted()
        compose.waitUntil(TIMEOUT) { started = started ?: nextStarted(); started != null }
        assertEquals("ru.valridex.intradesk.ui.main.EmployeeActivity", started!!.component!!.className)
        val prefs = AppPreferences(
            RuntimeEnvironment.getApplication().getSharedPreferences("intraservice-prefs", Context.MODE_PRIVATE)
        )
        assertEquals("ivan", prefs.userName)
        assertNotNull(prefs.accessToken.accessToken)
        assertEquals("Иван Петров", prefs.profile.fullName)
        assertEquals(server.url(), prefs.serverConfiguration.baseUri)
        val accounts = (RuntimeEnvironment.getApplication() as IntraDeskApp).appComponent.dbManager.userDao().observeAll()
        assertEquals(listOf("ivan"), runBlocking { accounts.first() }.map { it.username })
        // no push service on this device: nothing is registered
        assertEquals(emptyList<Any>(), server.deviceTokens())
    }

    @Test
    fun wrongPasswordShowsTheSignInError() {
        signIn("wrong")

        compose.waitUntil(TIMEOUT) {
            compose.onAllNodes(hasText("Ошибка входа: invalid_username_or_password")).fetchSemanticsNodes().isNotEmpty()
        }
        assertNull(nextStarted())
    }

    @Test
    fun signInRegistersThePushTokenOfTheDevice() {
        // HMS Core on the device: its push token goes to the backend after sign-in (job 40)
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.huawei.hwid" })

        signIn("secret")

        compose.waitUntil(TIMEOUT) { server.deviceTokens().isNotEmpty() }
        val registered = server.deviceTokens().single()
        assertEquals("AndroidHuawei", registered.get("deviceType").asString)
        assertEquals("ivan", registered.get("login").asString)
    }

    private companion object {
        const val TIMEOUT = 10_000L
    }
}
