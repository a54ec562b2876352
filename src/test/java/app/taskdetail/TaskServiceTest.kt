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
 * Job 15: the card's service row opens the services screen in change mode; the service picked is
 * prepared through the service-change rules chain and saved with its task type, and the card shows
 * the new service.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class TaskServiceTest {

    private lateinit var app: SignedInApp

    @Before
    fun signIn() {
        app = SignedInApp.start()
        app.server.add(BackendServer.TASKS, JsonObject().apply {
            addProperty("id", 41)
            addProperty("tasknumber", 1041)
            addProperty("name", "Не печатает принтер")
            addProperty("service", 7)
            addProperty("servicename", "Сеть")
        })
        for ((id, name, type) in listOf(Triple(7, "Сеть", 3), Triple(8, "Печать", 4))) {
            app.server.add("settings/api/services", JsonObject().apply {
                addProperty("id", id)
                addProperty("name", name)
                addProperty("path", id.toString())
                add("tasktypes", JsonArray().apply { add(JsonObject().apply { addProperty("id", type); addProperty("name", "Тип $type") }) })
            })
        }
        // The service-change chain of the tenant names an executor for the new service.
        app.server.add("rules/chains", JsonObject().apply {
            addProperty("chainName", "UiTaskEditingServiceChangeChain")
            add("executor", JsonObject().apply { add("data", JsonObject().apply { addProperty("id", 5) }) })
        })
    }

    @After
    fun stop() = app.close()

    private fun task() = app.server.collection(BackendServer.TASKS).single()

    @Test
    fun theServicePickedOnTheCardIsSavedWithItsRules() {
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Не печатает принтер", 1041)

        SignedInApp.click(main, "Сервис")
        SignedInApp.waitFor("the services", detail = { SignedInApp.texts(main) }) { "Печать" in SignedInApp.texts(main) }
        SignedInApp.click(main, "Печать")

        SignedInApp.waitFor("the service saved", detail = { task() }) { task().get("service").asLong == 8L }
        SignedInApp.waitFor("the service on the card", detail = { SignedInApp.texts(main) }) { "Печать" in SignedInApp.texts(main) }
        check(task().get("tasktype").asLong == 4L && task().get("executor").asLong == 5L) { task() }
        check(app.server.requests().any { it == "POST rules/api/rules" })
    }
}
