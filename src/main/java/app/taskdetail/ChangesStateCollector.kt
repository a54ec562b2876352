package app.taskdetail

import app.AppLogger
import kotlinx.coroutines.flow.FlowCollector

/**
 * Tag - connectListenTaskChanges - changesState
 *
 * Флаг о том что форма чем-то заполнена
 * @param vm - TaskDetailViewModel
 * */
private class ChangesStateCollector(
    private val vm: TaskDetailViewModel
) : FlowCollector<Map<String, *>> {
    override suspend fun emit(value: Map<String, *>) {
        AppLogger.info("TaskDetailViewModel", "connectListenTaskChanges changesState trigger $value")
        vm.changesLiveData.value = value
        // An empty map clears the pending-changes flag; any entry, whatever its value, sets it.
        vm.hasPendingChangesLiveData.value = value.isNotEmpty()
        vm.forceUiUpdate()
    }
}
