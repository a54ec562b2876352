/*
 * An error handler that only logs the error's localized message under the TaskCreateViewModel tag.
 */
package app.taskdetail

import app.AppLogger
import kotlinx.coroutines.flow.FlowCollector

class ParseFieldsErrorHandler {

    suspend fun create(collector: FlowCollector<*>, error: Throwable) {
        AppLogger.logger.error("TaskCreateViewModel", "parsFieldsIsRequired cache ${error.localizedMessage}")
    }
}
