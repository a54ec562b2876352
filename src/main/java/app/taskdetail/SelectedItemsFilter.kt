/*
 * A collector stage that marks entries found among the task's observers or observer groups as
 * selected, copies their names onto the task, and then forwards the list.
 */
package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector
import ru.valridex.intradesk.common.data.model.DropDownList

class SelectedItemsFilter(
    private val downstream: FlowCollector<List<DropDownList>>,
    private val viewModel: TaskCreateViewModel,
) : FlowCollector<List<DropDownList>> {

    override suspend fun emit(value: List<DropDownList>) {
        val selectedObservers = value.filter {
            viewModel.taskNewLiveData.value?.observers?.contains(it.id) == true
                    || viewModel.taskNewLiveData.value?.observerGroup?.contains(it.id) == true
        }.map {
            // apply mutates the entries in place, so the list sent downstream also carries the
            // selection flags.
            it.apply { isSelect = true }
        }

        // With no match, the task's names and the selected fields keep their previous values.
        if (selectedObservers.isNotEmpty()) {
            // Entries of type 1 give observer names, and all others give observer-group names; a
            // null name becomes an empty string.
            val observerNames =
                selectedObservers.partition { it.type == 1 }
                    .run {
                        first.map { it.name ?: "" } to second.map { it.name ?: "" }
                    }
            viewModel.taskNewLiveData.value?.observerNames = observerNames.first.toMutableList()
            viewModel.taskNewLiveData.value?.observerGroupNames = observerNames.second.toMutableList()
            viewModel.selectedFieldsLiveData.value = selectedObservers
        }

        downstream.emit(value)
    }
}
