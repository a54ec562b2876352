/*
 * Handles a failed executors load by only logging the exception message, so the collector receives
 * nothing.
 */
package app.taskdetail

import app.AppLogger
import kotlinx.coroutines.flow.FlowCollector

internal class ExecutorsErrorHandler {

    suspend fun invokeWithError(collector: FlowCollector<Any>, exception: Throwable) {
        AppLogger.logger.log("TaskDetailViewModel", "loadExecutors exception ${exception.localizedMessage}")
    }
}
