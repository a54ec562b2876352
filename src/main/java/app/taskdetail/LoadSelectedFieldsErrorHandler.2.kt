package app.taskdetail

import app.logger.AppLogger
import kotlinx.coroutines.flow.FlowCollector

class LoadSelectedFieldsErrorHandler {

    /**
     * Only logs the error; nothing is emitted to the collector.
     */
    suspend fun create(collector: FlowCollector<*>, error: Throwable) {
        AppLogger.logger.log("TaskCreateViewModel", "loadSelectedFieldsValues catch $error")
    }
}
