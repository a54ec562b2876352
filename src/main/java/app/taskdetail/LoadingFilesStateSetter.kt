/*
 * Sets the view model's loader state to LOADING_FILES when invoked; the collector it receives is
 * unused.
 */
package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector
import app.informer.LoaderActionState
import app.informer.LoaderState

internal class LoadingFilesStateSetter(
    private val viewModel: TaskDetailViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<String?>) {
        viewModel._errors.value = LoaderState(
            action = LoaderActionState.LOADING_FILES
        )
    }
}
