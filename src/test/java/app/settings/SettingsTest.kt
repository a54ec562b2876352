/*
 * These tests drive the settings tab of EmployeeActivity through its visible texts, on a signed-in
 * SignedInApp. Each test calls openSettings, which signs ivan in, launches the main screen,
 * selects the nav_support tab and waits for the log-out label. Some tests prepare device state
 * before that call, such as a cached file or granted location permissions, so the settings screen
 * reads that state when it opens. Server effects are checked through server.requests() and
 * server.collection(). stop disposes the screens and closes the app after each test.
 */
package app.settings

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import db.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.R
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.SignedInApp.Companion.clickText
import ru.valridex.intradesk.SignedInApp.Companion.texts
import ru.valridex.intradesk.SignedInApp.Companion.waitFor
import ru.valridex.intradesk.SignedInApp.Companion.windowTexts
import ru.valridex.intradesk.ui.login.LoginActivity
import ru.valridex.intradesk.ui.main.EmployeeActivity
import java.io.File

/**
 * Settings (profile summary, file cache, location on/off, notification settings, contact support,
 * log out) and a web session linked by its QR code, reached by the fifth tab.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class SettingsTest {

    /**
     * The application context is used for files, permissions, system services and the preferences
     * file.
     */
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var app: SignedInApp
    private lateinit var screen: AppCompatActivity

    private fun openSettings() {
        app = SignedInApp.start(login = "ivan", fullName = "Иван Петров")
        screen = app.launch(EmployeeActivity::class.java) as AppCompatActivity
        screen.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.nav_support
        // The log-out label appearing is taken as the sign that the settings content has been
        // built.
        waitFor("the settings", detail = { windowTexts() }) { "Выйти" in windowTexts() }
    }

    @After
    fun stop() {
        SignedInApp.disposeScreens()
        // The app may still be uninitialized if a test fails before openSettings runs;
        // fileCacheIsShownClearedAndMeasuredAgain, for example, writes its file first.
        if (::app.isInitialized) app.close()
    }

    @Test
    fun settingsShowTheSignedInProfile() {
        openSettings()
        waitFor("the profile shown") {
            texts(screen).containsAll(listOf("Иван Петров", "ivan", app.server.url().trimEnd('/')))
        }
        assertTrue(screen.supportFragmentManager.fragments.last() is SettingsFragment)
    }

    @Test
    fun fileCacheIsShownClearedAndMeasuredAgain() {
        // The file holds 100 * 1024 = 102400 bytes, so the cache label reads 100KB. It is written
        // before the screen opens so that the first measurement includes it.
        val cached = File(context.filesDir, "doc-cache/report.pdf").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(100 * 1024)) }
        openSettings()

        waitFor("the cache size", detail = { windowTexts() }) { "Очистить кэш (100KB)" in windowTexts() }
        clickText("Очистить кэш (100KB)")

        waitFor("the cache emptied", detail = { windowTexts() }) { "Очистить кэш (0)" in windowTexts() }
        assertFalse(cached.exists())
    }

    @Test
    fun locationIsSwitchedOnAndOff() {
        // Permissions are granted, GPS is enabled and a fix is simulated before opening, so
        // location is already reported as on when the screen first shows.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 55.7558
            longitude = 37.6173
            time = System.currentTimeMillis()
        })
        openSettings()

        // allowed on the device, the location goes out from the start
        waitFor("location on", detail = { windowTexts() }) { "Передача геопозиции включена" in windowTexts() }
        clickText("Настроить геопозицию")
        // Switching location off asks for confirmation and only takes effect after "Да". Switching
        // it back on at 324 asks no question.
        waitFor("the question", detail = { windowTexts() }) { "Отказаться от отправки геопозиции?" in windowTexts() }
        clickText("Да")
        waitFor("location off", detail = { windowTexts() }) { "Передача геопозиции выключена" in windowTexts() }
        clickText("Включить геопозицию")
        waitFor("location on again", detail = { windowTexts() }) { "Передача геопозиции включена" in windowTexts() }
    }

    @Test
    fun notificationSettingsAndSupportWithoutItsSystemOpenTheSystemScreens() {
        openSettings()

        clickText("Настройки уведомлений")
        // nextStartedActivity removes the intent it returns, so the later call at 340 gets the
        // chooser rather than this one.
        val appSettings = shadowOf(screen).nextStartedActivity
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appSettings.action)
        assertEquals("package:" + context.packageName, appSettings.dataString)

        // no support system is configured: contact support falls back to e-mail
        waitFor("the support section", detail = { windowTexts() }) { "Связаться с поддержкой" in windowTexts() }
        clickText("Связаться с поддержкой")
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals("support@helpcenter.example", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data!!.schemeSpecificPart)
    }

    @Test
    fun logOutClearsTheSessionAndTheSignInScreenOffersTheSavedAccount() {
        openSettings()

        clickText("Выйти")
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component!!.className)
        assertTrue(screen.isFinishing)
        // The same preferences file the app writes is opened by name to check that the token and
        // host were cleared.
        val prefs = AppPreferences(context.getSharedPreferences("intraservice-prefs", Context.MODE_PRIVATE))
        assertNull(prefs.accessToken.accessToken)
        assertNull(prefs.host)

        // the sign-in screen starts clean: no session to restore, no calls that loop on 401
        val calls = app.server.requests().size
        val login = org.robolectric.Robolectric.buildActivity(LoginActivity::class.java, started).setup().get()
        waitFor("the sign-in screen") { "Адрес сервера" in texts(login) }
        // Forty rounds of a 16 ms main-looper advance plus a 25 ms real sleep give background work
        // about a second to make any calls. None of those calls may be to userinfo.
        repeat(40) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)); Thread.sleep(25) }
        assertEquals(emptyList<String>(), app.server.requests().drop(calls).filter { it.contains("userinfo") })
        assertTrue(windowTexts().none { it.startsWith("Ошибка входа") })

        // the saved account is offered (the person button by the host field) and picked
        clickUnlabelledButton(login)
        waitFor("the saved accounts", detail = { windowTexts() }) { "ivan" in windowTexts() }
        clickText("ivan")
        waitFor("the main screen again") { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(EmployeeActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertEquals("ivan", prefs.userName)
    }

    /** The button that shows an icon only (the saved accounts' button of the sign-in screen). */
    private fun clickUnlabelledButton(activity: Activity) {
        fun hasText(n: androidx.compose.ui.semantics.SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text) != null || n.children.any(::hasText)
        fun find(n: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? =
            if (n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Role) != null && !hasText(n)) n
            else n.children.firstNotNullOfOrNull(::find)
        // This collects every Compose root in the view hierarchy through ViewRootForTest,
        // descending into each ViewGroup.
        fun roots(v: android.view.View): List<androidx.compose.ui.platform.ViewRootForTest> = when (v) {
            is androidx.compose.ui.platform.ViewRootForTest -> listOf(v)
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        // The unmerged tree is used so that text from child nodes is not merged into the button's
        // own node.
        val button = roots(activity.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: error("no icon button on the screen")
        button.config[SemanticsActions.OnClick].action!!.invoke()
        SignedInApp.idle()
    }

    @Test
    fun webSessionQrCodeIsLinkedAndAForeignCodeRefused() {
        openSettings()
        // The server is seeded with a connection record whose connectionId is web-42, which both
        // scans refer to.
        app.server.add("users/api/connection", JsonObject().apply { addProperty("connectionId", "web-42") })

        scan("https://elsewhere.example/login?connectionId=web-42")
        waitFor("the refusal", detail = { windowTexts() }) { "Неверный QR-код" in windowTexts() }
        // A link to a foreign host is refused inside the app, before any request to the connection
        // endpoint is made.
        assertTrue(app.server.requests().none { it.startsWith("GET users/api/connection") })

        scan("ru.valridex.intradesk://connect?connectionId=web-42")
        waitFor("the connection", detail = { windowTexts() }) { "Подключение выполнено" in windowTexts() }
        // The app-scheme link with the same connectionId is accepted, and the server marks the
        // seeded record as linked.
        assertTrue(app.server.collection("users/api/connection").single().get("linked").asBoolean)
    }

    /** "Сканировать QR-код", and the scanner answers [code]. */
    private fun scan(code: String) {
        clickText("Сканировать QR-код")
        val request = shadowOf(screen).nextStartedActivityForResult
        // The scanner is started for a result, and its answer is sent back with the code in the
        // SCAN_RESULT extra, the same way the QR sign-in does it.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", code))
        SignedInApp.idle()
    }
}
