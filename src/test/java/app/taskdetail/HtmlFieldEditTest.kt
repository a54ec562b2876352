/*
 * Checks that a task's HTML description shows on the card as plain text, and that an HTML
 * additional field goes through the rich-text editor and is saved. signIn gives the backend three
 * things: task 44/1044 with an HTML description, one field aliased addfield_html_1 on task type 6,
 * and an access rule that names that alias. The test opens the card and taps the row after the
 * field's title. It feeds edited HTML to the editor through its web view client as a callback URL,
 * then saves twice, once in the editor and once on the card. It finally reads the stored task and
 * the window's text; editors finds the editor views that are shown.
 */
package app.taskdetail

import android.view.View
import android.view.ViewGroup
import app.editor.EditorWebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.ui.main.EmployeeActivity
import standin.BackendServer
import java.net.URLEncoder

/**
 * The card shows the task's description as text (its HTML parsed); a tap on an HTML field
 * opens its text in the rich-text editor, and the edited text comes back to the card and is saved.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class HtmlFieldEditTest {

    private lateinit var app: SignedInApp

    @Before
    fun signIn() {
        // Each test starts a fresh signed-in app, which stop closes again.
        app = SignedInApp.start()
        // openTask below looks the task up by this name and by number 1044, so those values must
        // stay in step with it.
        app.server.add(BackendServer.TASKS, JsonObject().apply {
            addProperty("id", 44)
            addProperty("tasknumber", 1044)
            addProperty("name", "Проверить сеть")
            // The test expects this to show as "Нет связи в переговорной", with the tags dropped
            // and no raw "<p>" left on the card.
            addProperty("description", "<p>Нет <i>связи</i> в переговорной</p>")
            addProperty("tasktype", 6)
        })
        // The 6 in this path matches the task's tasktype, so these fields belong to the task.
        app.server.add("taskform/api/tasktypes/6/fields", JsonObject().apply {
            addProperty("id", 21)
            addProperty("alias", "addfield_html_1")
            addProperty("name", "Заключение")
            addProperty("isAdditional", true)
            addProperty("sortOrder", "1")
        })
        app.server.add("rules/chains", JsonObject().apply {
            addProperty("chainName", "EditTaskFormChain")
            add("r_accesslist", JsonArray().apply {
                add(JsonObject().apply {
                    // blockNames must equal the field's alias for this access entry to apply to
                    // the field.
                    add("blockNames", JsonArray().apply { add("addfield_html_1") })
                    addProperty("access", 3)
                    addProperty("required", false)
                    addProperty("ruleId", "html")
                })
            })
        })
    }

    @After
    fun stop() = app.close()

    @Test
    fun theHtmlFieldIsEditedInTheEditorAndSaved() {
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Проверить сеть", 1044)
        // waitFor keeps polling until the condition is true; the text is its label.
        SignedInApp.waitFor("the description as text") { "Нет связи в переговорной" in SignedInApp.texts(main) }
        assertFalse(SignedInApp.texts(main).any { "<p>" in it })

        // The field's row (after its title) opens the editor.
        val nodes = SignedInApp.nodes(main.window.decorView)
        // If the title is not found, indexOfFirst gives -1, so drop(-1 + 1) searches from the
        // first node instead.
        val title = nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Заключение" } == true }
        // The row's clickable node is the first one after the title; first throws if there is
        // none.
        nodes.drop(title + 1).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        SignedInApp.waitFor("the editor") { editors(main.window.decorView).isNotEmpty() }
        // single fails if more than one editor is shown, so a leftover editor would break the
        // test.
        val editor = editors(main.window.decorView).single()
        val html = "<p>Заменён <b>коммутатор</b></p>"
        // The editor's page reports the typed text as the library's callback URL.
        shadowOf(editor).webViewClient.shouldOverrideUrlLoading(editor, "re-callback://" + URLEncoder.encode(html, "UTF-8").replace("+", "%20"))
        SignedInApp.click(main, "Сохранить")

        // The editor must be gone and the card's own "Сохранить" visible before the second click,
        // or that click would hit the editor again.
        SignedInApp.waitFor("the card with the change") { editors(main.window.decorView).isEmpty() && "Сохранить" in SignedInApp.texts(main) }
        SignedInApp.click(main, "Сохранить")
        SignedInApp.waitFor("the field saved") {
            // The safe calls turn a missing additionalfields or data into null, and null == true
            // is false, so waitFor keeps polling until the value stored under stringvalue equals
            // the HTML that was sent.
            app.server.collection(BackendServer.TASKS).single()["additionalfields"]?.asJsonObject?.get("data")?.asJsonArray
                ?.any { it.asJsonObject["value"].asJsonObject["stringvalue"]?.asString == html } == true
        }
        // The field's text is drawn by a text view inside the card.
        SignedInApp.waitFor("the saved text on the card") { "Заменён коммутатор" in SignedInApp.windowTexts() }
    }

    /**
     * Walks the view tree depth first and keeps only editors whose isShown is true, so a hidden
     * editor counts as closed.
     */
    private fun editors(view: View): List<EditorWebView> = when (view) {
        is EditorWebView -> if (view.isShown) listOf(view) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { editors(view.getChildAt(it)) }
        else -> emptyList()
    }
}
