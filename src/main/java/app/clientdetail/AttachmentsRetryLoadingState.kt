/*
 * When invoked with showLoading true, emits a LOADING LoaderState with no message to detailEvents;
 * with false, emits nothing.
 */
package app.clientdetail

import app.informer.LoaderActionState
import app.informer.LoaderState

class AttachmentsRetryLoadingState(private val showLoading: Boolean, private val viewModel: ClientsDetailViewModel) {
    suspend operator fun invoke() {
        if(showLoading) viewModel.detailEvents.emit(LoaderState(loaderActionState = LoaderActionState.LOADING))
    }
}
