package app.clientdetail

import kotlinx.coroutines.flow.FlowCollector

class ClientListCollector(private val viewModel: ClientsDetailViewModel) : FlowCollector<List<app.client.ClientUserLite>> {
    override suspend fun emit(value: List<app.client.ClientUserLite>) {
        // Each emitted list is forwarded as is to tasksStateMutable, unfiltered.
        viewModel.tasksStateMutable.emit(value)
    }
}
