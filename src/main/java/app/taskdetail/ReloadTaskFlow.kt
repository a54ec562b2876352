package app.taskdetail

import app.repeat.NetworkRepeat
import app.task.Task
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.AppLogger

/**
 * Tag - reloadTaskFlow
 *
 * Этап загрузки Task
 * @param oldTask - Task
 * @param vm - TaskDetailViewModel
 * @param repeat - счётчик повторов
 * @param isSwipeRefresh - обновления с тянения экрана
 * */
private class ReloadTaskFlow(
    private val oldTask: Task,
    private val vm: TaskDetailViewModel,
    private val repeat: NetworkRepeat,
    private val isSwipeRefresh: Boolean
) : FlowCollector<Task>  {
    override suspend fun emit(value: Task) {
        val task = value
        // isUpdate is false only when both timestamps match ignoring case; a null new updatedAt
        // always counts as an update, and a null old one is compared as "".
        val isUpdate = !(task.updatedAt?.compareTo(oldTask.updatedAt ?: "", true) == 0)

        AppLogger.info("TaskDetailViewModel", "reloadTask isUpdate retry is ${task.updatedAt} and ${oldTask.updatedAt}")

        if(vm.presetTaskData.task.lifetime != task.lifetime)
            vm.presetTaskData.task.lifetime = task.lifetime

        AppLogger.info("TaskDetailViewModel", "reloadTask isUpdate retry is ${repeat.iteration} $isUpdate")

        // if updated - reset counter
        if (isUpdate)
            repeat.reset()
        else if (!isSwipeRefresh) { // no update yet - count the attempt and wait
            repeat.increment()
            delay(1000L)
            return
        }

        AppLogger.info("TaskDetailViewModel", "reloadTask isUpdate:$isUpdate and isSwipeRefresh:$isSwipeRefresh")

        // update resolve data
        coroutineScope {
            ResolvedNameUpdater(task, vm, TaskId(task.taskNumber)).runSuspend(this)
        }

        // hide refresh swiper, update adapter and requery live data updates
        val oldLive = task.copy()
        vm.setLoadedTask(task)
        vm.taskLive.value = oldLive

        // настройки полей только для task
        vm.presetTaskData.task = task
        vm.taskLive.value?.updatedAt = task.updatedAt // сохраним значение для сравниваем данных
        vm.taskLive.value?.massIncident = task.massIncident // сохраним значение для сравниваем данных

        vm.setAttachments(vm.presetTaskData.fields, task.status)

        // update mutator order
        vm.updateCoordinators(vm.presetTaskData.fields ?: mutableListOf(), vm.presetTaskData.rules ?: mutableListOf(), oldLive.additionalFields)
        oldLive.workflow?.let { workFlowId ->
            vm.applyCoordinatorChange(workFlowId, oldLive.status)
        }
        // A swipe refresh updates flags instead of calling showTask.
        if (isSwipeRefresh)
            vm.applyFlags(hideRefresh = false, autoUpdate = true)
        else
            vm.showTask(oldLive)
        vm.updateDueDate(oldLive.id)
        vm.setTask(oldLive)


        // update assignee and metadata date
        vm.setAssignee(oldLive.id)
        vm.callLoadMetadata(lastTask = task)

        // Pending group changes are cleared once the reloaded task is applied.
        vm.changesByGroup.value = listOf()

        vm.forceUiUpdate()
    }
}
