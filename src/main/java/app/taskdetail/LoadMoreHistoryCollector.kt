/*
 * Handles one fetched history page. It may open the attachments state and records the last item
 * date. It then hands the items to the view model, publishes them with a completed page state and
 * forces a UI refresh.
 */
package app.taskdetail

import app.history.HistoryData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import logging.AppLogger

internal class LoadMoreHistoryCollector(
    private val viewModel: TaskDetailViewModel,
    private val taskId: Long,
    private val pageSize: Int
) : FlowCollector<HistoryData> {
    override suspend fun emit(value: HistoryData) {
        // Maps each additional field's alias to its name, or stays null when there are no
        // additional fields.
        val customFields = viewModel.additionalFields?.first?.associate { it.alias to it.name }
        // Opens only when the history asks for it and the task is not locked.
        if (value.needOpenByDefault() && !viewModel.getTaskLock())
            viewModel.attachmentsMapState.value = true
        viewModel.lastModified = value.lastItemDate
        AppLogger.logger.debug("TaskDetailViewModel", "loadMoreHistory lastItemDate = ${viewModel.date}")
        viewModel.callProcessTaskItems(value, taskId, customFields)
        viewModel.fullHistory.value = value.historyItems
        // hasMore compares against pageSize: with pageSize 20, 25 items give true and 20 give
        // false.
        viewModel._historyPageState.update { current ->
            HistoryLoadState.Complete(
                value.historyItems,
                value.historyItems.size > pageSize, false
            )
        }
        viewModel.forceUiUpdate()
    }
}
