/*
 * Logs an attachments-loading failure, then, only if showError is true, emits an ERROR LoaderState
 * carrying the localized message, or empty text when it is null.
 */
package app.clientdetail

import app.informer.LoaderActionState
import app.informer.LoaderState
import app.AppLogger

class AttachmentsFailureHandler(private val showError: Boolean, private val viewModel: ClientsDetailViewModel) {

    suspend operator fun invoke(error: Throwable) {
        AppLogger.logger.log("ClientsDetailViewModel", "getClientAttachments exception ${error.message}")
        if (showError) viewModel.detailEvents.emit(LoaderState(error.localizedMessage.orEmpty(), LoaderActionState.ERROR))
    }
}
