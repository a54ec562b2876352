/*
 * Catch handler for loading more history that logs the error message at debug level and emits
 * nothing.
 */
package app.taskdetail

import app.history.HistoryData
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

internal class LoadMoreHistoryErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<HistoryData>, e: Throwable) {
        AppLogger.logger.debug("TaskDetailViewModel", "loadMoreHistory catch ${e.message}")
    }
}
