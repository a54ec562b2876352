/*
 * Applies a group chosen from a drop-down to the task. A null group clears the task. Any other
 * group has its id sent as the client field update and set as clientId, is added to selectedIds as
 * a "group" dictionary entry, and is published as the assignee.
 */
package app.taskdetail

import kotlinx.coroutines.CoroutineScope
import ru.valridex.intradesk.common.data.model.Dictionary
import ru.valridex.intradesk.common.data.model.DropDownList
import app.task.ClientCompanyInfo
import app.task.TaskField

class GroupSelectionHandler(
    private val group: DropDownList?,
    private val viewModel: TaskDetailViewModel
) {
    suspend fun runOn(scope: CoroutineScope) {
        if (group == null) {
            viewModel.clearTask()
            return
        }

        viewModel.updateTaskField(TaskField.CLIENT.key, group.id)
        viewModel.taskLiveData.value?.clientId = group.id
        viewModel.selectedIds.add(Dictionary(group.id, group.name, "group"))
        viewModel.assigneeLive.value = ClientCompanyInfo(
            name = group.name,
            id = group.id,
        )
    }
}
