/*
 * Marks the start of an update by publishing a LOADING_UPDATE loader state to fieldErrors, skipped
 * entirely when silent.
 */
package app.taskdetail

import app.informer.LoaderActionState
import app.informer.LoaderState

private class LoadingStateEmitter(
    private val silent: Boolean,
    private val vm: TaskDetailViewModel,
) {
    /**
     * Устанавливает состояние загрузки, если не silent.
     */
    operator fun invoke() {
        if (!silent) {
            vm.fieldErrors.value = LoaderState(loaderActionState = LoaderActionState.LOADING_UPDATE)
        }
    }
}
