/*
 * A flow collector that stores each emitted map in the view model's field values, replacing the
 * previous one, through an extension property backed by _fieldValues.
 */
package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector

class MapCollector(
    private val viewModel: TaskCreateViewModel,
) : FlowCollector<Map<*, *>> {

    override suspend fun emit(value: Map<*, *>) {
        emitMap(value)
    }

    private fun emitMap(map: Map<*, *>) {
        viewModel.fieldValuesLiveData.value = map
    }

    private var TaskCreateViewModel.fieldValuesLiveData
        get() = _fieldValues
        set(value) {
            _fieldValues = value
        }
}
