package app.data

import app.incident.MassIncident
import app.task.Task
import kotlinx.coroutines.flow.Flow
import ru.valridex.intradesk.common.data.model.FilterState

/**
 * The task calls of the task list (TaskListInteractor); app.task2.TaskRepository implements them
 * over {base}tasklist/odata/v3/tasks and the task cache.
 */
interface TaskRepository {

    /** The cached tasks, in list order; emits again whenever a page is stored. */
    suspend fun fetchTaskDetailsOptions(): Flow<List<Task>>

    /** One page: GET tasks with $skip, $orderby, $top, $count and $filter; stored, then emitted. */
    suspend fun getTaskDetailsList(
        skip: Int,
        orderBy: String,
        top: Int,
        count: Boolean,
        expand: Boolean,
        filter: String?,
        hasKeywords: Boolean,
    ): Flow<List<Task>>

    /** The fields of a task type (cached for the cards). */
    suspend fun getTaskFields(taskType: Long): Flow<Any?>

    /** Tasks by an OData filter, without touching the cached list. */
    suspend fun getTasks(
        skip: Int,
        orderBy: String,
        top: Int,
        count: Boolean,
        expand: Boolean,
        filter: String,
    ): Flow<List<Task?>>

    /** Tells the server the user opened the task. */
    suspend fun updateTaskVisit(taskId: Long): Flow<Any?>

    /** The cached mass incidents. */
    suspend fun getAllTasks(): Flow<List<MassIncident>>

    /** The user's saved task filters. */
    suspend fun getTaskFilters(): List<FilterState>
}
