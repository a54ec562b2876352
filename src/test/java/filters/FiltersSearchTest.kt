/*
 * One test seeds two saved filters and two tasks with different statuses, opens the employee
 * screen and chooses the filter whose oDataString is "$filter=status eq 1". It then expects only
 * the status-1 task to remain and the chosen filter's name to show. The filter and task helpers
 * build the JSON records that the server returns.
 */
package filters

import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.SignedInApp.Companion.click
import ru.valridex.intradesk.SignedInApp.Companion.texts
import ru.valridex.intradesk.SignedInApp.Companion.waitFor
import ru.valridex.intradesk.ui.main.EmployeeActivity
import standin.BackendServer

/**
 * The task list's "Фильтры" icon lists the user's saved filters (FiltersSearchFragment);
 * choosing one reloads the list with the filter's $filter, so only its tasks stay.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class FiltersSearchTest {

    @Test
    fun aSavedFilterChosenFromTheListShowsOnlyItsTasks() {
        // use closes the app even when an assertion fails.
        SignedInApp.start().use { app ->
            app.server.add(FILTERS, filter(1, "Мои открытые", "\$filter=status eq 1", stateAccess = 10))
            // This second filter has an empty oDataString.
            app.server.add(FILTERS, filter(2, "Все заявки", "", stateAccess = 30))
            app.server.add(BackendServer.TASKS, task(501, "Открытая заявка", status = 1))
            app.server.add(BackendServer.TASKS, task(502, "Закрытая заявка", status = 2))
            val screen = app.launch(EmployeeActivity::class.java)
            waitFor("the tasks on the list") { texts(screen).containsAll(listOf("Открытая заявка", "Закрытая заявка")) }

            click(screen, "Фильтры")
            // If the wait times out, the screen's texts and the server's request log are reported.
            waitFor("the saved filters", detail = { "${texts(screen)} ${app.server.requests()}" }) { texts(screen).containsAll(listOf("Мои открытые", "Все заявки")) }
            click(screen, "Мои открытые")

            // the bar names the chosen filter
            waitFor("only the filter's tasks", detail = { "${texts(screen)} ${app.server.requests()}" }) {
                "Открытая заявка" in texts(screen) && "Закрытая заявка" !in texts(screen) && "Мои открытые" in texts(screen)
            }
            // The filter list must have come from a GET on FILTERS.
            assertTrue(app.server.requests().contains("GET $FILTERS"))
        }
    }

    private fun filter(id: Long, name: String, oData: String, stateAccess: Int) = JsonObject().apply {
        addProperty("id", id)
        addProperty("name", name)
        // state is a JSON document stored as a string inside the record.
        addProperty("state", "{\"visualType\":1}")
        addProperty("oDataString", oData)
        addProperty("stateAccess", stateAccess)
        addProperty("isDefault", false)
    }

    private fun task(number: Long, name: String, status: Long) = JsonObject().apply {
        // id and tasknumber take the same number.
        addProperty("id", number)
        addProperty("tasknumber", number)
        addProperty("name", name)
        addProperty("status", status)
        addProperty("updatedat", "2026-12-16T10:00:00Z")
    }

    private companion object {
        const val FILTERS = "tasklist/api/filters"
    }
}
