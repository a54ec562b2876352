package app.clientdetail

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class AddCommentRefresher(private val viewModel: ClientsDetailViewModel) : FlowCollector<Boolean> {
    /**
     * The Boolean result is ignored; any emitted value triggers a delayed reload.
     */
    override suspend fun emit(value: Boolean) {
        // Wait briefly before reloading the client after a comment was added
        delay(1500)
        viewModel.refreshClient()
    }
}
