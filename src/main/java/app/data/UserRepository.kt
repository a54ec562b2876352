package app.data

/**
 * The user calls of the task list (TaskListInteractor); app.task2.UserRepository implements them:
 * the ids of the mass incidents the user has already seen, kept per user.
 */
interface UserRepository {

    suspend fun updateLastVisit(taskId: Long)

    suspend fun getVisitedTaskIds(): List<Long>
}
