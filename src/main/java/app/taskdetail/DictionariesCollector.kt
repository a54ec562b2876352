/*
 * Collects dictionary lists from a flow and adds every entry of each received list to the view
 * model's selectedIds.
 */
package app.taskdetail

import ru.valridex.intradesk.common.data.model.Dictionary
import kotlinx.coroutines.flow.FlowCollector

class DictionariesCollector(
    private val viewModel: TaskDetailViewModel
) : FlowCollector<List<Dictionary>> {

    override suspend fun emit(value: List<Dictionary>) = handle(value)

    suspend fun handle(list: List<Dictionary>) {
        viewModel.selectedIds.addAll(list)
    }
}
