/*
 * Catch handler for history visitor loading that logs the error's localized message and emits
 * nothing downstream.
 */
package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

internal class HistoryVisitorsErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<List<HistoryItemReference>>, e: Throwable) {
        AppLogger.logger.error("TaskDetailViewModel", "loadHistoryVisitors exception ${e.localizedMessage}")
    }
}
