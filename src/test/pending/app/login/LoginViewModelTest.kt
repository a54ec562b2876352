package app.login

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.informer.InformerEvent
import app.jwt.JwtProvider
import app.callbacks.PushRegistration
import app.network.NetworkService
import app.network.RetrofitFactory
import app.repeat.NetworkHelper
import app.task2.UserRepository
import db.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.valridex.intradesk.common.data.model.StringValueKt
import ru.valridex.intradesk.db.data.room.DbManager
import ru.valridex.intradesk.db.data.room.DbNotificationManager
import standin.BackendServer

/**
 * Sign-in (job 2) through LoginViewModel as the app builds it, over the real UserRepository,
 * AppPreferences, Room and Retrofit, against the backend stand-in typed in as a custom host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginViewModelTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val prefs = AppPreferences(context.getSharedPreferences("intraservice-prefs", Context.MODE_PRIVATE))
    private lateinit var server: BackendServer
    private lateinit var db: DbManager
    private lateinit var notifications: DbNotificationManager
    private lateinit var viewModel: LoginViewModel

    @Before
    fun setUp() {
        server = BackendServer("acme").start(0)
        server.addUser("ivan", "secret", "Иван Петров", "ivan@example.com", true)
        db = DbManager.FACTORY.create(context)
        notifications = DbNotificationManager.FACTORY.create(context)
        val api = RetrofitFactory.instance.createRetrofit(server.url(), OkHttpClient.Builder()).build()
            .create(NetworkService::class.java)
        val repository = UserRepository(api, prefs, JwtProvider(), db, notifications, context, Dispatchers.IO)
        viewModel = LoginViewModel(NetworkHelper(context), PushRegistration(context), repository)
    }

    @After
    fun tearDown() {
        db.close()
        notifications.close()
        server.close()
    }

    /** Runs the main looper until [done] holds or ten seconds pass. */
    private fun <T> await(done: () -> T?): T? {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun signIn(password: String) {
        viewModel.verifyHost(server.url())
        assertEquals(true, await { viewModel.isHostVerified.value.takeIf { it } })
        viewModel.login(server.url(), "ivan", password)
    }

    private fun nextScreen(): Intent? = await {
        runBlocking { withTimeoutOrNull(20) { viewModel.navigationIntents.first() } }
    }

    @Test
    fun signInWithCustomHostStoresTheUserAndOpensTheEmployeeScreen() {
        signIn("secret")

        val intent = nextScreen()
        assertEquals("ru.valridex.intradesk.ui.main.EmployeeActivity", intent!!.component!!.className)
        assertEquals("ivan", prefs.userName)
        assertNotNull(prefs.accessToken.accessToken)
        assertEquals("Иван Петров", prefs.profile.fullName)
        assertEquals(server.url(), prefs.serverConfiguration.baseUri)
        assertEquals(listOf("ivan"), runBlocking { db.userDao().observeAll().first() }.map { it.username })
    }

    @Test
    fun wrongPasswordShowsTheServersSignInError() {
        signIn("wrong")

        val shown = await { viewModel.informerEvent.value as? InformerEvent.ShowMessage }
        assertEquals(
            StringValueKt.toResourceStringValueWithParams(2131952013, "invalid_username_or_password"),
            shown!!.message,
        )
        assertNull(nextScreen())
        assertNull(prefs.accessToken.accessToken)
    }
}
