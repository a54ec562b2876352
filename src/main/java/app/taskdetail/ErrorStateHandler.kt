/*
 * Reports a failed collection: unless silent, it publishes an ERROR loader state with the
 * throwable's message and passes the throwable to handleError.
 */
package app.taskdetail

import app.informer.LoaderActionState
import app.informer.LoaderState

private class ErrorStateHandler(
    private val silent: Boolean,
    private val vm: TaskDetailViewModel,
) {
    /**
     * Обрабатывает завершение сбора с ошибкой.
     */
    suspend operator fun invoke(throwable: Throwable) {
        if (!silent) {
            // A null localized message becomes an empty string; when silent, the error is dropped
            // with no call at all.
            vm.fieldErrors.value = LoaderState(
                throwable.localizedMessage ?: "",
                LoaderActionState.ERROR
            )
            vm.handleError(throwable)
        }
    }
}
