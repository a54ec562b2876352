/*
 * Remote task operations for the task card and the creation form, declared as suspend functions
 * that each return a Flow. A caller suspends to start a call and then collects the Flow for its
 * results. The interface holds no state and sets no call order.
 */
package app.tasks

import app.task.EditTaskForm
import app.task.Task
import app.task.TaskChanges
import app.task.TaskNew
import app.task.TaskRelationInfo
import app.task.UpdateTaskResult
import app.task.model.PreloadedTaskDetails
import fb.TaskStatus
import kotlinx.coroutines.flow.Flow
import ru.valridex.intradesk.data.remote.request.TaskChangeRequest
import ru.valridex.intradesk.data.remote.request.TaskCreateRequest

/**
 * Remote task operations of the task card and the creation form (TaskInteractor).
 */
interface TaskRemoteSource {
    suspend fun createTask(
        request: TaskCreateRequest,
        task: TaskNew,
        additionalFields: Map<String, Any?>?,
        fieldRules: Map<String, Int>?,
        taskChanges: TaskChanges,
    ): Flow<Long>

    suspend fun deleteTask(id: Long): Flow<TaskRelationInfo>

    suspend fun fetchTaskPage(taskId: Long, taskNumber: Long): Flow<Task>

    suspend fun fetchTaskById(id: Long): Flow<PreloadedTaskDetails>

    suspend fun fetchTaskStatus(id: Long): Flow<PreloadedTaskDetails>

    suspend fun linkTask(id: Long, currentStatusId: Long?): Flow<List<TaskStatus>>

    suspend fun fetchTasks(task: Task): Flow<EditTaskForm>

    /**
     * The caller passes the task, the change request and a map of headers together.
     */
    suspend fun updateTask(task: Task, request: TaskChangeRequest, headers: Map<String, String>): Flow<UpdateTaskResult>
}
