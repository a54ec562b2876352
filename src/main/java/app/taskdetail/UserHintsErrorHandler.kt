/*
 * Handles failures of the user hint search by logging them and publishing an empty result.
 */
package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector
import app.AppLogger
import ru.valridex.intradesk.common.data.model.DropDownList

/**
 * Обработчик ошибок в Flow при получении пользовательских подсказок.
 */
class UserHintsErrorHandler(
    private val viewModel: TaskDetailViewModel
) {
    suspend fun handleError(collector: FlowCollector<List<DropDownList>>, cause: Throwable) {
        AppLogger.logError("TaskDetailViewModel", "onLoadUserHints exception ${cause.message}")
        // Emitting SearchEmpty gives the search UI an empty state instead of no answer.
        viewModel.settingsFlow.emit(SearchResults.SearchEmpty)
    }
}
