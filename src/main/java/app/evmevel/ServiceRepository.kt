package app.evmevel

import app.hints.Action
import app.task.Task
import app.task.TaskChanges
import app.task.TaskField
import kotlinx.coroutines.flow.Flow

/**
 * Checks a status action's rules against the task with its pending changes. The emitted map holds
 * the failed rule fields and their messages; an empty map lets the status change go on.
 */
interface ServiceRepository {
    suspend fun triggerStatusActions(
        action: Action.StatusAction,
        task: Task,
        taskChanges: TaskChanges,
        disabledFields: Set<TaskField>
    ): Flow<Map<String, String?>>
}
