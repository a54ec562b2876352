/*
 * These tests check that a task is read through the app's own dependency graph over HTTP, and what
 * happens when the access token expires or the session ends. Before each test, signIn starts a
 * BackendServer for tenant acme on port 0, adds one user and one task, and fetches the
 * configuration. It then logs in with a password and stores the user both locally and as the
 * current one, in that order. The server, the preferences and the TaskRepository are kept in
 * fields that every test shares. stopServer closes the server after each test.
 */
package app.network

import androidx.test.core.app.ApplicationProvider
import api.ApiException
import app.task2.TaskRepository
import com.google.gson.JsonObject
import db.AppPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.valridex.intradesk.IntraDeskApp
import ru.valridex.intradesk.ui.splash.SplashActivity
import standin.BackendServer

/**
 * The network layer as the app's graph builds it (#5): TaskRepository over ApiService2 on the
 * OkHttp client with the locale and auth interceptors and RefreshTokenAuthenticator, against the
 * backend stand-in, with a session signed in through the app's UserRepository.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {
    private val app: IntraDeskApp = ApplicationProvider.getApplicationContext()
    private lateinit var server: BackendServer
    private lateinit var prefs: AppPreferences
    private lateinit var tasks: TaskRepository

    @Before
    fun signIn() {
        server = BackendServer("acme").start(0)
        server.addUser("ivan", "secret", "Иван Петров", "ivan@example.com", true)
        // The task has id 7 but tasknumber 41, and the tests look it up by 41.
        server.add(BackendServer.TASKS, JsonObject().apply {
            addProperty("id", 7)
            addProperty("tasknumber", 41)
            addProperty("name", "Не работает принтер")
        })
        val graph = app.appComponent
        val users = graph.userRepository()
        runBlocking {
            users.fetchUriConfiguration(server.url() + "configuration").first()
            // The tenant is passed as "tenant:acme", matching the name the server was built with.
            val user = users.loginWithPassword(server.url() + "connect/token", "ivan", "secret", "tenant:acme").first()
            users.saveUserLocally(user)
            users.saveUser(user)
        }
        prefs = graph.appPreferences()
        tasks = graph.taskRepository()
    }

    @After
    fun stopServer() {
        server.close()
    }

    /**
     * This blocks on the first value of the flow. An exception thrown by the call escapes
     * runBlocking, which is what assertThrows catches in the last test.
     */
    private fun taskName(number: Long) = runBlocking { tasks.getTaskById(number).first().name }

    @Test
    fun repositoryReadsATaskThroughTheAppsRetrofitService() {
        assertEquals("Не работает принтер", taskName(41))
        assertTrue(server.requests().contains("GET " + BackendServer.TASKS))
    }

    @Test
    fun expiredAccessTokenIsRefreshedWithTheStoredRefreshTokenAndTheCallRetried() {
        val before = prefs.accessToken
        // Only the access token is expired, so the stored refresh token can still obtain new
        // tokens.
        server.expireAccessTokens("ivan")

        assertEquals("Не работает принтер", taskName(41))

        val after = prefs.accessToken
        assertNotEquals(before.accessToken, after.accessToken)
        assertNotEquals(before.refreshToken, after.refreshToken)
        val calls = server.requests()
        // Only the last three requests are compared, because the sign-in requests made in signIn
        // come first. The expected order is the rejected GET, the refresh POST and the retried
        // GET.
        assertEquals(
            listOf("GET " + BackendServer.TASKS, "POST connect/token", "GET " + BackendServer.TASKS),
            calls.subList(calls.size - 3, calls.size),
        )
        // the saved account carries the new token too
        val saved = runBlocking { app.appComponent.dbManager.userDao().observeAll().first() }.single()
        assertTrue(saved.token!!.contains(after.accessToken!!))
    }

    @Test
    fun endedSessionFailsTheCallAsApiExceptionAndReturnsToTheStart() {
        // After the revocation the refresh fails as well, so the call cannot be retried.
        server.revoke("ivan")

        val error = assertThrows(ApiException::class.java) { taskName(41) }

        assertEquals(401, error.code)
        assertNull(prefs.accessToken.accessToken)
        // The ended session clears the stored access token and starts SplashActivity.
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
