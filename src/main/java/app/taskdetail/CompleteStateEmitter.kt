/*
 * Handles the end of a collection: unless silent, it publishes a COMPLETE loader state, and the
 * throwable argument is never read.
 */
package app.taskdetail

import app.informer.LoaderActionState
import app.informer.LoaderState

private class CompleteStateEmitter(
    private val silent: Boolean,
    private val vm: TaskDetailViewModel,
) {
    /**
     * Обрабатывает завершение сбора.
     */
    suspend operator fun invoke(throwable: Throwable) {
        if (!silent) {
            vm.fieldErrors.value = LoaderState(loaderActionState = LoaderActionState.COMPLETE)
        }
        // This call runs even when silent, unlike the state update above.
        vm.updateTimestamp(3000L)
    }
}
