/*
 * Each invocation sends a LOADING_FILES loader state to the view model's detail events, with no
 * condition.
 */
package app.clientdetail

import app.informer.LoaderActionState
import app.informer.LoaderState

internal class LoadFilesLoadingEmitter(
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
