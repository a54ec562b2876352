package app.taskdetail

import app.logger.AppLogger
import kotlinx.coroutines.flow.FlowCollector

class LoadShortUserInfoErrorHandler {

    /**
     * Logs only the message, which may be null. Nothing is emitted.
     */
    suspend fun create(collector: FlowCollector<*>, error: Throwable) {
        AppLogger.logger.error("TaskCreateViewModel", "loadShortUserInfo ERROR ${error.message}")
    }
}
