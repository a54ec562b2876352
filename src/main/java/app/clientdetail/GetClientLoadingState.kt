/*
 * Signals the start of a client load by emitting a message-less LOADING LoaderState to
 * detailEvents.
 */
package app.clientdetail

import app.informer.LoaderActionState
import app.informer.LoaderState

class GetClientLoadingState(private val viewModel: ClientsDetailViewModel) {

    suspend operator fun invoke() {
        viewModel.detailEvents.emit(LoaderState(loaderActionState = LoaderActionState.LOADING))
    }
}
