/*
 * Logs the localized message of each received error under the view model's log tag, without
 * rethrowing.
 */
package app.taskdetail

import app.AppLogger

/**
 * Tag - connectLiveHistory
 *
 * Реакция на ошибки
 * */
private class HistorySocketErrorHandler() {
    suspend fun handleError(collector: Any?, throwable: Throwable) {
        AppLogger.error("TaskDetailViewModel", "HistorySocketListener ERROR ${throwable.localizedMessage}")
    }
}
