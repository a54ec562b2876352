/*
 * A Unit FlowCollector: each received value triggers a COMPLETE LoaderState on detailEvents when
 * showComplete is true, and is ignored otherwise.
 */
package app.clientdetail

import app.informer.LoaderActionState
import app.informer.LoaderState
import kotlinx.coroutines.flow.FlowCollector

class AttachmentsRetryCompleteEmitter(private val showComplete: Boolean, private val viewModel: ClientsDetailViewModel) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        if (showComplete) viewModel.detailEvents.emit(LoaderState(loaderActionState = LoaderActionState.COMPLETE))
    }
}
