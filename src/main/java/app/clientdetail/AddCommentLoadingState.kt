/*
 * Marks comment adding as started by emitting a message-less LOADING LoaderState to detailEvents.
 */
package app.clientdetail

import app.informer.LoaderActionState
import app.informer.LoaderState

class AddCommentLoadingState(private val viewModel: ClientsDetailViewModel) {
    suspend operator fun invoke() {
        viewModel.detailEvents.emit(LoaderState(loaderActionState = LoaderActionState.LOADING))
    }
}
