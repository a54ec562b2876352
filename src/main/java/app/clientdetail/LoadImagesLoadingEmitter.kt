/*
 * Each invocation emits a LOADING_FILES loader state to the view model's detail events. This is
 * the same action the file-loading emitter sends.
 */
package app.clientdetail

import app.informer.LoaderActionState
import app.informer.LoaderState

internal class LoadImagesLoadingEmitter(
    private val viewModel: ClientDetailViewModel,
) {

    suspend operator fun invoke() {
        viewModel.detailEvents.emit(
            LoaderState(
                loaderActionState = LoaderActionState.LOADING_FILES,
            )
        )
    }
}
