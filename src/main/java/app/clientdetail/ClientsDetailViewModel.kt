package app.clientdetail

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ClientsDetailViewModel() {

    // Refreshes the tasks 1.5 seconds after each emitted signal
    private inner class DelayedRefresh(private val viewModel: ClientDetailViewModel) : FlowCollector<Unit> {

        override suspend fun emit(value: Unit) {
            // Suspending here holds back the upstream flow until this refresh finishes.
            delay(1500)
            viewModel.refreshTasks()
        }
    }
}
