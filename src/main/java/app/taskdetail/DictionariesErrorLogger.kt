/*
 * Handles dictionary flow failures by logging the message together with the throwable under the
 * TaskDetailViewModel tag; the collector argument is not used.
 */
package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

class DictionariesErrorLogger : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        AppLogger.logger.error(
            "TaskDetailViewModel",
            "getDictionariesListener exception ${error.message}",
            error
        )
    }
}
