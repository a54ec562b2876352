/*
 * Checks rating a completed task. signIn adds a task with a closedat time and two marks: 31
 * "Плохо", value 1, which needs a comment, and 32 "Отлично", value 5, which does not. openCard
 * launches the screen and waits for both marks, labelled "name (value)". The tests check three
 * things: that a pick stores the value and the mark on the task, that the mark needing a comment
 * is refused until text is typed, and that a failed save caused by removing the task on the
 * backend is shown as a toast. task() reads the stored task 41 fresh on every call.
 */
package app.taskdetail

import com.google.gson.JsonObject
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.ui.main.EmployeeActivity
import standin.BackendServer

/**
 * The card of a completed task offers the tenant's marks; the one picked is saved on the
 * task as the app's model reads it (the mark's value, and the mark itself) and shows on the card.
 * A mark that asks for a comment is given only with one; a failed save is shown.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class RateTaskTest {

    private lateinit var app: SignedInApp

    @Before
    fun signIn() {
        app = SignedInApp.start()
        app.addTask("Установить Office") {
            addProperty("closedat", "2026-12-01T10:00:00")
        }
        app.server.add("settings/api/TaskEvaluations", mark(31, "Плохо", 1, true))
        app.server.add("settings/api/TaskEvaluations", mark(32, "Отлично", 5, false))
    }

    @After
    fun stop() {
        SignedInApp.disposeScreens()
        app.close()
    }

    /**
     * first throws if task 41 is gone, which only aFailedSaveIsShown causes, and that test never
     * calls task().
     */
    private fun task() = app.server.collection(BackendServer.TASKS).first { it["id"].asLong == 41L }

    private fun openCard() = app.launch(EmployeeActivity::class.java).also {
        SignedInApp.openTask(it, "Установить Office", 1041)
        // The labels combine the name and the value, e.g. mark 32 shows as "Отлично (5)".
        SignedInApp.waitFor("the marks") { SignedInApp.texts(it).containsAll(listOf("Плохо (1)", "Отлично (5)")) }
    }

    @Test
    fun chosenMarkIsSavedOnTheTask() {
        val main = openCard()

        SignedInApp.click(main, "Отлично (5)")

        SignedInApp.waitFor("the rating shown") { "Оценка: Отлично" in SignedInApp.texts(main) }
        // evaluation stores the mark's value 5, not its id; the id 32 is found inside the JSON
        // string under evaluationobject.
        check(task()["evaluation"].asLong == 5L && task()["evaluationobject"].asString.contains("\"id\":32")) { task() }
    }

    @Test
    fun aMarkThatAsksForACommentNeedsOne() {
        val main = openCard()

        SignedInApp.click(main, "Плохо (1)")
        SignedInApp.waitFor("the rule's message") { ShadowToast.getTextOfLatestToast() == "Для этой оценки нужен комментарий" }
        // No request has reached changes/tasks, so the refusal happens before any save is sent.
        check(app.server.collection("changes/tasks").isEmpty())

        // The typed text becomes the comment that the second tap sends with the mark.
        SignedInApp.type(main, "Долго ждали")
        SignedInApp.click(main, "Плохо (1)")
        SignedInApp.waitFor("the rating with its comment", detail = { app.server.requests().filter { "changes" in it } + SignedInApp.texts(main) }) { task().has("evaluationname") }
        check(task()["evaluation"].asLong == 1L && task()["comment"].asString == "Долго ждали") { task() }
    }

    @Test
    fun aFailedSaveIsShown() {
        val main = openCard()
        // The card is already loaded, so the tasks are cleared only after that; the save then
        // finds no task and the backend answers "Task not found".
        app.server.collection(BackendServer.TASKS).clear()

        SignedInApp.click(main, "Отлично (5)")

        SignedInApp.waitFor("the error") { ShadowToast.getTextOfLatestToast() == "Task not found" }
    }

    private fun mark(id: Int, name: String, value: Long, commentRequired: Boolean) = JsonObject().apply {
        addProperty("id", id)
        addProperty("name", name)
        addProperty("value", value)
        addProperty("isCommentRequired", commentRequired)
    }
}
