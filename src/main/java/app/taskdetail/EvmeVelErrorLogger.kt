/*
 * Logs EvmeVel flow failures with only the localized message under the TaskDetailViewModel tag;
 * the throwable is not passed, so no stack trace is logged.
 */
package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

class EvmeVelErrorLogger : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        AppLogger.logger.error(
            "TaskDetailViewModel",
            "prepareEvmeVel cache ${error.localizedMessage}"
        )
    }
}
