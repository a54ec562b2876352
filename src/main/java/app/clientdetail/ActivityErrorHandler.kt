/*
 * Handles a client-activity loading failure: always logs the message, and emits an ERROR
 * LoaderState to detailEvents only when showError is true.
 */
package app.clientdetail

import app.informer.LoaderActionState
import app.informer.LoaderState
import app.AppLogger

class ActivityErrorHandler(private val showError: Boolean, private val viewModel: ClientsDetailViewModel) {

    suspend operator fun invoke(error: Throwable) {
        AppLogger.logger.log("ClientsDetailViewModel", "getClientActivity exception ${error.message}")
        if (showError) viewModel.detailEvents.emit(LoaderState(error.localizedMessage.orEmpty(), LoaderActionState.ERROR))
    }
}
