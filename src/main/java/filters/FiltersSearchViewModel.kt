/*
 * Loads the saved filters of the kind the search config selects and turns each received list into
 * screen rows. The init block picks one of four mapper flows, logs any error from it, and hands
 * each emitted list to buildFilterItems, which groups the filters, marks the chosen one and emits
 * the rows. The screen reads the rows through getFilters.
 */
package filters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.informer.ListItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.AppLogger
import app.mapper.ResultMapper
import app.mapper.articleFilters
import app.mapper.clientFilters
import app.mapper.clientUsersFilters
import app.mapper.taskFilters
import app.resources3.ResourceIdGroupD
import ru.valridex.intradesk.common.data.model.FilterState
import ru.valridex.intradesk.common.data.model.FiltersSearchConfig

class FiltersSearchViewModel(
    private val filtersUseCase: ResultMapper,
    private val searchConfig: FiltersSearchConfig
) : ViewModel() {

    companion object {

        private const val TAG = "FiltersSearchViewModel"
    }

    /**
     * The last list is replayed, so the screen, which starts collecting once its view exists, gets
     * a list that loaded before that.
     */
    private val filtersFlow = MutableSharedFlow<List<ListItem>>(replay = 1)

    init {
        // Collection runs in viewModelScope, so it stops when the view model is cleared. After
        // catch logs an error the flow completes, and no further lists arrive.
        viewModelScope.launch {
            when (searchConfig) {
                is FiltersSearchConfig.TaskFilters -> filtersUseCase
                    .taskFilters()
                    .catch { e ->
                        AppLogger.logger.log(TAG, "getTaskFilters ${e.message}", throwable = arrayOf(e))
                    }.collect {
                        buildFilterItems(it)
                    }

                is FiltersSearchConfig.ArticleFilters -> filtersUseCase
                    .articleFilters()
                    .catch { e ->
                        AppLogger.logger.log(TAG, "getArticleFilters ${e.message}", throwable = arrayOf(e))
                    }
                    .collect {
                        buildFilterItems(it)
                    }

                is FiltersSearchConfig.ClientFilters -> filtersUseCase
                    .clientFilters()
                    .catch { e ->
                        AppLogger.logger.log(TAG, "getClientFilters ${e.message}", throwable = arrayOf(e))
                    }
                    .collect {
                        buildFilterItems(it)
                    }

                is FiltersSearchConfig.ClientUsersFilters -> filtersUseCase
                    .clientUsersFilters()
                    .catch { e ->
                        AppLogger.logger.log(TAG, "getClientUsersFilters ${e.message}", throwable = arrayOf(e))
                    }
                    .collect {
                        buildFilterItems(it)
                    }
            }
        }
    }

    /**
     * Personal filters come first, then team filters, each under its own header, and a group with
     * no filters gets no header. For input [team A, personal B, team C] the rows are header
     * thirdId, B, header secondId, A, C. An empty input emits an empty list.
     */
    private suspend fun buildFilterItems(list: List<FilterState>) {
        val filterItems = mutableListOf<ListItem>()

        // sortedBy is stable and partition keeps order, so each group keeps the order in which the
        // flow delivered its filters.
        val (personalFilters, teamFilters) = list
            .sortedBy { it.isPersonal }
            .partition { it.isPersonal }

        if (personalFilters.isNotEmpty()) {
            filterItems.add(ListItem.HeaderItem(ResourceIdGroupD.thirdId))
            filterItems.addAll(personalFilters.map {
                // The last argument marks the row as selected when its filter id equals the id
                // carried by the search config.
                ListItem.ValueItem(
                    it.name,
                    it,
                    null, null, it.id == searchConfig.id
                )
            })
        }

        if (teamFilters.isNotEmpty()) {
            filterItems.add(ListItem.HeaderItem(ResourceIdGroupD.secondId))
            filterItems.addAll(teamFilters.map {
                ListItem.ValueItem(
                    it.name,
                    it,
                    null, null, it.id == searchConfig.id
                )
            })
        }

        // Each new list replaces the replayed one, so a late collector sees only the latest rows.
        filtersFlow.emit(filterItems)
    }


    /**
     * Callers get a read-only view, so they can collect but cannot emit.
     */
    fun getFilters(): SharedFlow<List<ListItem>> = filtersFlow
        .asSharedFlow()
}
