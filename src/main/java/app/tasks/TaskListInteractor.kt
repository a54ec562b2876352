/*
 * Wraps the task, file and user repositories behind TaskDetailsRemoteSource, and exposes fetched
 * filters and an online flag as LiveData. Each page from the paged task list marks the flag
 * online. Before each page is passed on, the code starts a side job that fetches images referenced
 * in task descriptions, then loads fields for each distinct task type. Flow-returning methods run
 * their upstream work on the injected dispatcher through flowOn.
 */
package app.tasks

import app.data.TaskRepository
import app.data.UserRepository
import files.FilesRepository
import app.hints.HtmlUtils
import app.incident.MassIncident
import app.AppLogger
import app.task.Task
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.valridex.intradesk.common.data.model.FilterState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class TaskListInteractor @JvmOverloads constructor(
    private val taskRepository: TaskRepository,
    private val filesRepository: FilesRepository,
    private val userRepo: UserRepository,
    private val defaultCoroutineDispatcher: CoroutineDispatcher,
    private val uploadDescriptionImageScope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Default)

) : TaskDetailsRemoteSource {

    /**
     * Set only by fetchTaskFilters, through postValue, so it can be updated from background
     * threads.
     */
    private val filters = MutableLiveData<List<FilterState>>()
    /**
     * Only ever posted true, once per emitted page; nothing here posts false.
     */
    private val online = MutableLiveData<Boolean>()

    override val taskList: LiveData<List<FilterState>> get() = filters

    override val isOnline: LiveData<Boolean> get() = online

    /**
     * Returns the repository result unchanged and also publishes it to taskList.
     */
    override suspend fun fetchTaskFilters(): List<FilterState> =
        taskRepository.getTaskFilters().also { filters.postValue(it) }

    override suspend fun fetchTaskDetailsOptions(): Flow<TaskDetailsOptions> {
        return taskRepository.fetchTaskDetailsOptions()
    }

    /**
     * Only records the visit in the user repository; nothing is returned.
     */
    override suspend fun fetchTaskDetailsById(taskId: Long) {
        userRepo.updateLastVisit(taskId)
    }

    override suspend fun getTaskDetailsList(
        page: Int,
        sortField: String,
        sortLimit: Int,
        sortDirection: Boolean,
        sortOrder: Boolean,
        name: String?,
        showHidden: Boolean,
    ): Flow<List<Task>> {
        // Emits each page's tasks; images and task-type fields are fetched on the side.
        return  taskRepository.getTaskDetailsList(
            page,
            sortField,
            sortLimit,
            sortDirection,
            sortOrder,
            name,
            showHidden
        ).map { tasks ->
            uploadDescriptionImageScope.launch {
                // The launched job is not awaited, so the page goes on without waiting for images.
                // Any exception during id extraction or file loading is logged and ends only this
                // job.
                try {
                    // Tasks with a null description add no ids. Ids shared by several tasks are
                    // collected again each time.
                    val descriptionUris: MutableList<String> = mutableListOf()
                    tasks.forEach { task ->
                        descriptionUris.addAll(
                            task.description?.let { HtmlUtils.INSTANCE.extractFileIds(it) } ?: emptyList()
                        )
                    }
                    descriptionUris.forEach { it ->
                        filesRepository.getImageFileById(it)
                    }
                } catch (e: Exception) {
                    AppLogger.logger.error("TaskListInteractor", "getFileIdAttributes parsing ${e.message}", e)
                }
            }
            // Runs inside map, so the page waits until each distinct type's field flow completes.
            // For example, types A, B, A make two calls. A failing type is logged and the loop
            // moves on.
            tasks.mapNotNull { it.taskType }.toSet().forEach { taskType ->
                taskRepository.getTaskFields(taskType).catch {
                    AppLogger.logger.error("TaskListInteractor", "getTaskFields for $taskType - ${it.localizedMessage}")
                }.collect()
            }
            tasks
        }.onEach { online.postValue(true) }.flowOn(defaultCoroutineDispatcher)
    }

    /**
     * Requests page 0, limit 1, sorted by updatedat descending and filtered by name. It emits the
     * first task of each result, and a newer result cancels work on an older one.
     */
    override suspend fun fetchTaskDetailsByName(taskName: String): Flow<Task> {
        return taskRepository.getTasks(
            0,
            "updatedat desc",
            1,
            true,
            true,
            taskName
        ).transformLatest { tasks ->
            emitAll(flowOf(tasks.first()!!))
        }.flowOn(defaultCoroutineDispatcher)
    }

    /**
     * Collects the update to completion and discards its values. Errors are logged, not rethrown.
     */
    override suspend fun fetchTaskDetailsByTask(taskId: Long) {
        taskRepository.updateTaskVisit(taskId).catch {
            AppLogger.logger.error("TaskListInteractor", "updatedTaskVisit for $taskId - ${it.localizedMessage}")
        }.collect {
            // do nothing here
        }
    }

    /**
     * Visited ids are read once, when this method is called, and every later task list is filtered
     * against that snapshot. Unvisited tasks are sorted by id and capped at three. For example,
     * ids 5, 2, 9, 7 with 9 visited give 2, 5, 7.
     */
    override suspend fun fetchTaskDetailsAll(): Flow<List<MassIncident>> {
        return taskRepository.getAllTasks().combine(flowOf(userRepo.getVisitedTaskIds())) { tasks, existingIds ->
            tasks.filter { task -> !existingIds.contains(task.id) }.sortedBy { it.id }.take(3)
        }.flowOn(defaultCoroutineDispatcher)
    }

    companion object

}
