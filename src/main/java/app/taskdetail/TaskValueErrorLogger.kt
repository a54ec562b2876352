/*
 * Logs task value flow failures with only the localized message under the TaskDetailViewModel tag;
 * the collector argument and the stack trace are not used.
 */
package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

class TaskValueErrorLogger : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        AppLogger.logger.error(
            "TaskDetailViewModel",
            "parsFieldsTaskValue cache ${error.localizedMessage}"
        )
    }
}
