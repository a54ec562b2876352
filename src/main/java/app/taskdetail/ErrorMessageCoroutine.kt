/*
 * Reports and logs a failure, then shows its message in an ERROR loader state, with 5000L as the
 * third argument.
 */
package app.taskdetail

import app.informer.LoaderActionState
import app.informer.LoaderState
import app.logging.AppLog
import ru.valridex.intradesk.data.remote.ApiException

@Suppress("LABEL_NAME_CLASH")
private suspend fun TaskCreateViewModel.invokeErrorMessage(err: Throwable) {
    reportError(err)
    AppLog.warn("TaskCreateViewModel", "createTask cache ${err.message}", err)
    val error = if (err is ApiException.EditingTaskException) {
        // For editing errors, each ", " gains a line break, so "a, b" becomes "a, \nb"; a null
        // error gives an empty string.
        err.error?.replace(", ", ", \n").orEmpty()
    }
    else err.localizedMessage.orEmpty()
    loaderState.value =
        LoaderState(
            error,
            LoaderActionState.ERROR,
            5000L
        )
}
