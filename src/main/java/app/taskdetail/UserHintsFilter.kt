/*
 * Merges local drop-down items with remote hint results for one query and publishes them to
 * settingsFlow.
 */
package app.taskdetail

import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import ru.valridex.intradesk.common.data.model.DropDownList

/**
 * Фильтр для результатов поиска пользовательских подсказок.
 */
class UserHintsFilter(
    private val viewModel: TaskDetailViewModel,
    private val query: String
) : FlowCollector<List<DropDownList>> {

    override suspend fun emit(value: List<DropDownList>) {
        // Takes local items of type 1 whose name contains the query, ignoring case; the list is
        // empty when dropDownItems is null.
        val ids = viewModel.dropDownItems.value
            ?.filter { it.type == 1 && it.name.contains(query.lowercase(Locale.ROOT), ignoreCase = true) }
            ?: emptyList()

        viewModel.settingsFlow.emit(
            if (value.isEmpty() && ids.isEmpty()) {
                SearchResults.SearchEmpty
            } else {
                // Local items come first, and remote ones whose id is already listed are dropped:
                // local [1] with remote [1, 2] gives local 1, then remote 2.
                SearchResults.SearchResult(
                    query,
                    ids.plus(value.filterNot { ids.any { prim -> prim.id == it.id } })
                )
            }
        )
    }
}
