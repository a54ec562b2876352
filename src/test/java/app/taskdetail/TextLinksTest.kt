/*
 * Drives the task card through Robolectric to check that every link in its description and its
 * comment opens its own screen. signIn gives the backend the card's task, the two tasks its links
 * point to, an article and a history holding one comment. The test opens the card, fires each
 * link's click through tapLink, and uses Back to return to the card before the next link. The
 * comment's text opens in a WebView, so its task link is reached by calling the registered
 * "Android" JavaScript interface directly, as the page's script would. tapLink finds its links
 * through link, which searches the window's Compose semantics tree.
 */
package app.taskdetail

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.LinkAnnotation
import app.articledetail.ArticleDetailTest.Companion.article
import app.articledetail.ArticleDetailTest.Companion.webView
import app.edittext.TaskLinkBridge
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.SignedInApp.Companion.texts
import ru.valridex.intradesk.SignedInApp.Companion.waitFor
import ru.valridex.intradesk.ui.main.EmployeeActivity
import standin.BackendServer

/**
 * Links in the card's texts. A task link in the description (a link or the web editor's
 * selftask mark) opens that task's card, an article link in a comment opens the article; a tap on
 * the comment opens its text, whose task link (the selftask mark too) opens the task's card.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class TextLinksTest {

    /**
     * Set in signIn before each test and closed in stop after it.
     */
    private lateinit var app: SignedInApp

    @Before
    fun signIn() {
        app = SignedInApp.start()
        // The card the test opens: its description holds an ordinary link to task 70103 and a
        // selftask mark for 70105, and tapLink searches for exactly these link texts.
        app.server.add(BackendServer.TASKS, JsonObject().apply {
            addProperty("id", 44); addProperty("tasknumber", 1044); addProperty("name", "Не открывается общий диск")
            addProperty("description", "<p>Похоже на <a href=\"https://acme.example/task/list/70103\">заявку 70103</a> и <a selftask=\"70105\" href=\"#\">на 70105</a>.</p>")
        })
        // The tasks the description's links point to, matched by tasknumber; the checks wait for a
        // card titled with these numbers.
        app.server.add(BackendServer.TASKS, JsonObject().apply {
            addProperty("id", 103); addProperty("tasknumber", 70103); addProperty("name", "Нет доступа к сетевой папке")
        })
        app.server.add(BackendServer.TASKS, JsonObject().apply {
            addProperty("id", 105); addProperty("tasknumber", 70105); addProperty("name", "Сетевой диск не подключается")
        })
        // The article the comment links to by id 88; the article check waits for its title.
        article(app, 88, "Подключение сетевых дисков", "<p>Откройте проводник</p>")
        // History of task id 44 with one comment event; its text shows on the card with the links
        // flattened, and a tap opens it in the WebView.
        app.server.add("taskhistory/api/v2.0/lifetime/44/full", JsonObject().apply {
            addProperty("uid", "c1"); addProperty("userid", 7); addProperty("username", "Анна Смирнова")
            addProperty("eventat", "2026-12-02T09:00:00Z")
            add("events", JsonObject().apply { add("data", JsonArray().apply { add(JsonObject().apply {
                addProperty("blockname", "comment"); addProperty("type", 0)
                addProperty("stringvalue", "<p>См. <a href=\"https://acme.example/knowledge-base/view/88\">инструкцию</a>, дубль <a selftask=\"70103\" href=\"#\">заявки</a></p>")
            }) }) })
        })
    }

    @After
    fun stop() {
        SignedInApp.disposeScreens()
        app.close()
    }

    @Test
    fun linksInTheDescriptionAndCommentsOpenTheirScreens() {
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Не открывается общий диск", 1044)

        tapLink(main, "заявку 70103")
        waitFor("the linked task's card", detail = { texts(main) }) { "Заявка №70103" in texts(main) }
        // Back returns to the card, so each following link is looked up on the card again.
        main.onBackPressed()

        // the web editor's task mark in the description
        tapLink(main, "на 70105")
        waitFor("the marked task's card", detail = { texts(main) }) { "Заявка №70105" in texts(main) }
        main.onBackPressed()

        tapLink(main, "инструкцию")
        waitFor("the linked article", detail = { texts(main) }) { "Подключение сетевых дисков" in texts(main) }
        main.onBackPressed()

        // The comment as plain text, which is the string the following click searches for.
        waitFor("the comment", detail = { texts(main) }) { "См. инструкцию, дубль заявки" in texts(main) }
        SignedInApp.click(main, "См. инструкцию, дубль заявки")
        waitFor("the comment's text", detail = { texts(main) }) {
            // The WebView's last loaded page must hold the script that reads a link's selftask
            // attribute; runCatching turns a missing WebView or a page not loaded yet into false,
            // so the wait keeps polling.
            runCatching { shadowOf(webView(main)).lastLoadDataWithBaseURL.data.contains("getTaskNumber(this.getAttribute('selftask'))") }.getOrDefault(false)
        }
        // the page's script hands the tapped link to the app's bridge
        (shadowOf(webView(main)).getJavascriptInterface("Android") as TaskLinkBridge).returnTaskNumber("70103")
        // Calling returnTaskNumber with the comment's selftask number must bring up the card of
        // task 70103.
        waitFor("the task's card from the comment", detail = { texts(main) }) { "Заявка №70103" in texts(main) }
    }

    /** Taps the link shown as [text] in the card's texts: the link's own click, as a tap on it gives. */
    private fun tapLink(activity: Activity, text: String) {
        // Waits until the link is in the semantics tree, because the card's texts arrive
        // asynchronously; link is then called again to take the node as it is at that moment.
        waitFor("the link \"$text\"", detail = { texts(activity) }) { link(activity, text) != null }
        val link = link(activity, text)!!
        (link.item as LinkAnnotation.Clickable).linkInteractionListener!!.onClick(link.item)
        // Runs the main looper so the click's navigation happens before the caller starts waiting.
        SignedInApp.idle()
    }

    /**
     * Takes every AnnotatedString in the Text property of every node under the decor view and
     * keeps the link annotations whose covered substring equals text exactly; the first match
     * wins, and null means none. In "Похоже на заявку 70103 и на 70105." the annotation over
     * "заявку 70103" matches that whole text, but a search for "70103" alone matches nothing.
     */
    private fun link(activity: Activity, text: String) = SignedInApp.nodes(activity.window.decorView)
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
        .flatMap { string -> string.getLinkAnnotations(0, string.length).filter { string.substring(it.start, it.end) == text } }
        .firstOrNull()
}
