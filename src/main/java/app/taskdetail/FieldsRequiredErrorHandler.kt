package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector
import app.AppLogger

/**
 * Обработчик ошибок в Flow при получении полей, требующих обязательного заполнения.
 */
class FieldsRequiredErrorHandler {
    suspend fun handleError(collector: FlowCollector<Set<String>>, cause: Throwable) {
        // This handler only logs. Nothing is emitted, so the required fields stay as last posted.
        AppLogger.logError("TaskDetailViewModel", "parsFieldsIsRequired cache ${cause.localizedMessage}")
    }
}
