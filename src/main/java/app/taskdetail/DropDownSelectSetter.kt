/*
 * Mirror of the group setter: when the predicate accepts the text, the chosen item becomes the
 * executor and the executor group is cleared, on the task, in the field values and in
 * assigneeLive.
 */
package app.taskdetail

import app.task.TaskField
import ru.valridex.intradesk.common.data.model.DropDownList

private class DropDownSelectSetter(
    private val predicate: suspend (String) -> Boolean,
    private val text: String,
    private val vm: TaskDetailViewModel,
    private val list: DropDownList,
) {
    /**
     * Устанавливает исполнителя из выбранного элемента и очищает группу исполнителей, если проверка текста прошла.
     */
    suspend operator fun invoke() {
        // If the predicate returns false, nothing is changed.
        if (predicate(text)) {
            vm.taskLive.value?.executor = list.id
            vm.taskLive.value?.executorName = list.name
            vm.taskLive.value?.executorGroup = null
            vm.taskLive.value?.executorGroupName = null
            // Both keys go in one map so executor and group change together, with the group key
            // sent as null rather than left out.
            vm.updateFieldValues(
                mapOf(
                    TaskField.EXECUTOR.key to list.id,
                    TaskField.EXECUTOR_GROUP.key to null
                )
            )
            vm.assigneeLive.value = listOf(list)
        }
    }
}
