/*
 * Waits loaderState.showDelay, then calls completeAndClose on the fragment's view model; if the
 * coroutine is cancelled during the wait, the close never runs.
 */
package app.taskdetail

import app.informer.LoaderState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class HideInformerAfterDelay(
    private val loaderState: LoaderState,
    private val fragment: TaskDetailFragment,
    ) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(loaderState.showDelay)
        this.fragment.viewModel.completeAndClose()
    }

}
