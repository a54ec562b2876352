/*
 * Optionally signals a general LOADING state on the view model's detail events. The flag fixed at
 * construction decides whether invoking does anything.
 */
package app.clientdetail

import app.informer.LoaderActionState
import app.informer.LoaderState

internal class LoadingEmitter(
    private val loading: Boolean,
    private val viewModel: ClientDetailViewModel,
) {

    suspend operator fun invoke() {
        if (loading) {
            viewModel.detailEvents.emit(
                LoaderState(
                    loaderActionState = LoaderActionState.LOADING,
                )
            )
        }
    }
}
