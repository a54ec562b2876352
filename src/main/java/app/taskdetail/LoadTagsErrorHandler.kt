/*
 * Logs a tags-load failure by its localized message, emits nothing, and leaves every view-model
 * value untouched.
 */
package app.taskdetail

import app.AppLogger
import kotlinx.coroutines.flow.FlowCollector

class LoadTagsErrorHandler : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        AppLogger.logger.error("TaskDetailViewModel", "loadTags exception ${e.localizedMessage}")
    }
}
