package app.articledetail

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.articledetail.ArticleDetailTest.Companion.openArticle
import app.articledetail.ArticleDetailTest.Companion.webView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.SignedInApp.Companion.click
import ru.valridex.intradesk.SignedInApp.Companion.waitFor

/**
 * An article's attachments: a file is downloaded (files/api/Kbs/{article}/files/{file}) and handed
 * to a viewer; an image attachment and an image tapped in the text open in the image popup.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ArticleAttachmentsTest {

    private val app = SignedInApp.start()

    @After
    fun close() = app.close()

    @Test
    fun aFileOpensInAViewerAndAnImageInThePopup() {
        val screen = openArticle(app)

        click(screen, "manual.pdf")
        waitFor("the file handed to a viewer") { shadowOf(screen).peekNextStartedActivity() != null }
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("application/pdf", opened.type)
        assertTrue(app.server.requests().contains("GET files/api/Kbs/5/files/f2"))

        click(screen, "photo.png")
        waitFor("the image popup") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts((ShadowDialog.getLatestDialog() as AlertDialog).window!!.decorView).contains("photo.png"))
        ShadowDialog.getLatestDialog().dismiss()

        // the page's script hands the tapped image's file id to the app
        (shadowOf(webView(screen)).getJavascriptInterface("Android") as JsBridge).returnImageId("f1")
        waitFor("the text's image in the popup") {
            ShadowDialog.getLatestDialog()?.isShowing == true && "f1" in texts(ShadowDialog.getLatestDialog().window!!.decorView)
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
