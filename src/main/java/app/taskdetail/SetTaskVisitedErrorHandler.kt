package app.taskdetail

import app.AppLogger

/**
 * Tag - setTaskVisitedFact
 *
 * Реакция на ошибки
 * @param visitedId - id задачи
 * */
private class SetTaskVisitedErrorHandler(
    private val visitedId: Long
) {
    suspend fun handleError(collector: Any?, throwable: Throwable) {
        // Failures are only logged with the visited id; nothing is retried.
        AppLogger.error("TaskDetailViewModel", "setTaskVisitedFact for $visitedId - ${throwable.localizedMessage}")
    }
}
