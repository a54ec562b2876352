package app.taskdetail

import app.navigation.NavData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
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
 * Job 12: the card's priority row opens the priority picker with the tenant's priorities; the
 * chosen one is saved on the task on the server and shows on the card.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class TaskPriorityTest {

    private lateinit var app: SignedInApp

    @Before
    fun signIn() {
        app = SignedInApp.start()
        app.server.add(BackendServer.TASKS, JsonObject().apply {
            addProperty("id", 42)
            addProperty("tasknumber", 1042)
            addProperty("name", "Заменить картридж")
            addProperty("priority", 1)
            addProperty("priorityname", "Низкий")
        })
        // The tenant's priorities (GET settings/api/Priorities/Combined).
        app.server.add("settings/api/Priorities", JsonObject().apply {
            addProperty("id", "Combined")
            add("priorities", JsonArray().apply {
                add(priority(1, "Низкий", "1"))
                add(priority(2, "Высокий", "2"))
            })
        })
    }

    @After
    fun stop() = app.close()

    @Test
    fun choosingAPriorityOnTheCardSavesIt() {
        val main = Robolectric.buildActivity(EmployeeActivity::class.java).setup().get()
        main.navigate(NavData.TaskDetail(IntentTaskDetail("42", "1042", null, false)))
        SignedInApp.waitFor("the priority row") { "Низкий" in SignedInApp.texts(main) }

        SignedInApp.click(main, "Низкий")
        // The picker lists the tenant's priorities (a lazy list: its rows come with a layout pass).
        SignedInApp.waitFor("the priority picker") { layout(main.window.decorView); "Высокий" in SignedInApp.texts(main) }
        SignedInApp.click(main, "Высокий")

        SignedInApp.waitFor("the priority saved") {
            app.server.collection(BackendServer.TASKS).single().get("priority").asString == "2"
        }
        assertEquals("42", app.server.collection("changes/tasks").single().get("id").asString)
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun layout(view: android.view.View) {
        when (view) {
            is androidx.compose.ui.platform.ViewRootForTest -> view.measureAndLayoutForTest()
            is android.view.ViewGroup -> (0 until view.childCount).forEach { layout(view.getChildAt(it)) }
        }
    }

    private fun priority(id: Long, name: String, sortOrder: String) = JsonObject().apply {
        addProperty("id", id)
        addProperty("name", name)
        addProperty("sortOrder", sortOrder)
        addProperty("uiColorCode", "#2E7D32")
    }
}
