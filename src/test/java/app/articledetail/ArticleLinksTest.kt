package app.articledetail

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.articledetail.ArticleDetailTest.Companion.article
import app.articledetail.ArticleDetailTest.Companion.webView
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.SignedInApp.Companion.texts
import ru.valridex.intradesk.SignedInApp.Companion.waitFor
import ru.valridex.intradesk.ui.main.EmployeeActivity
import ru.valridex.intradesk.ui.splash.SplashActivity
import standin.BackendServer
import java.time.Duration

/**
 * Links to articles: a link to knowledge-base/view/<id> opened on the device starts the signed-in
 * app at that article; links in its text open the task card and the other article.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ArticleLinksTest {

    private val app = SignedInApp.start()

    @After
    fun close() {
        SignedInApp.disposeScreens()
        app.close()
    }

    @Test
    fun anArticleLinkOpensTheArticleAndItsLinksTheirScreens() {
        app.server.add(BackendServer.TASKS, JsonObject().apply {
            addProperty("id", 41)
            addProperty("tasknumber", 101)
            addProperty("name", "Не печатает принтер")
        })
        article(app, 5, "Замена картриджа", "<p>См. <a selftask=\"101\" href=\"#\">заявку 101</a> и <a selfkb=\"6\" href=\"#\">статью</a></p>")
        article(app, 6, "Настройка принтера", "<p>Драйвер</p>")
        val screen = openLinkedArticle(5, "заявку 101")
        // the page's script hands a tapped link to the app's bridge
        val bridge = shadowOf(webView(screen)).getJavascriptInterface("Android") as JsBridge
        bridge.returnTaskNumber("101")
        waitFor("the task card", detail = { texts(screen) }) { "Не печатает принтер" in texts(screen) }

        screen.onBackPressed()
        bridge.returnArticleNumber("6")
        waitFor("the other article", detail = { texts(screen) }) { "Настройка принтера" in texts(screen) }
    }

    @Test
    fun backFromALinkedArticleLeadsToTheListForGood() {
        article(app, 5, "Замена картриджа", "<p>Драйвер</p>")
        val screen = openLinkedArticle(5, "Драйвер")

        screen.onBackPressed()

        waitFor("the list", detail = { texts(screen) }) { "Замена картриджа" in texts(screen) && runCatching { webView(screen) }.isFailure }
        // the link's article opens once: the list shown again doesn't open it anew
        repeat(25) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(20) }
        assertTrue(texts(screen).toString(), runCatching { webView(screen) }.isFailure)
    }

    /** Starts the app by the web link of article [id] and waits for the article's text [shown]. */
    private fun openLinkedArticle(id: Int, shown: String): EmployeeActivity {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(app.server.url() + "knowledge-base/view/$id"))
            .setClass(ApplicationProvider.getApplicationContext(), SplashActivity::class.java)
        val screen = app.launch(EmployeeActivity::class.java, link)
        waitFor("the linked article", detail = { texts(screen) }) {
            runCatching { shadowOf(webView(screen)).lastLoadDataWithBaseURL.data.contains(shown) }.getOrDefault(false)
        }
        return screen
    }
}
