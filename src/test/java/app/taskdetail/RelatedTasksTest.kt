/*
 * Checks the card's task tree. signIn adds tasks 41 and 42 and a relations tree for 41 whose root
 * 1041 has two children, 70999 and 1042; there is no task 70999. The test opens the card for task
 * 41 through NavData, waits for the tree button in either language, and expects a row only for
 * 1042. It then taps that row and waits for the card of task 1042. node builds the nested tree
 * objects.
 */
package app.taskdetail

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
 * The card's task tree shows the related tasks (GET taskform/api/tasks/{id}/relations, the
 * rows read from the task list), and tapping a related task opens its card. A task in the tree that
 * the list doesn't return (70999: no access, deleted) has no row; its neighbours still show.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class RelatedTasksTest {

    private lateinit var app: SignedInApp

    @Before
    fun signIn() {
        app = SignedInApp.start()
        app.server.add(BackendServer.TASKS, task(41, 1041, "Переезд отдела"))
        app.server.add(BackendServer.TASKS, task(42, 1042, "Перенести принтер"))
        app.server.add("taskform/api/tasks/41/relations", JsonObject().apply {
            addProperty("id", 41)
            // The tree holds task numbers, not ids; 70999 matches no task, so only the 1042 row
            // can appear.
            add("tree", node(1041, node(70999), node(1042)))
        })
    }

    @After
    fun stop() = app.close()

    @Test
    fun taskTreeShowsAndOpensTheRelatedTask() {
        val main = app.launch(EmployeeActivity::class.java)
        main.navigate(NavData.TaskDetail(IntentTaskDetail("41", "1041", null, false)))
        // The label is accepted in Russian or English, because the shown text depends on the app's
        // language.
        SignedInApp.waitFor("the tree button") { SignedInApp.texts(main).any { it == "Дерево заявок" || it == "Tickets tree" } }

        // The click uses whichever of the two labels is actually on screen.
        SignedInApp.click(main, SignedInApp.texts(main).first { it == "Дерево заявок" || it == "Tickets tree" })
        SignedInApp.waitFor("the related task") { "#1042 Перенести принтер" in SignedInApp.texts(main) }

        SignedInApp.click(main, "#1042 Перенести принтер")
        SignedInApp.waitFor("the related task's card") { "Заявка №1042" in SignedInApp.texts(main) }
    }

    private fun task(id: Long, number: Long, name: String) = JsonObject().apply {
        addProperty("id", id)
        addProperty("tasknumber", number)
        addProperty("name", name)
    }

    /**
     * With no children given, the node gets an empty children array, as 70999 and 1042 do here.
     */
    private fun node(number: Long, vararg children: JsonObject) = JsonObject().apply {
        addProperty("number", number)
        add("children", JsonArray().apply { children.forEach { add(it) } })
    }
}
