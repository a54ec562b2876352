/*
 * Handles a task-list fetch failure. It always logs the exception message, and emits an ERROR
 * loader state only when showError was set at construction.
 */
package app.clientdetail

import app.informer.LoaderActionState
import app.informer.LoaderState
import app.AppLogger

internal class TaskListErrorHandler(
    private val showError: Boolean,
    private val viewModel: ClientDetailViewModel,
) {

    suspend operator fun invoke(exception: Throwable) {
        AppLogger.logger.log(
            "ClientsDetailViewModel",
            "getTaskList exception ${exception.message}"
        )
        if (showError) {
            // When showError is false, nothing reaches the detail events; only the log records the
            // failure.
            viewModel.detailEvents.emit(
                LoaderState(
                    stringValue = exception.localizedMessage ?: "",
                    loaderActionState = LoaderActionState.ERROR,
                )
            )
        }
    }
}
