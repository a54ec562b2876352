/*
 * Handles a failure while adding a comment: it logs the message, then always emits one LoaderState
 * to detailEvents with the localized message, or empty text if none.
 */
package app.clientdetail

import app.errors.ApiErrors
import app.informer.LoaderActionState
import app.informer.LoaderState
import app.AppLogger

class AddCommentErrorHandler(private val viewModel: ClientsDetailViewModel) {
    suspend operator fun invoke(error: Throwable) {
        AppLogger.logger.log("ClientsDetailViewModel", "addComment exception ${error.message}")
        // ForbiddenError maps to ERROR_ACCESS_DENIED; any other Throwable maps to ERROR.
        val state = if (error is ApiErrors.ForbiddenError) {
            LoaderActionState.ERROR_ACCESS_DENIED
        } else {
            LoaderActionState.ERROR
        }
        viewModel.detailEvents.emit(LoaderState(error.localizedMessage.orEmpty(), state))
    }
}
