/*
 * Posts a spam report for a task and returns the outcome as a Result rather than throwing.
 */
package app.task2

import logging.AppLogger
import ru.valridex.intradesk.data.remote.request.TaskSpamRequest

internal suspend fun TaskRepository.taskSpamCoroutine(
    taskId: Long,
    reasonId: Long,
    userId: Long,
    spammer: Long?
): Result<Boolean> {
    try {
        val spamRequest = TaskSpamRequest(
            taskId,
            reasonId,
            userId,
            spammer
        )

        val response = networkService.postTaskSpam(apiConfig.baseUrl() + "taskform/api/taskspam", spamRequest)
        // If the body is null, the !! throws, and the catch turns that into a failure.
        response.body()!!

        dbManager.recordRepository().findRecord(taskId)
        return Result.success(true)
    } catch (ex: Exception) {
        AppLogger.b("TaskRepository", "taskToSpam exception ${ex.message}", ex)
        return Result.failure(ex)
    }
}
