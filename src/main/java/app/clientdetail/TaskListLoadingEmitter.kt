/*
 * Emits a LOADING loader state on detail events when invoked, but only if the loading flag given
 * at construction is true; otherwise invoking does nothing.
 */
package app.clientdetail

import app.informer.LoaderActionState
import app.informer.LoaderState

internal class TaskListLoadingEmitter(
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
