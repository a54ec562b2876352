package app.clients.attachments

import app.task.Task
import kotlinx.coroutines.flow.Flow

/** A client's tasks. */
interface TaskLiteSource {
    /** The first [top] tasks after [skip]; [mode] 0: tasks the client initiated, else the client's tasks. */
    suspend fun loadTasks(top: Int, skip: Int, clientId: Long, mode: Int): Flow<List<Task>>
}
