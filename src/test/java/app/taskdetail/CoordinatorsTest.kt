/*
 * Drives the task card's coordinator picker against the in-process backend and checks both what
 * the backend stores and what the card shows. Setup adds users 5 and 6 to the users collection,
 * and each test seeds one task through openCard, optionally with a raw coordinations value, before
 * opening its card from EmployeeActivity. The tests then click through the picker, waiting with
 * waitFor after each step until its condition holds. A saved task carries coordinatorlist, a list
 * of user ids, and coordinations, a JSON string whose rounds list CoordinatorResults with
 * UserName.
 */
package app.taskdetail

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.ui.main.EmployeeActivity
import standin.BackendServer

/**
 * The card's coordinators section opens the coordinator picker, which
 * lists the tenant's users; the users picked are saved as the task's coordinators, and the card
 * shows them when it reads the task again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class CoordinatorsTest {

    private lateinit var app: SignedInApp
    private lateinit var main: EmployeeActivity

    @Before
    fun start() {
        app = SignedInApp.start()
        // Two users whose names differ in their first letters, so the search "Орл" typed later
        // should leave only user 6.
        for ((id, name) in listOf(5 to "Смирнова Анна", 6 to "Орлов Павел")) {
            app.server.add("taskform/api/users", JsonObject().apply { addProperty("id", id); addProperty("name", name) })
        }
    }

    @After
    fun stop() {
        SignedInApp.disposeScreens()
        app.close()
    }

    /**
     * single() throws unless the backend holds exactly one task, which holds because each test
     * seeds just one through openCard.
     */
    private fun task() = app.server.collection(BackendServer.TASKS).single()

    private fun shows(text: String) = text in SignedInApp.texts(main)

    /**
     * When coordinations is given, it is set as the task's raw coordinations property before the
     * card opens; null leaves the property out.
     */
    private fun openCard(coordinations: String? = null) {
        app.addTask("Нет доступа к почте") { coordinations?.let { addProperty("coordinations", it) } }
        main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Нет доступа к почте", 1041)
    }

    @Test
    fun theCoordinatorPickedIsSavedAndShown() {
        openCard()
        SignedInApp.click(main, "Согласовать")
        SignedInApp.waitFor("the picker's list", detail = { SignedInApp.texts(main) }) { shows("Смирнова Анна") && shows("Орлов Павел") }
        SignedInApp.type(main, "Орл")
        // Waiting for Смирнова Анна to vanish confirms the filter has applied, so the next click
        // can only hit Орлов Павел.
        SignedInApp.waitFor("the search's answer", detail = { SignedInApp.texts(main) }) { !shows("Смирнова Анна") }
        SignedInApp.click(main, "Орлов Павел")
        // The button's label carries the number of users picked, so "Выбрать (1)" shows exactly
        // one pick.
        SignedInApp.waitFor("the pick", detail = { SignedInApp.texts(main) }) { shows("Выбрать (1)") }
        SignedInApp.click(main, "Выбрать (1)")

        SignedInApp.waitFor("the coordinator saved", detail = { task() }) { task().has("coordinatorlist") }
        // The list holds the user's id, 6 for Орлов Павел, while coordinations holds one round
        // naming him by UserName.
        assertEquals(JsonArray().apply { add(6) }, task().get("coordinatorlist"))
        val round = JsonParser.parseString(task().get("coordinations").asString).asJsonArray.single().asJsonObject
        assertEquals("Орлов Павел", round.getAsJsonArray("CoordinatorResults").single().asJsonObject.get("UserName").asString)
        // The button's absence shows the picker has closed and the card shows the saved
        // coordinator.
        SignedInApp.waitFor("the coordinator on the card", detail = { SignedInApp.texts(main) }) { shows("Орлов Павел") && !shows("Выбрать (1)") }
    }

    /** The picker opens with the task's coordinators chosen; its reset saves the task with none. */
    @Test
    fun resetClearsTheCoordinators() {
        // One round whose only coordinator is user 6, so the card shows him and the picker opens
        // with him chosen.
        openCard("""[{"Date":"2026-12-01T10:00:00Z","StatusId":1,"CoordinationType":0,"CoordinatorResults":[{"UserId":6,"UserName":"Орлов Павел","Result":0}]}]""")
        SignedInApp.waitFor("the coordinator on the card", detail = { SignedInApp.texts(main) }) { shows("Орлов Павел") }
        SignedInApp.click(main, "Согласовать")
        SignedInApp.waitFor("the picker's list", detail = { SignedInApp.texts(main) }) { shows("Смирнова Анна") && shows("Орлов Павел") }
        SignedInApp.click(main, "Сбросить")

        // Waiting for the key and then asserting an empty array tells a save with no coordinators
        // apart from no save yet.
        SignedInApp.waitFor("no coordinators saved", detail = { task() }) { task().has("coordinatorlist") }
        assertEquals(JsonArray(), task().get("coordinatorlist"))
        SignedInApp.waitFor("none on the card", detail = { SignedInApp.texts(main) }) { shows("Нет доступа к почте") && !shows("Орлов Павел") }
    }
}
