/*
 * Checks the card's AI button: a rules chain gives the edit form one card button of type 200, the
 * test types a reply through Compose semantics, taps the button and waits until task 41's comment
 * on the server holds the improved text. It then checks that the text posted to
 * taskform/api/ai/improve is exactly what was typed, spaces included. nodes and all walk the
 * window's views down to Compose semantics nodes so that the test can reach the reply field.
 */
package app.taskdetail

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.view.View
import android.view.ViewGroup
import app.navigation.NavData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.common.data.model.IntentTaskDetail
import ru.valridex.intradesk.ui.main.EmployeeActivity
import standin.BackendServer

/**
 * The employee types a reply and taps the card's AI button; the text goes to the AI service
 * (its stand-in in stubs/server, POST taskform/api/ai/improve) and the improved text is sent as the
 * task's comment.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class AiImproveTest {

    private lateinit var app: SignedInApp

    @Before
    fun signIn() {
        app = SignedInApp.start()
        // The card is later opened by id 41 and number 1041, which this task is expected to get.
        app.addTask("Не работает почта")
        app.server.add("rules/chains", JsonObject().apply {
            addProperty("chainName", "EditTaskFormChain")
            add("r_cardbuttonlist", JsonArray().apply {
                // sortorder is given as a string, not a number.
                add(JsonObject().apply { addProperty("type", 200); addProperty("name", "Улучшить ответ"); addProperty("sortorder", "1") })
            })
        })
    }

    @After
    fun stop() = app.close()

    @Test
    fun improvedReplyIsSentAsTheComment() {
        val main = app.launch(EmployeeActivity::class.java)
        // Opens the card by navigating straight to it, without going through the task list.
        main.navigate(NavData.TaskDetail(IntentTaskDetail("41", "1041", null, false)))
        SignedInApp.waitFor("the AI button") { "Улучшить ответ" in SignedInApp.texts(main) }

        // Takes the first node in tree order that accepts SetText as the reply field; the typed
        // text keeps its leading and trailing spaces on purpose.
        nodes(main.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("  почту настроили, проверьте "))
        // Lets the text update settle before the button is tapped.
        SignedInApp.idle()
        SignedInApp.click(main, "Улучшить ответ")

        SignedInApp.waitFor("the improved comment saved", detail = { "${app.server.requests()} ${SignedInApp.texts(main)}" }) {
            // The expected comment is trimmed and starts with a capital letter, unlike the typed
            // text; while the comment is still absent, ?. yields null and the wait keeps polling.
            app.server.collection(BackendServer.TASKS).first { it["id"].asLong == 41L }["comment"]?.asString == "Почту настроили, проверьте"
        }
        // The request must carry the raw, untrimmed text, so the trimming and capitalizing seen
        // above are not done before sending.
        check(app.server.collection("taskform/api/ai/improve").single()["text"].asString == "  почту настроили, проверьте ")
    }

    /**
     * Compose roots are matched first as ViewRootForTest, so their semantics tree is read instead
     * of their child views; other view groups are searched child by child, and leaf views give
     * nothing.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order walk over the unmerged tree: each node comes before its children.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
