package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector
import app.AppLogger

/**
 * Обработчик ошибок в Flow при получении разрешений на поля.
 */
class FieldsPermissionsErrorHandler {
    suspend fun handleError(collector: FlowCollector<*>, cause: Throwable) {
        // This handler only logs and emits nothing to the collector.
        AppLogger.logError("TaskDetailViewModel", "parsFieldsPermissions cache ${cause.message}")
    }
}
