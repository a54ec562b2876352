/*
 * Logs the message of an error from the save-location-status load and emits nothing to the
 * collector it receives.
 */
package app.taskdetail

import app.AppLogger
import kotlinx.coroutines.flow.FlowCollector

class LoadSaveLocationStatusErrorHandler : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        AppLogger.logger.error("TaskDetailViewModel", "loadSaveLocationStatus ERROR ${e.message}")
    }
}
