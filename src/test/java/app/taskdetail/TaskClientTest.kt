package app.taskdetail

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
 * Job 16: the card's client row opens the client picker; the client company picked is saved on the
 * task and the card shows its name (read from the company's card).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class TaskClientTest {

    private lateinit var app: SignedInApp

    @Before
    fun signIn() {
        app = SignedInApp.start()
        app.server.add(BackendServer.TASKS, JsonObject().apply {
            addProperty("id", 41)
            addProperty("tasknumber", 1041)
            addProperty("name", "Не печатает принтер")
        })
        for ((id, name) in listOf(20 to "ООО Ромашка", 21 to "АО Василёк")) {
            app.server.add("taskform/api/usergroups", JsonObject().apply {
                addProperty("id", id); addProperty("name", name); addProperty("isclient", true)
            })
        }
    }

    @After
    fun stop() = app.close()

    private fun task() = app.server.collection(BackendServer.TASKS).single()

    @Test
    fun theClientPickedOnTheCardIsSavedAndShown() {
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Не печатает принтер", 1041)

        SignedInApp.click(main, "Клиент")
        SignedInApp.waitFor("the clients", detail = { SignedInApp.texts(main) }) { "АО Василёк" in SignedInApp.texts(main) }
        SignedInApp.click(main, "ООО Ромашка")

        SignedInApp.waitFor("the client saved", detail = { task() }) { task().has("clientid") && task().get("clientid").asLong == 20L }
        SignedInApp.waitFor("the client on the card", detail = { SignedInApp.texts(main) }) {
            "ООО Ромашка" in SignedInApp.texts(main) && "АО Василёк" !in SignedInApp.texts(main)
        }
    }
}
