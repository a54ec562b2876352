package app.taskdetail

import kotlinx.coroutines.CoroutineScope

/**
 * Отправка события в поток задачи
 * @param vm - TaskDetailViewModel
 * */
private class EmitTaskEventAction(
    private val vm: TaskDetailViewModel,
    private val fieldAlias: String,
    private val single: Boolean
) {
    suspend fun runEmit(scope: CoroutineScope) {
        // Sends a ShowCamera event for fieldAlias to taskStateFlow, passing single through.
        vm.taskStateFlow.emit(MediaAction.ShowCamera(fieldAlias, single))
    }
}
