package app.taskdetail

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.navigation.NavData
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
 * Job 23: on an open task card the employee types a comment and sends it; the comment reaches the
 * backend as the task's change (PUT changes/tasks) and the comment field is emptied.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class CommentTest {

    private lateinit var app: SignedInApp

    @Before
    fun signIn() {
        app = SignedInApp.start()
        app.server.add(BackendServer.TASKS, JsonObject().apply {
            addProperty("id", 41)
            addProperty("tasknumber", 1041)
            addProperty("name", "Не печатает принтер")
            addProperty("status", 2)
            addProperty("statusname", "В работе")
        })
    }

    @After
    fun stop() = app.close()

    @Test
    fun sentCommentReachesTheTask() {
        val main = app.launch(EmployeeActivity::class.java)
        main.navigate(NavData.TaskDetail(IntentTaskDetail("41", "1041", null, false)))
        SignedInApp.waitFor("the card") { nodes(main.window.decorView).any { text(it) == "Не печатает принтер" } }

        val field = nodes(main.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("Картридж заменён"))
        SignedInApp.idle()
        SignedInApp.click(main, "Отправить")

        SignedInApp.waitFor("the comment saved") {
            app.server.collection(BackendServer.TASKS).first { it["id"].asLong == 41L }["comment"]?.asString == "Картридж заменён"
        }
        val change = app.server.collection("changes/tasks").single()
        check(change["method"].asString == "PUT" && change["number"].asLong == 1041L) { change }
        SignedInApp.waitFor("the field emptied") {
            nodes(main.window.decorView).none { n -> n.config.getOrNull(SemanticsProperties.EditableText)?.text == "Картридж заменён" }
        }
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
