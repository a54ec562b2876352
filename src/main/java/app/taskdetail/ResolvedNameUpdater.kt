package app.taskdetail

import app.task.Task

private class ResolvedNameUpdater(
    private val task: Task,
    private val vm: TaskDetailViewModel,
) {
    /**
     * Подготавливает HTML-описание задачи и сохраняет результат в задаче.
     */
    suspend operator fun invoke() {
        // A null description is prepared as empty text, so parsDescription is always reassigned.
        task.parsDescription = vm.callPrepareHtmlValue(
            task.description ?: ""
        )
    }
}
