/*
 * Wraps a drop-down list collector. Items whose id appears in the current task's observers or
 * observer groups are marked selected and merged into the statuses list. The original list is then
 * passed on.
 */
package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector
import ru.valridex.intradesk.common.data.model.DropDownList

internal class DropDownFilter(
    private val delegate: FlowCollector<List<DropDownList>>,
    private val viewModel: TaskDetailViewModel
): FlowCollector<List<DropDownList>> {
    override suspend fun emit(value: List<DropDownList>) {
        val selectedItems = value.filter {
            // A null task or null observer lists count as no match.
            viewModel.getCurrentTask().value?.observers?.contains(it.id) == true
                    || viewModel.getCurrentTask().value?.observerGroup?.contains(it.id) == true
        }
        selectedItems.forEach {
            it.isSelected = true
        }
        if (selectedItems.isNotEmpty()) {
            // Selected items missing from the current statuses list are appended to it in place.
            selectedItems.forEach { selectedItem->
                if (viewModel._statusesLiveData.value?.any {
                        // An item counts as present only when both id and type match, so an item
                        // whose id matches but whose type differs is still appended.
                        it.id == selectedItem.id && it.type == selectedItem.type
                    } != true)
                    (viewModel._statusesLiveData.value as MutableList<DropDownList>).add(selectedItem)
            }
            // Assigning the list back to itself signals a change after the in-place additions.
            viewModel._statusesLiveData.value = viewModel._statusesLiveData.value
        }

        delegate.emit(value)
    }
}
