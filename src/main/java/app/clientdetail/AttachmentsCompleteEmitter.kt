/*
 * A FlowCollector of Unit that, for each value received, emits a COMPLETE LoaderState to
 * detailEvents, but only when showComplete is true.
 */
package app.clientdetail

import app.informer.LoaderActionState
import app.informer.LoaderState
import kotlinx.coroutines.flow.FlowCollector

class AttachmentsCompleteEmitter(private val showComplete: Boolean, private val viewModel: ClientsDetailViewModel) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        if (showComplete) viewModel.detailEvents.emit(LoaderState(loaderActionState = LoaderActionState.COMPLETE))
    }
}
