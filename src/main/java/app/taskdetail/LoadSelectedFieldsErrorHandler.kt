/*
 * Handles errors from loading selected field values: invoke logs the throwable and passes it to
 * the view model's handleError, and emits nothing itself.
 */
package app.taskdetail

import app.AppLogger
import kotlinx.coroutines.flow.FlowCollector

class LoadSelectedFieldsErrorHandler(private val viewModel: TaskDetailViewModel) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        AppLogger.logger.info("TaskDetailViewModel", "loadSelectedFieldsValues catch $e")
        viewModel.handleError(e)
    }

    /**
     * This only logs; handleError is not called here.
     */
    suspend fun create(collector: FlowCollector<*>, error: Throwable) {
        AppLogger.logger.log("TaskCreateViewModel", "loadSelectedFieldsValues catch $error")
    }
}
