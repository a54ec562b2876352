/*
 * Catch handler for initiator loading that logs the error's localized message and emits nothing
 * downstream.
 */
package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

internal class InitiatorsErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<List<SimpleItem>>, e: Throwable) {
        AppLogger.logger.error("TaskDetailViewModel", "loadInitiators exception ${e.localizedMessage}")
    }
}
