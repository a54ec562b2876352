/*
 * A flow collector that writes each emitted drop-down list into the view model's selected items,
 * replacing the previous value, via a private extension property over the _selectedItems member.
 */
package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector
import ru.valridex.intradesk.common.data.model.DropDownList

class ListCollector(
    private val viewModel: TaskCreateViewModel,
) : FlowCollector<List<DropDownList>> {

    override suspend fun emit(value: List<DropDownList>) {
        collectList(value)
    }

    private fun collectList(list: List<DropDownList>) {
        viewModel.selectedItemsLiveData.value = list
    }

    private var TaskCreateViewModel.selectedItemsLiveData
        get() =_selectedItems
        set(value) {_selectedItems = value}
}
