/*
 * Catch handler for history mail loading that logs the error's localized message and emits nothing
 * downstream.
 */
package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

internal class HistoryMailsErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<List<MailSearchResponseItem>>, e: Throwable) {
        AppLogger.logger.error("TaskDetailViewModel", "loadHistoryMails exception ${e.localizedMessage}")
    }
}
