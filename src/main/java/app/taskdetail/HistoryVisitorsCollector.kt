/*
 * Stores each emitted list of history item references in the view model's loadingHistory,
 * replacing the previous list.
 */
package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector

internal class HistoryVisitorsCollector(
    private val viewModel: TaskDetailViewModel
) : FlowCollector<List<HistoryItemReference>> {
    override suspend fun emit(value: List<HistoryItemReference>) {
        viewModel.loadingHistory.value = value
    }
}
