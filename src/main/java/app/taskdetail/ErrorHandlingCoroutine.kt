/*
 * Reports the error, then shows its localized message (empty if null) in an ERROR loader state.
 */
package app.taskdetail

import app.informer.LoaderActionState
import app.informer.LoaderState

@Suppress("LABEL_NAME_CLASH")
private suspend fun TaskCreateViewModel.invokeError(ex: Throwable) {
    reportError(ex)
    loaderState.value = LoaderState(
        ex.localizedMessage.orEmpty(),
        LoaderActionState.ERROR
    )
}
