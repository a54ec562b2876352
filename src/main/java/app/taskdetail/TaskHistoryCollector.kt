/*
 * Handles each loaded page of task history. It stores the newest item date, resets or advances the
 * retry counter, passes the items to the view model for processing, and publishes them as a
 * history load state. A result that is not from load-more and carries the date already stored
 * counts as unchanged, and it is dropped after a one-second pause.
 */
package app.taskdetail

import app.history.HistoryData
import app.AppLogger
import app.repeat.NetworkRepeat
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class TaskHistoryCollector(private val viewModel: TaskDetailViewModel, private val fromLoadMore: Boolean, private val retry: NetworkRepeat, private val taskId: Long) : FlowCollector<HistoryData> {
    override suspend fun emit(value: HistoryData) {
        collectTaskHistory(value)
    }

    private suspend fun collectTaskHistory(value: HistoryData) {
        // Maps each field alias of the current task to its human name; the map is null if
        // currentTask or its first element is null.
        val mapListOfFields = viewModel.currentTask?.first?.associate { it.alias to it.humanName }

        if (value.visitedOtherGlobal && !viewModel.locked) {
            viewModel.titleLiveData.value = true
        }

        // With no stored date, the result is accepted as it is and its date is stored.
        if (viewModel.date == null) {
            AppLogger.logger.info("TaskDetailViewModel", "loadTaskHistorySt lastItemDate == null")
            viewModel.setLastModified(value.lastItemDate)
            AppLogger.logger.info("TaskDetailViewModel", "loadTaskHistorySt lastItemDate = historyData.lastItemDate ${viewModel.date}")
            retry.reset()
            AppLogger.logger.info("TaskDetailViewModel", "loadTaskHistorySt lastItemDate retry.stop()")
            viewModel.callProcessTaskItems(value, taskId, mapListOfFields)
        } else {
            AppLogger.logger.info("TaskDetailViewModel", "loadTaskHistorySt lastItemDate != null")
            val resultLastItemDate = value.lastItemDate
            val lastItemDate = viewModel.date
            AppLogger.logger.info("TaskDetailViewModel", "loadTaskHistorySt resultLastItemDate:$resultLastItemDate and lastItemDate:$lastItemDate")
            if (resultLastItemDate == lastItemDate && !fromLoadMore) {
                // History has not changed yet: count a retry and wait before the next attempt
                retry.increment()
                AppLogger.logger.info("TaskDetailViewModel", "loadTaskHistorySt retry.inc() ${retry.iteration}")
                delay(1000)
                // Returning here skips the live-data and state updates below, so the UI keeps the
                // previous history.
                return
            } else {
                // A load-more call or a changed date stores the new date and clears the retry
                // count.
                viewModel.setLastModified(resultLastItemDate)
                retry.reset()
                AppLogger.logger.info("TaskDetailViewModel", "retry.stop()")
                viewModel.callProcessTaskItems(value, taskId, mapListOfFields)
            }
        }

        viewModel.loadingLive.value = value.historyItems
        // Five or more items set the Complete flag: 5 items give true and 4 give false.
        val sizeCondition = value.historyItems.size >= 5

        if (value.historyItems.isNotEmpty()) {
            viewModel.historyLoadState.update { HistoryLoadState.Complete(value.historyItems, sizeCondition) }
        } else {
            // An empty page shows EmptyState and switches the attachments list to ShowVisibility.
            viewModel.historyLoadState.update { HistoryLoadState.EmptyState }
            viewModel.attachmentsListState.update { VisibilityState.ShowVisibility }
        }
        viewModel.forceUiUpdate()
    }
}
