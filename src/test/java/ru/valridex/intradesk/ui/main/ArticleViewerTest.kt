/*
 * Tests three ways into ArticleViewerActivity: a shared link passed through SplashActivity, the
 * script the viewer loads once a page becomes visible, and an intent with no link. Every test
 * builds the viewer through viewer(), so each screen has run its full start before views are
 * looked up. The tests share only the link constant, and no session is stored first.
 */
package ru.valridex.intradesk.ui.main

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import com.jakewharton.processphoenix.ProcessPhoenix
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.R
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.ui.splash.SplashActivity

/**
 * A shared article link (with its access code) opens from the start without signing in:
 * SplashActivity hands it to ArticleViewerActivity, whose WebView loads the tenant's page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ArticleViewerTest {

    /**
     * The code query parameter stays in the string, and the first test expects the WebView to load
     * exactly this text, so the viewer must pass the query on unchanged.
     */
    private val link = "https://acme.example/knowledge-base/view/5?code=abc123"

    /**
     * setup() runs create, start and resume, so the WebView and button exist and the first load
     * has been issued when get() returns.
     */
    private fun viewer(intent: Intent) = Robolectric.buildActivity(ArticleViewerActivity::class.java, intent).setup().get()

    @Test
    fun aSharedLinkOpensInTheViewerWithoutSignIn() {
        // setClass makes the VIEW intent explicit while keeping the link as its data, as a tapped
        // link would arrive.
        val start = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(ApplicationProvider.getApplicationContext(), SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, start).setup().get()
        SignedInApp.idle()

        // nextStartedActivity removes the intent it returns, so the later check on the viewer sees
        // only what the viewer itself starts.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(ArticleViewerActivity::class.java.name, next.component!!.className)
        val screen = viewer(next)
        assertEquals(link, shadowOf(screen.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertNull("nothing asks to sign in", shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun thePageLosesTheSitesSearchAndHeaderOnceShown() {
        // Sets the ARTICLE_LINK extra directly instead of going through SplashActivity.
        val web = viewer(Intent().putExtra("ARTICLE_LINK", link)).findViewById<WebView>(R.id.webView)

        // Calls the client's page-visible callback by hand to act as the moment the page is shown.
        shadowOf(web).webViewClient.onPageCommitVisible(web, link)

        // The cleanup script is loaded as a javascript: URL, so lastLoadedUrl now holds it instead
        // of the link.
        val script = shadowOf(web).lastLoadedUrl
        assertTrue(script, script.startsWith("javascript:") && script.contains("querySelector('.search').remove()") &&
            script.contains("querySelector('.header').remove()"))
    }

    @Test
    fun withoutALinkTheViewerRestartsTheApp() {
        val screen = viewer(Intent())
        // With no link, the WebView is hidden and only the button is left to act on.
        assertEquals(View.GONE, screen.findViewById<WebView>(R.id.webView)!!.visibility)

        screen.findViewById<Button>(R.id.articleViewerButton)!!.performClick()

        // The restart is started from the application context, so the application's shadow is
        // checked rather than the viewer's.
        assertEquals(ProcessPhoenix::class.java.name, shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity.component!!.className)
    }
}
