/*
 * Logs a task-history load failure and increments the NetworkRepeat it was given, so a failure is
 * counted like a retry.
 */
package app.taskdetail

import app.AppLogger
import app.repeat.NetworkRepeat
import kotlinx.coroutines.flow.FlowCollector

class LoadTaskHistoryErrorHandler(private val retry: NetworkRepeat) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        AppLogger.logger.info("TaskDetailViewModel", "loadTaskHistorySt catch $e")
        retry.increment()
    }
}
