/*
 * Collects reload results for one task: each emitted ReloadFieldAndRulesData is copied into the
 * view model's presetTaskData, may lock the task, is handed on as pending data, drives a
 * recommendation message and is saved before the task is refreshed. All steps run in this fixed
 * order on every emission.
 */
package app.taskdetail

import app.task.ReloadFieldAndRulesData
import app.task.Task
import app.task.TaskField
import kotlinx.coroutines.flow.FlowCollector

private class TaskDataCollector(
    private val vm: TaskDetailViewModel,
    private val task: Task,
) : FlowCollector<ReloadFieldAndRulesData> {
    /**
     * Обработчик новых данных полей и правил (реализация FlowCollector).
     */
    override suspend fun emit(value: ReloadFieldAndRulesData) {
        handleTaskData(value)
    }

    /**
     * Обрабатывает новые данные полей и правил, обновляет состояние ViewModel.
     */
    private suspend fun handleTaskData(data: ReloadFieldAndRulesData) {
        with(vm.presetTaskData) {
            fields = data.fields
            // Rules, statuses and macros are copied into mutable lists; a null toStatus or macros
            // stays null.
            rules = data.rules.toMutableList()
            toStatus = data.toStatus?.toMutableList()
            macros = data.macros?.toMutableList()
            assetType = data.assetType
            cardButtons = data.cardButtons
            recommendation = data.recommendation
        }

        // A rule with "*" in blockNames and access 3 locks the task and writes 3 to the status
        // field; the check reads presetTaskData, filled just above.
        if (vm.presetTaskData.rules?.any { it.blockNames.contains("*") && it.access == 3 } == true) {
            vm.setBlocked(true)
            vm.fieldValues[TaskField.STATUS.key] = 3
            // The whole fieldValues map is published to approvalState.
            vm.approvalState.value = vm.fieldValues
        }

        vm.setPendingData(Pair(data.fields, data.rules.toMutableList()))
        val recommendation = vm.presetTaskData.recommendation
        // A null or blank recommendation emits None instead.
        if (!recommendation.isNullOrBlank()) {
            vm.messageFlow.emit(RecommendationState.Recommendation(recommendation))
        } else {
            vm.messageFlow.emit(RecommendationState.None)
        }

        // isInTree comes from the task given to this collector, not from the emitted data.
        vm.callSaveTaskData(
            vm.presetTaskData.macros,
            vm.presetTaskData.toStatus,
            vm.presetTaskData.cardButtons,
            task.isInTree()
        )

        vm.callRefreshTask()
    }
}
