/*
 * Writes each emitted map of selected field values straight into the view model's expensesState,
 * replacing the previous map whole.
 */
package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector

class SelectedFieldsCollector(private val viewModel: TaskDetailViewModel) : FlowCollector<Map<String, String>> {
    override suspend fun emit(value: Map<String, String>) {
        storeSelectedFields(value)
    }

    private suspend fun storeSelectedFields(value: Map<String, String>) {
        viewModel.expensesState.value = value
    }
}
