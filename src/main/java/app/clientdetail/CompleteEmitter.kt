/*
 * Collects a Unit flow and, for each value, sends a COMPLETE loader state to the view model's
 * detail events.
 */
package app.clientdetail

import app.informer.LoaderActionState
import app.informer.LoaderState
import kotlinx.coroutines.flow.FlowCollector

internal class CompleteEmitter(
    private val complete: Boolean,
    private val viewModel: ClientDetailViewModel,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // When complete is false, values are consumed and nothing is emitted.
        if (complete) {
            viewModel.detailEvents.emit(
                LoaderState(
                    loaderActionState = LoaderActionState.COMPLETE,
                )
            )
        }
    }
}
