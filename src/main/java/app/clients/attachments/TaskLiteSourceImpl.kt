/*
 * Builds a query filter string from a client id and a mode, then asks the task-lite repository for
 * one page of tasks with it, with the upstream running on the injected dispatcher.
 */
package app.clients.attachments

import app.task.Task
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import repository.TaskLiteRepository

class TaskLiteSourceImpl @JvmOverloads constructor(
    private val taskLiteRepo: TaskLiteRepository,
    private val defaultCoroutineDispatcher: CoroutineDispatcher = Dispatchers.Default
) : TaskLiteSource {

    override suspend fun loadTasks(page: Int, pageSize: Int, clientId: Long, mode: Int): Flow<List<Task>> {
        // mode 0 selects tasks initiated by the client
        val filter = if (mode == 0) {
            "initiatorclient eq $clientId"
        } else {
            "clientid eq $clientId and contains('_isnotfilled', 'initiatorclient')"
        }
        return taskLiteRepo.getTaskLites(page, pageSize, filter).flowOn(defaultCoroutineDispatcher)
    }
}
