/*
 * Acts as a flow completion handler: whatever the cause, null or an error, it sets the view
 * model's loader state to COMPLETE and emits nothing.
 */
package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector
import app.informer.LoaderActionState
import app.informer.LoaderState

internal class CompleteStateSetter(
    private val viewModel: TaskDetailViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<String?>, cause: Throwable?) {
        viewModel._errors.value = LoaderState(
            action = LoaderActionState.COMPLETE
        )
    }
}
