/*
 * Drives sign-in through LoginActivity under Robolectric against a BackendServer started per test
 * with one user. The paths covered are a typed host and password, a scanned QR code, a link or a
 * handed-over token routed through SplashActivity, a saved account after a rotation, and an
 * external provider's page served over TLS. Helpers find Compose fields by their visible label and
 * press buttons through semantics actions. waitFor spins the main looper until background work
 * lands. Each test ends by disposing the screens and stopping the server.
 */
package ru.valridex.intradesk.ui.login

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import db.AppPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.IntraDeskApp
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.SignedInApp.Companion.click
import ru.valridex.intradesk.SignedInApp.Companion.texts
import ru.valridex.intradesk.SignedInApp.Companion.waitFor
import standin.BackendServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * Sign-in through the real LoginActivity, its LoginViewModel from the app's DI
 * graph and the app's network stack, against the backend stand-in typed in as a custom host.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class LoginActivityTest {

    private lateinit var server: BackendServer
    private lateinit var screen: Activity

    @Before
    fun startServer() {
        // Port 0 lets the server take a free port, and its url() is the host every test types in.
        server = BackendServer("acme").start(0)
        // The final true registers the user as an employee, which is why each successful sign-in
        // lands on EmployeeActivity.
        server.addUser("ivan", "secret", "Иван Петров", "ivan@example.com", true)
    }

    @After
    fun stopServer() {
        // Screens are disposed before the server stops, so compositions left by this test do not
        // carry into the next test of the class.
        SignedInApp.disposeScreens()
        server.close()
    }

    /** Types [value] into the text field labelled [label], as the keyboard would. */
    private fun type(label: String, value: String) {
        // A field counts as labelled when its own node or any node below it shows the label text.
        fun labelled(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true || n.children.any(::labelled)
        // The search is depth-first, so if two editable nodes both hold the label, the earlier one
        // in tree order is used.
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsActions.SetText) != null && labelled(n)) n
            else n.children.firstNotNullOfOrNull(::find)
        // Collects every Compose root in the window's view tree; plain views are walked only to
        // reach those roots.
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        // On failure the error lists the screen's texts, which shows which step the sign-in screen
        // has actually reached.
        val field = roots(screen.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: error("no field \"$label\" on the screen: ${texts(screen)}")
        // SetText hands the whole value to the field at once, rather than keystroke by keystroke.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        // Running the looper lets the new value reach the view model before the next field is
        // looked up.
        SignedInApp.idle()
    }

    /**
     * Fills in the two-step form: the address and "Далее" first, then login, password and "Войти".
     * It returns without waiting for the outcome.
     */
    private fun signIn(password: String) {
        screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        waitFor("the sign-in screen") { "Адрес сервера" in texts(screen) }
        type("Адрес сервера", server.url())
        click(screen, "Далее")
        // The login field appears only after the host check, which finishes off the main thread,
        // so idling once is not enough.
        waitFor("the login field", detail = { texts(screen) }) { "Логин" in texts(screen) }
        type("Логин", "ivan")
        type("Пароль", password)
        click(screen, "Войти")
    }

    /**
     * Each call removes the intent it returns from Robolectric's record of started activities, so
     * the next call returns the following one or null.
     */
    private fun nextStarted() = shadowOf(screen).nextStartedActivity

    @Test
    fun signInWithCustomHostOpensTheMainScreenWithTheUserStored() {
        signIn("secret")

        // The main screen may already be recorded when signIn returns; otherwise the wait keeps
        // polling and keeps the first intent found.
        var started = nextStarted()
        waitFor("the main screen") { started = started ?: nextStarted(); started != null }
        assertEquals("ru.valridex.intradesk.ui.main.EmployeeActivity", started!!.component!!.className)
        // Reads the same preferences file the app writes, through AppPreferences, to check the
        // stored session.
        val prefs = AppPreferences(
            RuntimeEnvironment.getApplication().getSharedPreferences("intraservice-prefs", Context.MODE_PRIVATE)
        )
        assertEquals("ivan", prefs.userName)
        assertNotNull(prefs.accessToken.accessToken)
        assertEquals("Иван Петров", prefs.profile.fullName)
        assertEquals(server.url(), prefs.serverConfiguration.baseUri)
        // The account list comes from the DbManager in the app's own graph, so this checks the row
        // the sign-in itself stored.
        val accounts = (RuntimeEnvironment.getApplication() as IntraDeskApp).appComponent.dbManager.userDao().observeAll()
        assertEquals(listOf("ivan"), runBlocking { accounts.first() }.map { it.username })
        // no push service on this device: nothing is registered
        assertEquals(emptyList<Any>(), server.deviceTokens())
    }

    @Test
    fun wrongPasswordShowsTheSignInError() {
        signIn("wrong")

        // The text is the prefix followed by the server's error code. The wait allows the failed
        // request to finish off the main thread.
        waitFor("the error", detail = { texts(screen) }) { "Ошибка входа: invalid_username_or_password" in texts(screen) }
        assertNull(nextStarted())
    }

    @Test
    fun signInRegistersThePushTokenOfTheDevice() {
        // HMS Core on the device: its push token goes to the backend after sign-in
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.huawei.hwid" })

        signIn("secret")

        // The token reaches the server asynchronously, so the test waits on the server's recorded
        // tokens rather than on a screen.
        waitFor("the device token") { server.deviceTokens().isNotEmpty() }
        // single() also fails if the token was sent more than once.
        val registered = server.deviceTokens().single()
        assertEquals("AndroidHuawei", registered.get("deviceType").asString)
        assertEquals("ivan", registered.get("login").asString)
    }

    /**
     * Waits for the first started intent that names a component, discarding any without one along
     * the way.
     */
    private fun startedMainScreen(): android.content.Intent {
        var started = nextStarted()
        // the scanner's request (no component) is skipped
        waitFor("the main screen") { if (started?.component == null) started = nextStarted(); started?.component != null }
        return started!!
    }

    @Test
    fun qrCodeScannedOnTheSignInScreenSignsIn() {
        // the web UI's sign-in QR code carries the host (customerurl) and a one-time code
        screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        waitFor("the sign-in screen") { "Войти по QR-коду" in texts(screen) }
        fun scan(text: String) {
            click(screen, "Войти по QR-коду")
            // The scanner was started for a result; answering it with RESULT_OK and SCAN_RESULT is
            // what a scanner app would return.
            val scanner = shadowOf(screen).nextStartedActivityForResult
            shadowOf(screen).receiveResult(scanner.intent, Activity.RESULT_OK, android.content.Intent().putExtra("SCAN_RESULT", text))
        }
        scan("WIFI:S:Volga-Guest;T:WPA;P:guest2024;;") // a code of another kind is refused
        // The refusal may appear in a dialog window, so texts are gathered from every window
        // rather than from the activity alone.
        waitFor("the refusal", detail = { SignedInApp.windowTexts() }) { "Неверный код подтверждения" in SignedInApp.windowTexts() }
        // The accepted link carries this server as customerurl and a one-time code the server
        // issued for the user.
        val code = android.net.Uri.parse("ru.valridex.intradesk://auth").buildUpon()
            .appendQueryParameter("customerurl", server.url()).appendQueryParameter("code", server.issueQrCode("ivan")).build()
        scan(code.toString())

        // The scanner's request has no component, which is why startedMainScreen is used here
        // instead of nextStarted.
        assertEquals("ru.valridex.intradesk.ui.main.EmployeeActivity", startedMainScreen().component!!.className)
        assertEquals("Иван Петров", AppPreferences(
            RuntimeEnvironment.getApplication().getSharedPreferences("intraservice-prefs", Context.MODE_PRIVATE)
        ).profile.fullName)
    }

    @Test
    fun aSavedAccountPickedAfterTheScreenTurnedSignsIn() {
        // The first sign-in stores the account, so the next sign-in screen offers it as a saved
        // profile.
        signIn("secret")
        startedMainScreen()
        // setup() returns the controller, which is kept so the activity can be recreated below.
        val signInScreen = Robolectric.buildActivity(LoginActivity::class.java).setup()
        // The profiles load from the database asynchronously, so the dialog is opened only once
        // they are present.
        waitFor("the saved account offered") { signInScreen.get().viewModel.profiles.value.isNotEmpty() }
        signInScreen.get().onShowSelectProfileDialog(signInScreen.get().viewModel.profiles.value)
        SignedInApp.idle()
        // the screen turns while the saved accounts are listed: the system rebuilds the dialog
        signInScreen.recreate()
        // recreate() replaces the activity, so screen is pointed at the new instance for the later
        // reads of started intents.
        screen = signInScreen.get()
        waitFor("the saved accounts", detail = { SignedInApp.windowTexts() }) { "ivan" in SignedInApp.windowTexts() }
        // clickText picks the topmost window holding the text, which here is the rebuilt dialog.
        SignedInApp.clickText("ivan")

        assertEquals("ru.valridex.intradesk.ui.main.EmployeeActivity", startedMainScreen().component!!.className)
    }

    /** The start (SplashActivity) with [intent] hands the sign-in to LoginActivity as its auth_target. */
    private fun startWith(intent: android.content.Intent) {
        // The wait keeps the first intent SplashActivity starts, which must be the sign-in screen.
        val splash = Robolectric.buildActivity(ru.valridex.intradesk.ui.splash.SplashActivity::class.java, intent).setup().get()
        var login: android.content.Intent? = null
        waitFor("the sign-in screen") { login = login ?: shadowOf(splash).nextStartedActivity; login != null }
        // auth_target carries the link's or token's sign-in on to LoginActivity.
        assertNotNull(login!!.extras!!.get("auth_target"))
        // LoginActivity is built from the splash's own intent, so it receives the same extras.
        screen = Robolectric.buildActivity(LoginActivity::class.java, login).setup().get()
    }

    @Test
    fun signInLinkWithHostAndCodeSignsIn() {
        // the same code as a link that opens the app
        val link = android.net.Uri.parse("ru.valridex.intradesk://auth").buildUpon()
            .appendQueryParameter("customerurl", server.url()).appendQueryParameter("code", server.issueQrCode("ivan")).build()
        // An ACTION_VIEW intent with the link is how a tapped link opens the app.
        startWith(android.content.Intent(android.content.Intent.ACTION_VIEW, link))

        assertEquals("ru.valridex.intradesk.ui.main.EmployeeActivity", startedMainScreen().component!!.className)
    }

    @Test
    fun tokenHandedOverByAnotherAppSignsInAndAnUnknownOneIsRefused() {
        // another app hands its provider token over (action TASK_LIST)
        server.addExternalToken("outside-token", "ivan")
        // The intent carries the server address, provider type, provider name and token as extras
        // under action TASK_LIST.
        fun handOver(token: String) = android.content.Intent("ru.intradesk.action.TASK_LIST").putExtra("tenant", server.url())
            .putExtra("providertype", "custom").putExtra("provider", "partner").putExtra("access_token", token)

        startWith(handOver("forged-token"))
        // The message is matched with contains, so any text around it does not matter.
        waitFor("the refusal", detail = { SignedInApp.windowTexts() }) { SignedInApp.windowTexts().any { it.contains("Пользователь не найден") } }
        assertNull(nextStarted())

        // The same test then uses the token registered by addExternalToken, starting again from a
        // fresh splash.
        startWith(handOver("outside-token"))
        assertEquals("ru.valridex.intradesk.ui.main.EmployeeActivity", startedMainScreen().component!!.className)
        // the account is kept under its address in the form a typed one is (the profiles screen switches back to it by that)
        val accounts = (RuntimeEnvironment.getApplication() as IntraDeskApp).appComponent.dbManager.userDao().observeAll()
        // The host is stored as "tenant:" plus the url without a trailing slash; a url ending in
        // "/" loses it.
        assertEquals(listOf("tenant:" + server.url().removeSuffix("/")), runBlocking { accounts.first() }.map { it.host })
    }

    /**
     * External sign-in up to the provider's page: the identity server over https (port 443 of a loopback
     * address of this run, whose certificate the device trusts), its provider's button tapped on
     * the sign-in screen. Returns the page's WebView.
     */
    private fun openProviderPage(provider: String, login: String): WebView {
        // The provider's button shows "Партнёр", which is the text searched for below. The login
        // given is the user the provider resolves to.
        server.addAuthProvider("Партнёр", provider, false, login)
        val trustStore = server.serveIdentityOverTls(IDENTITY_HOST)
        // These properties point the JVM's default TLS trust at the returned store, giving its
        // password and its PKCS12 format.
        System.setProperty("javax.net.ssl.trustStore", trustStore.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "standin")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        waitFor("the sign-in screen") { "Адрес сервера" in texts(screen) }
        type("Адрес сервера", server.url())
        click(screen, "Далее")
        // The provider's button appears only after the host check has loaded the tenant's
        // providers.
        waitFor("the provider's button", detail = { texts(screen) }) { "Партнёр" in texts(screen) }
        click(screen, "Партнёр")
        var page: WebView? = null
        // The page lives in the dialog fragment tagged CustomAuthDialogFragment. The wait ends
        // once its WebView records a URL to load.
        waitFor("the provider's page") {
            page = (screen as LoginActivity).supportFragmentManager.findFragmentByTag("CustomAuthDialogFragment")
                ?.view?.findViewById(ru.valridex.intradesk.R.id.webView)
            page?.let { shadowOf(it).lastLoadedUrl } != null
        }
        return page!!
    }

    /**
     * What the page's browser does: it asks the address the page was given (spaces escaped, as a
     * browser escapes them), and the redirect back to the app that the identity server answers goes
     * to the page's WebViewClient, as the platform hands it. Returns the redirect.
     */
    private fun browse(page: WebView): android.net.Uri {
        // Robolectric's WebView fetches nothing, so the test requests the recorded URL itself.
        // Spaces become %20 because URL does not escape them.
        val connection = URL(shadowOf(page).lastLoadedUrl.replace(" ", "%20")).openConnection() as HttpURLConnection
        // Redirects are not followed, so the 302 and its Location header can be read.
        connection.instanceFollowRedirects = false
        assertEquals(302, connection.responseCode)
        val redirect = android.net.Uri.parse(connection.getHeaderField("Location"))
        // The redirect is handed to the page's own WebViewClient as a main-frame GET redirect, so
        // the app's code handles the return address.
        page.webViewClient.shouldOverrideUrlLoading(page, object : WebResourceRequest {
            override fun getUrl() = redirect
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        return redirect
    }

    @Test
    fun providerButtonSignsInThroughTheProvidersPage() {
        val page = openProviderPage("partner", "ivan")
        // Only the part before the query is compared, since the query holds the request's own
        // parameters.
        assertEquals("https://$IDENTITY_HOST/connect/authorize", shadowOf(page).lastLoadedUrl.substringBefore("?"))

        // A successful page returns a code in the redirect, and the app exchanges that code at the
        // token endpoint.
        assertNotNull(browse(page).getQueryParameter("code"))

        assertEquals("ru.valridex.intradesk.ui.main.EmployeeActivity", startedMainScreen().component!!.className)
        // requests() records method and path, so the code exchange appears as "POST
        // connect/token".
        assertTrue("POST connect/token" in server.requests())
        val prefs = AppPreferences(
            RuntimeEnvironment.getApplication().getSharedPreferences("intraservice-prefs", Context.MODE_PRIVATE)
        )
        assertEquals("Иван Петров", prefs.profile.fullName)
        // The host takes the same tenant form as in the handed-over token case.
        assertEquals("tenant:" + server.url().removeSuffix("/"), prefs.host)
        val accounts = (RuntimeEnvironment.getApplication() as IntraDeskApp).appComponent.dbManager.userDao().observeAll()
        // There is exactly one saved account, with the provider user's full name and the same host
        // as in the preferences.
        assertEquals(listOf("Иван Петров" to prefs.host), runBlocking { accounts.first() }.map { it.fullName to it.host })
    }

    @Test
    fun providersPageOpenWhileTheScreenTurnsStillSignsIn() {
        openProviderPage("partner", "ivan")
        // The screen turns while the provider page is open, and turn returns the recreated
        // activity.
        screen = SignedInApp.turn(screen)
        var page: WebView? = null
        // The dialog and its WebView are rebuilt in the new activity and must record the authorize
        // URL again before browse can follow it.
        waitFor("the provider's page rebuilt") {
            page = (screen as LoginActivity).supportFragmentManager.findFragmentByTag("CustomAuthDialogFragment")
                ?.view?.findViewById(ru.valridex.intradesk.R.id.webView)
            page?.let { shadowOf(it).lastLoadedUrl } != null
        }

        assertNotNull(browse(page!!).getQueryParameter("code"))
        assertEquals("ru.valridex.intradesk.ui.main.EmployeeActivity", startedMainScreen().component!!.className)
    }

    @Test
    fun providerThatRefusesTheUserLeavesTheSignInScreen() {
        // the provider knows no user of this tenant: its page answers access_denied
        val page = openProviderPage("stranger", "nobody")

        // A user the provider does not know gets error=access_denied in the redirect instead of a
        // code.
        assertEquals("access_denied", browse(page).getQueryParameter("error"))

        waitFor("the page closed") { (screen as LoginActivity).supportFragmentManager.findFragmentByTag("CustomAuthDialogFragment") == null }
        // No token exchange happens and no screen starts, while the provider's button is still
        // shown, so the user stays on sign-in.
        assertFalse("POST connect/token" in server.requests())
        assertNull(nextStarted())
        assertTrue("Партнёр" in texts(screen))
    }

    /**
     * nextInt's upper bound is exclusive, so IDENTITY_HOST is 127.0.x.y with x from 1 to 254 and y
     * from 2 to 254. That means it is never 127.0.0.1.
     */
    companion object {
        /** The identity server's address in this run: a loopback address of its own, so that runs side by side don't share port 443. */
        private val IDENTITY_HOST = "127.0.${kotlin.random.Random.nextInt(1, 255)}.${kotlin.random.Random.nextInt(2, 255)}"
    }
}
