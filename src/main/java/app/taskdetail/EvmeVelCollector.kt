/*
 * Assigns each emitted map as the current value of the view model's dueDate, replacing the
 * previous value.
 */
package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector

class EvmeVelCollector(
    private val viewModel: TaskDetailViewModel
) : FlowCollector<MutableMap<String, Any?>> {


    override suspend fun emit(value: MutableMap<String, Any?>) = handle(value)

    suspend fun handle(map: MutableMap<String, Any?>) {
        viewModel.dueDate.value = map
    }
}
