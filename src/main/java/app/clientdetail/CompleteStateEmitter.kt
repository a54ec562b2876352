/*
 * For each Client received, first emits it to commentsEvents, then emits a COMPLETE LoaderState to
 * detailEvents, so completion arrives after the data.
 */
package app.clientdetail

import app.client.Client
import app.informer.LoaderActionState
import app.informer.LoaderState
import kotlinx.coroutines.flow.FlowCollector

class CompleteStateEmitter(private val viewModel: ClientsDetailViewModel) : FlowCollector<Client> {

    override suspend fun emit(value: Client) {
        viewModel.commentsEvents.emit(value)
        viewModel.detailEvents.emit(LoaderState(loaderActionState = LoaderActionState.COMPLETE))
    }
}
