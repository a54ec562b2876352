/*
 * Handles an attachments-loading failure: always logs the message, and emits an ERROR LoaderState
 * with the localized message to detailEvents only when showError is true.
 */
package app.clientdetail

import app.informer.LoaderActionState
import app.informer.LoaderState
import app.AppLogger

class AttachmentsErrorHandler(private val showError: Boolean, private val viewModel: ClientsDetailViewModel) {

    suspend operator fun invoke(error: Throwable) {
        AppLogger.logger.log("ClientsDetailViewModel", "getClientAttachments exception ${error.message}")
        if (showError) viewModel.detailEvents.emit(LoaderState(error.localizedMessage.orEmpty(), LoaderActionState.ERROR))
    }
}
