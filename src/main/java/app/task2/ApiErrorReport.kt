package app.task2

import app.AppLogger
import app.network.ErrorSource
import okhttp3.ResponseBody

/**
 * Reports an error answer of the server (ExpenseChangeCoroutine, InventoryChangeCoroutine): it is
 * logged under its source; the caller goes on and reads the answer's body as it is.
 */
internal fun TaskRepository.reportApiError(source: ErrorSource, message: String?) {
    AppLogger.error("TaskRepository", "api error ${source.name}: ${message.orEmpty()}")
}

/** The text of an error answer's body (read once). */
internal val ResponseBody.message: String?
    get() = runCatching { string() }.getOrNull()
