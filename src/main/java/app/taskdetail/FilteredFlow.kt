/*
 * Wraps a drop-down list flow so that each emission passes through SelectedItemsFilter, which
 * marks observer entries selected, before the collector receives the list.
 */
package app.taskdetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.valridex.intradesk.common.data.model.DropDownList

class FilteredFlow(
    private val source: Flow<List<DropDownList>>,
    private val viewModel: TaskCreateViewModel,
) : Flow<List<DropDownList>> {

    override suspend fun collect(collector: FlowCollector<List<DropDownList>>) {
        source.collect(SelectedItemsFilter(collector, viewModel))
    }
}
