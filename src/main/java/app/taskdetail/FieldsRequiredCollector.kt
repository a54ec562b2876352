package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector
import app.AppLogger

/**
 * Обработчик новых значений в Flow при получении полей, требующих обязательного заполнения.
 */
class FieldsRequiredCollector(
    private val viewModel: TaskDetailViewModel
) : FlowCollector<Set<String>> {

    override suspend fun emit(value: Set<String>) {
        AppLogger.logDebug("TaskDetailViewModel", "parsFieldsIsRequired result id $value")
        // postValue works from any thread. Posts made before the main thread runs may collapse
        // into the last one.
        viewModel.attachmentItems.postValue(value)
    }
}
