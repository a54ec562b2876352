/*
 * Logs user panel action flow failures with only the localized message under the
 * TaskDetailViewModel tag; neither the throwable nor the collector is logged.
 */
package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

class UserPanelActionsErrorLogger : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        AppLogger.logger.error(
            "TaskDetailViewModel",
            "prepareUserPanelActions cache ${error.localizedMessage}"
        )
    }
}
