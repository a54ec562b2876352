/*
 * Replaces the contents of the view model's statusTransitions with each emitted list, clearing it
 * first so that earlier entries do not remain.
 */
package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector

class StatusTransitionsCollector(private val viewModel: TaskDetailViewModel) : FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        replaceStatusTransitions(value)
    }

    private suspend fun replaceStatusTransitions(value: List<Any>) {
        viewModel.statusTransitions.clear()
        viewModel.statusTransitions.addAll(value)
    }
}
