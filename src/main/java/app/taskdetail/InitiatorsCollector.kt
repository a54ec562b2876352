/*
 * Writes each emitted list of simple items into the view model's attachmentLiveData, replacing its
 * value.
 */
package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector

internal class InitiatorsCollector(
    private val viewModel: TaskDetailViewModel
) : FlowCollector<List<SimpleItem>> {
    override suspend fun emit(value: List<SimpleItem>) {
        viewModel.attachmentLiveData.value = value
    }
}
