/*
 * When the suspend predicate accepts the text, the chosen drop-down item becomes the executor
 * group and the individual executor is cleared on the task, in the field values and in
 * assigneeLive.
 */
package app.taskdetail

import app.task.TaskField
import ru.valridex.intradesk.common.data.model.DropDownList

private class DropDownClearSetter(
    private val predicate: suspend (String) -> Boolean,
    private val text: String,
    private val vm: TaskDetailViewModel,
    private val list: DropDownList,
) {
    /**
     * Устанавливает группу исполнителей из выбранного элемента и очищает исполнителя, если проверка текста прошла.
     */
    suspend operator fun invoke() {
        if (predicate(text)) {
            // The safe calls turn these four writes into no-ops when taskLive holds no task, yet
            // updateFieldValues and assigneeLive below still run.
            vm.taskLive.value?.executor = null
            vm.taskLive.value?.executorName = null
            vm.taskLive.value?.executorGroup = list.id
            vm.taskLive.value?.executorGroupName = list.name
            vm.updateFieldValues(
                mapOf(
                    TaskField.EXECUTOR.key to null,
                    TaskField.EXECUTOR_GROUP.key to list.id
                )
            )
            // assigneeLive is replaced by a one-element list holding only the chosen group.
            vm.assigneeLive.value = listOf(list)
        }
    }
}
