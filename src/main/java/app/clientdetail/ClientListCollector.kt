package app.clientdetail

import kotlinx.coroutines.flow.FlowCollector

class ClientListCollector(private val viewModel: ClientsDetailViewModel) : FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        // Each emitted list is forwarded as is to tasks, unfiltered.
        viewModel.tasks.emit(value)
    }
}
