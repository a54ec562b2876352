/*
 * Forwards each received list unchanged to the view model's changesFlow, and it suspends while
 * that emission suspends.
 */
package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector

class UserPanelActionsCollector(
    private val viewModel: TaskDetailViewModel
) : FlowCollector<List<Any?>> {

    override suspend fun emit(value: List<Any?>) = handle(value)

    suspend fun handle(list: List<Any?>) {
        viewModel.changesFlow.emit(list)
    }
}
