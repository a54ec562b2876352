package app.tasks

import androidx.lifecycle.LiveData
import app.incident.MassIncident
import app.task.Task
import kotlinx.coroutines.flow.Flow
import ru.valridex.intradesk.common.data.model.FilterState

/**
 * What the task list reads (TaskListInteractor implements it): pages of tasks, the cached list, the
 * unvisited mass incidents, single tasks by filter, and the user's saved task filters.
 */
interface TaskDetailsRemoteSource {

    /** The user's saved task filters (the list's drawer); set each time they are loaded. */
    val taskList: LiveData<List<FilterState>>

    /** Whether the last page request reached the server; null until a page came. */
    val isOnline: LiveData<Boolean>

    /** Up to three mass incidents the user has not opened yet. */
    suspend fun fetchTaskDetailsAll(): Flow<List<MassIncident>>

    /** Marks a mass incident as seen. */
    suspend fun fetchTaskDetailsById(taskId: Long)

    /** The first task that matches an OData filter (e.g. "tasknumber eq 12"). */
    suspend fun fetchTaskDetailsByName(taskName: String): Flow<Task>

    /** Tells the server the task was visited. */
    suspend fun fetchTaskDetailsByTask(taskId: Long)

    /** The cached task list; emits again each time a page is stored. */
    suspend fun fetchTaskDetailsOptions(): Flow<TaskDetailsOptions>

    /** Loads one page (stored in the cache) and emits its tasks. */
    suspend fun getTaskDetailsList(
        skip: Int,
        sort: String = "updatedat desc",
        take: Int,
        loadDetails: Boolean = true,
        loadFiles: Boolean = true,
        filterQuery: String? = null,
        hasKeywords: Boolean = false,
    ): Flow<List<Task>>

    /** Loads the user's saved task filters; they are also set in [taskList]. */
    suspend fun fetchTaskFilters(): List<FilterState>

    /** Reloads one task into the cache. */
    suspend fun refreshTaskById(taskId: Long) {
        fetchTaskDetailsByName("id eq $taskId").collect { }
    }
}

/** The task list as the cache holds it. */
typealias TaskDetailsOptions = List<Task>
