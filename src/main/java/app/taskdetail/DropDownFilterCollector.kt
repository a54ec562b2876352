/*
 * Sits between an upstream flow of dropdown lists and a downstream collector. From each list it
 * keeps the entries that name the current task's executor (type 1) and executor group (type 2). It
 * writes their names into the view model and then forwards the list unchanged.
 */
package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector
import ru.valridex.intradesk.common.data.model.DropDownList

class DropDownFilterCollector(
    private val downstream: FlowCollector<List<DropDownList>>,
    private val viewModel: TaskDetailViewModel
) : FlowCollector<List<DropDownList>> {
    override suspend fun emit(value: List<DropDownList>) {
        // Оставляем только исполнителя (тип 1) и группу исполнителей (тип 2) текущей задачи
        val list = mutableListOf<DropDownList>()
        value.forEach {
            val taskId = viewModel.taskLiveData.value
            if (taskId != null && it.id == taskId.executor && it.type == 1) {
                list.add(it)
            } else {
                val currentTask = viewModel.taskLiveData.value
                if (currentTask != null && it.id == currentTask.executorGroup && it.type == 2) {
                    list.add(it)
                }
            }
        }
        // When nothing matches, the earlier names and title stay in place rather than being
        // cleared.
        if (list.isNotEmpty()) {
            val executor = list.find { it.type == 1 }?.name
            val group = list.find { it.type == 2 }?.name
            viewModel.taskLive.value?.executorName = executor
            viewModel.taskLive.value?.executorGroupName = group
            viewModel.taskTitleLive.value = list
        }
        // The downstream collector gets the full list, not the filtered one.
        downstream.emit(value)
    }
}
