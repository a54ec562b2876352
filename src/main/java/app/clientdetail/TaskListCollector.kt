/*
 * Sends each loaded list to the view model's files. When showComplete is set, it follows the list
 * with a COMPLETE loader state on detail events.
 */
package app.clientdetail

import app.informer.LoaderActionState
import app.informer.LoaderState
import kotlinx.coroutines.flow.FlowCollector

internal class TaskListCollector(
    private val viewModel: ClientDetailViewModel,
    private val showComplete: Boolean,
) : FlowCollector<List<*>> {

    override suspend fun emit(value: List<*>) {
        viewModel.files.emit(value)
        // The list is published whatever this flag is; only the COMPLETE signal is optional.
        if (!showComplete) return
        viewModel.detailEvents.emit(
            LoaderState(
                loaderActionState = LoaderActionState.COMPLETE,
            )
        )
    }
}
