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
 * Job 13: the card's member rows (the first commit's TaskDetailComposables); the executor row opens
 * the executor picker, which lists the tenant's users and groups and narrows them to a search;
 * the executor picked is saved on the task and the card shows the member.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class TaskMembersTest {

    private lateinit var app: SignedInApp

    @Before
    fun signIn() {
        app = SignedInApp.start()
        app.server.add(BackendServer.TASKS, JsonObject().apply {
            addProperty("id", 41)
            addProperty("tasknumber", 1041)
            addProperty("name", "Не печатает принтер")
        })
        for ((id, name) in listOf(5 to "Смирнова Анна", 6 to "Орлов Павел")) {
            app.server.add("taskform/api/users", JsonObject().apply { addProperty("id", id); addProperty("name", name) })
        }
        app.server.add("taskform/api/usergroups", JsonObject().apply { addProperty("id", 9); addProperty("name", "Сетевой отдел") })
    }

    @After
    fun stop() = app.close()

    private fun task() = app.server.collection(BackendServer.TASKS).single()

    @Test
    fun theExecutorPickedOnTheCardIsSavedAndShown() {
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Не печатает принтер", 1041)

        SignedInApp.click(main, "Исполнитель")
        SignedInApp.waitFor("the users and groups", detail = { SignedInApp.texts(main) }) {
            SignedInApp.texts(main).containsAll(listOf("Смирнова Анна", "Орлов Павел", "Сетевой отдел"))
        }
        SignedInApp.type(main, "Орл")
        SignedInApp.waitFor("the search's answer", detail = { SignedInApp.texts(main) }) { "Смирнова Анна" !in SignedInApp.texts(main) }
        SignedInApp.click(main, "Орлов Павел")

        SignedInApp.waitFor("the executor saved", detail = { task() }) { task().has("executor") && task().get("executor").asLong == 6L }
        SignedInApp.waitFor("the executor on the card", detail = { SignedInApp.texts(main) }) { "Орлов П." in SignedInApp.texts(main) }
        check(task().get("executorName").asString == "Орлов Павел")
    }
}
