/*
 * Two plain rule tests. One reads saved filters from JSON with Gson into FilterStateApi and
 * converts them with toFilterState. The other asks SearchHintsProvider for date hints with a
 * repository whose methods all throw, so they pass only if the date hints come without a
 * repository call.
 */
package hints

import app.filters.toFilterState
import app.hints.repository.HintsRepository
import app.hints2.SearchHintsProvider
import app.hints3.Hint
import com.google.gson.Gson
import java.time.Year
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.valridex.intradesk.common.data.model.DateHints
import ru.valridex.intradesk.common.data.model.StateVisualType
import ru.valridex.intradesk.filters.data.remote.model.FilterStateApi

/** The rules under the saved filters and the hints search: how a saved filter is read, which typed text gives date hints. */
@RunWith(RobolectricTestRunner::class)
class SearchRulesTest {

    /**
     * toFilterState gives null for a filter it cannot use, which the assertNull checks rely on.
     */
    private fun filter(json: String) = Gson().fromJson(json, FilterStateApi::class.java).toFilterState()

    @Test
    fun aSavedFilterTakesItsViewFromItsStateAndOneThatCantBeReadIsDropped() {
        // state holds escaped JSON inside the outer JSON, and ${'$'} puts a literal $ into the raw
        // string.
        val board = filter("""{"id":5,"name":"Доска","state":"{\"visualType\":2}","oDataString":"${'$'}filter=status eq 1","isDefault":true}""")!!
        assertEquals(StateVisualType.KANBAN, board.visualType)
        assertEquals("\$filter=status eq 1", board.oDataString)
        assertTrue(board.isDefault)
        // A state without visualType gives LIST.
        assertEquals(StateVisualType.LIST, filter("""{"id":6,"name":"Без вида","state":"{}"}""")!!.visualType)
        // A state that is not JSON, or a record with no name, gives null.
        assertNull(filter("""{"id":7,"name":"Битый","state":"not json"}"""))
        assertNull(filter("""{"id":8,"state":"{}"}"""))
    }

    @Test
    fun aTypedDateGivesTheThreeDateHintsAndOtherTextNone() = runBlocking {
        val provider = SearchHintsProvider(object : HintsRepository {
            // Any repository call throws through error() and fails the test.
            override suspend fun sendRequest(target: String, query: String, limit: Int, primaryFilter: Boolean?, secondaryFilter: Boolean?, extraFilter: Boolean?, tag: String?): Flow<List<Hint>> = error("not asked")
            override suspend fun fetchDetails(target: String): Flow<List<Hint>> = error("not asked")
        })
        // Only the first emission is read, and each hint is cast to DateHints.
        suspend fun dates(text: String) = provider.streamDateHints(text).first().map { it as DateHints }
        // The expected year follows the clock, so the test holds in any year.
        val year = Year.now().toString()

        // A day and month give exactly three hints, in this order.
        assertEquals(listOf("Срок выполнения", "Дата создания", "Дата изменения"), dates("21.01").map { it.name })
        assertTrue(dates("21.01").all { it.value == "21.01.$year" })
        // With a partly typed year such as "2", the current year is used.
        assertEquals("21.01.$year", dates("21.01.2").first().value) // a year half typed is this year
        assertEquals("21.01.2024", dates("21.01.2024").first().value)
        // A three-digit year gives no hints, and so does a plain word.
        assertTrue(dates("21.01.202").isEmpty())
        assertTrue(dates("принтер").isEmpty())
    }
}
