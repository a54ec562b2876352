/*
 * Handles a failure while loading the client: logs the message, then emits one LoaderState to
 * detailEvents chosen by error type.
 */
package app.clientdetail

import app.errors.ApiErrors
import app.informer.LoaderActionState
import app.informer.LoaderState
import app.AppLogger

class GetClientErrorHandler(private val viewModel: ClientsDetailViewModel) {

    suspend operator fun invoke(error: Throwable) {
        AppLogger.logger.log("ClientsDetailViewModel", "getClient exception ${error.message}")
        // ForbiddenError yields ERROR_ACCESS_DENIED with no message; anything else yields ERROR
        // with the localized message.
        if (error is ApiErrors.ForbiddenError) {
            viewModel.detailEvents.emit(LoaderState(loaderActionState = LoaderActionState.ERROR_ACCESS_DENIED))
        } else {
            viewModel.detailEvents.emit(LoaderState(error.localizedMessage.orEmpty(), LoaderActionState.ERROR))
        }
    }
}
