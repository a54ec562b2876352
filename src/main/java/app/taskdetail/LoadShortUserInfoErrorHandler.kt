/*
 * Logs failures of the short user info load: invoke uses the detail tag and the localized message,
 * create uses the creation tag and the plain message, and neither emits.
 */
package app.taskdetail

import app.AppLogger
import kotlinx.coroutines.flow.FlowCollector

class LoadShortUserInfoErrorHandler : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        AppLogger.logger.error("TaskDetailViewModel", "loadShortUserInfo ERROR ${e.localizedMessage}")
    }

    suspend fun create(collector: FlowCollector<*>, error: Throwable) {
        AppLogger.logger.error("TaskCreateViewModel", "loadShortUserInfo ERROR ${error.message}")
    }
}
