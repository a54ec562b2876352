/*
 * Emits a message-less LOADING LoaderState to detailEvents when invoked, but only if showLoading
 * is true; otherwise it does nothing.
 */
package app.clientdetail

import app.informer.LoaderActionState
import app.informer.LoaderState

class AttachmentsLoadingState(private val showLoading: Boolean, private val viewModel: ClientsDetailViewModel) {
    suspend operator fun invoke() {
        if(showLoading) viewModel.detailEvents.emit(LoaderState(loaderActionState = LoaderActionState.LOADING))
    }
}
