package app.taskdetail

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import app.navigation.NavData
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.common.data.model.IntentTaskDetail
import ru.valridex.intradesk.ui.main.EmployeeActivity
import standin.BackendServer

/**
 * Job 9: a signed-in employee opens a task card (NavData.TaskDetail, as the list, links and
 * pushes do); the card loads the task from the backend and shows its name, status and text.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class TaskDetailTest {

    private lateinit var app: SignedInApp

    @Before
    fun signIn() {
        app = SignedInApp.start()
        app.server.add(BackendServer.TASKS, JsonObject().apply {
            addProperty("id", 41)
            addProperty("tasknumber", 1041)
            addProperty("name", "Не печатает принтер")
            addProperty("description", "Третий этаж, кабинет 305")
            addProperty("status", 2)
            addProperty("statusname", "В работе")
        })
    }

    @After
    fun stop() = app.close()

    @Test
    fun openingTheCardShowsTheTaskFromTheServer() {
        val main = Robolectric.buildActivity(EmployeeActivity::class.java).setup().get()
        main.navigate(NavData.TaskDetail(IntentTaskDetail("41", "1041", null, false)))

        SignedInApp.waitFor("the card shows the task") {
            texts(main.window.decorView).containsAll(
                listOf("Не печатает принтер", "Третий этаж, кабинет 305")
            )
        }
        check(texts(main.window.decorView).any { it.contains("В работе") })
    }

    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> nodeTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { nodeTexts(it) }
}
