/*
 * Seeds task 1042 of type 3 with priority 1 ("Низкий"), plus two fields of that type that show the
 * criticality and influence rows. It also seeds a "Combined" priorities object holding three
 * two-item lists. Each test opens the card and uses choose to tap a row and then a name in the
 * picker. It then waits until the server's single task holds the chosen id and the card shows the
 * chosen name. The criticality and influence test also checks that each name sits directly after
 * its row label.
 */
package app.taskdetail

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.ui.main.EmployeeActivity
import standin.BackendServer

/**
 * The card's priority, criticality and influence rows open their pickers with the tenant's
 * priorities (settings/api/Priorities/Combined); the choice is saved on the task and the card shows
 * its name when it reads the task again.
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
            addProperty("tasktype", 3)
            // The card shows "Низкий" as the current priority, and the first test taps that text
            // to open the priority picker.
            addProperty("priority", 1)
            addProperty("priorityname", "Низкий")
        })
        // The task type shows the criticality and influence rows.
        for ((alias, name) in listOf("prioritycriticality" to "Критичность", "priorityinfluence" to "Влияние")) {
            app.server.add("taskform/api/tasktypes/3/fields", JsonObject().apply {
                addProperty("alias", alias); addProperty("name", name); addProperty("isDefaultShow", true)
            })
        }
        // The id "Combined" makes this object the one read at settings/api/Priorities/Combined.
        // Ids 1 and 2 in each list are the values the tests expect to be saved.
        app.server.add("settings/api/Priorities", JsonObject().apply {
            addProperty("id", "Combined")
            add("priorities", list(1L to "Низкий", 2L to "Высокий"))
            add("prioritycriticalities", list(1L to "Низкая", 2L to "Существенная"))
            add("priorityinfluences", list(1L to "Один сотрудник", 2L to "Вся компания"))
        })
    }

    @After
    fun stop() {
        SignedInApp.disposeScreens()
        app.close()
    }

    /**
     * There is exactly one task, so single() fails loudly if the save added a second task instead
     * of changing this one.
     */
    private fun task() = app.server.collection(BackendServer.TASKS).single()

    @Test
    fun choosingAPriorityOnTheCardSavesAndShowsIt() {
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Заменить картридж", 1042)

        // Here the row is found by its current value, "Низкий", not by a label.
        choose(main, "Низкий", "Высокий")

        // asString matches "2" whether the server stores the id as a number or as a string.
        SignedInApp.waitFor("the priority saved") { task().get("priority").asString == "2" }
        SignedInApp.waitFor("the new name on the card", detail = { SignedInApp.texts(main) }) { "Высокий" in SignedInApp.texts(main) }
        check(task().get("priorityname").asString == "Высокий")
    }

    @Test
    fun criticalityAndInfluenceChosenOnTheCardAreSavedAndShown() {
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Заменить картридж", 1042)

        choose(main, "Критичность", "Существенная")
        SignedInApp.waitFor("the criticality saved and shown", detail = { task() }) {
            // Before the choice the task has no prioritycriticality key, so has() only passes
            // after the save.
            task().has("prioritycriticality") && "Существенная" in SignedInApp.texts(main)
        }
        choose(main, "Влияние", "Вся компания")
        SignedInApp.waitFor("the influence saved and shown", detail = { task() }) {
            task().has("priorityinfluence") && "Вся компания" in SignedInApp.texts(main)
        }
        // A value of 2 is the id of "Существенная" and of "Вся компания" in the seeded lists.
        check(task().get("prioritycriticality").asLong == 2L && task().get("priorityinfluence").asLong == 2L) { task() }
        // Each name in its own row (a label and then its value).
        val rows = SignedInApp.texts(main).zipWithNext()
        check(("Критичность" to "Существенная") in rows && ("Влияние" to "Вся компания") in rows) { rows }
    }

    /** Taps the card's row [row], then [choice] in the picker it opens (a lazy list: its rows come with a layout pass). */
    private fun choose(main: EmployeeActivity, row: String, choice: String) {
        SignedInApp.waitFor("the row $row") { row in SignedInApp.texts(main) }
        SignedInApp.click(main, row)
        // The picker's list is lazy, so its names appear only after a layout pass; the wait covers
        // that before the click.
        SignedInApp.waitFor("$choice in the picker", detail = { SignedInApp.texts(main) }) { choice in SignedInApp.texts(main) }
        SignedInApp.click(main, choice)
    }

    /**
     * Each item gets its id as a string sortOrder, so 2L becomes "2" and the lists keep their
     * given order.
     */
    private fun list(vararg items: Pair<Long, String>) = JsonArray().apply {
        items.forEach { (id, name) ->
            add(JsonObject().apply { addProperty("id", id); addProperty("name", name); addProperty("sortOrder", id.toString()) })
        }
    }
}
