/*
 * Wraps an upstream flow of dropdown lists so that each collection passes through a
 * DropDownFilterCollector. That collector updates the view model and then hands every list to the
 * caller's collector.
 */
package app.taskdetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.valridex.intradesk.common.data.model.DropDownList

class DropDownFlow(
    private val upstream: Flow<List<DropDownList>>,
    private val viewModel: TaskDetailViewModel
) : Flow<List<DropDownList>> {
    override suspend fun collect(collector: FlowCollector<List<DropDownList>>) {
        upstream.collect(
            DropDownFilterCollector(
                downstream = collector,
                viewModel = viewModel
            )
        )
    }
}
