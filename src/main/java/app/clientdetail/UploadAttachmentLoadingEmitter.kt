/*
 * Each invocation emits a LOADING loader state on the view model's detail events; no flag can
 * suppress it.
 */
package app.clientdetail

import app.informer.LoaderActionState
import app.informer.LoaderState

internal class UploadAttachmentLoadingEmitter(
    private val viewModel: ClientDetailViewModel,
) {

    suspend operator fun invoke() {
        viewModel.detailEvents.emit(
            LoaderState(
                loaderActionState = LoaderActionState.LOADING,
            )
        )
    }
}
