/*
 * Clears earlier references by resetting the view model's loadingHistory to an empty list; the
 * collector it receives is ignored.
 */
package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector

internal class HistoryVisitorsLoader(
    private val viewModel: TaskDetailViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<List<HistoryItemReference>>) {
        viewModel.loadingHistory.value = emptyList<HistoryItemReference>()
    }
}
