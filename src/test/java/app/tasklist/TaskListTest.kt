package app.tasklist

import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.ui.main.EmployeeActivity
import standin.BackendServer

/** Job 6: the signed-in employee's start opens the task list, which shows the server's tasks. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class TaskListTest {

    private val app = SignedInApp.start()

    @After
    fun close() = app.close()

    private fun task(number: Long, name: String) = app.server.add(BackendServer.TASKS, JsonObject().apply {
        addProperty("id", number)
        addProperty("tasknumber", number)
        addProperty("name", name)
        addProperty("statusname", "Открыта")
        addProperty("priorityname", "Средний")
        addProperty("createdat", "2026-12-16T10:00:00Z")
        addProperty("updatedat", "2026-12-16T10:00:00Z")
    })

    @Test
    fun theTaskListShowsTheServersTasks() {
        task(101, "Не печатает принтер")
        task(102, "Сломался ноутбук")

        val screen = app.launch(EmployeeActivity::class.java)

        SignedInApp.waitFor("the tasks on the list", detail = { "${SignedInApp.texts(screen)} ${app.server.requests()}" }) {
            SignedInApp.texts(screen).containsAll(listOf("Не печатает принтер", "Сломался ноутбук"))
        }
        assertTrue(app.server.requests().any { it.startsWith("GET " + BackendServer.TASKS) })
    }
}
