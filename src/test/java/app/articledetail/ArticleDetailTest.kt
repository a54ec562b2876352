package app.articledetail

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.R
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.SignedInApp.Companion.click
import ru.valridex.intradesk.SignedInApp.Companion.texts
import ru.valridex.intradesk.SignedInApp.Companion.waitFor
import ru.valridex.intradesk.ui.main.EmployeeActivity
import java.util.Base64

/**
 * An article opens from the knowledge base: its text (numbered lists, its images) in a
 * WebView, its attachments, the visited mark at the server, and a share link with the server's key.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ArticleDetailTest {

    private val app = SignedInApp.start()

    @After
    fun close() = app.close()

    @Test
    fun anArticleShowsItsTextAndAttachmentsAndSharesItsLink() {
        val screen = openArticle(app)

        val html = shadowOf(webView(screen)).lastLoadDataWithBaseURL.data
        assertTrue(html, html.contains("2. Замените картридж"))
        // the image in the text was downloaded and is shown from the app's own files
        assertTrue(html, html.contains("src=\"content://ru.valridex.intradesk.fileprovider/"))
        waitFor("the visited mark") { app.server.collection("knowledgebase/api/Visited").any { it.get("kbid").asLong == 5L } }

        waitFor("the share key") { app.server.collection("knowledgebase/api/Kb/CreateShareKeys").isNotEmpty() }
        click(screen, "Поделиться ссылкой")

        val key = app.server.collection("knowledgebase/api/Kb/CreateShareKeys").single().get("code").asString
        @Suppress("DEPRECATION")
        val link = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(link, link.startsWith("https://") && link.endsWith("/knowledge-base/view/5?code=$key"))
    }

    companion object {
        fun article(app: SignedInApp, id: Long, name: String, description: String) = app.server.add("knowledgebase/odata/kb", JsonObject().apply {
            addProperty("id", id)
            addProperty("name", name)
            addProperty("descriptionshort", name)
            addProperty("description", description)
            addProperty("createdby", "Анна Смирнова")
            addProperty("updatedby", "Анна Смирнова")
            addProperty("createdat", "2026-12-10T10:00:00Z")
            addProperty("updatedat", "2026-12-10T10:00:00Z")
            add("tags", JsonArray())
        })

        /**
         * Article 5 (an image and links to task 101 and article 6 in its text, two attachments),
         * opened from the knowledge-base tab.
         */
        fun openArticle(app: SignedInApp): Activity {
            article(app, 5, "Замена картриджа", "<ol><li>Откройте крышку</li><li>Замените картридж</li></ol>" +
                "<p>См. <a selftask=\"101\" href=\"#\">заявку 101</a> и <a selfkb=\"6\" href=\"#\">статью</a></p>" +
                "<intradesk_image fileid=\"f1\"><img src=\"f1\"></intradesk_image>")
            file(app, "f1", "photo.png", "image/png")
            file(app, "f2", "manual.pdf", "application/pdf")
            val screen = app.launch(EmployeeActivity::class.java)
            screen.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.nav_knowledges
            waitFor("the article listed") { "Замена картриджа" in texts(screen) }
            click(screen, "Замена картриджа")
            waitFor("the attachments", detail = { texts(screen) }) { texts(screen).containsAll(listOf("photo.png", "manual.pdf")) }
            return screen
        }

        private fun file(app: SignedInApp, id: String, name: String, type: String) = app.server.add("files/api/Kbs", JsonObject().apply {
            addProperty("id", id)
            addProperty("kbid", 5)
            addProperty("name", name)
            addProperty("contentType", type)
            addProperty("base64", Base64.getEncoder().encodeToString("content of $name".toByteArray()))
        })

        fun webView(screen: Activity): WebView {
            fun find(v: View): WebView? = when (v) {
                is WebView -> v
                is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
                else -> null
            }
            return find(screen.window.decorView)!!
        }
    }
}
