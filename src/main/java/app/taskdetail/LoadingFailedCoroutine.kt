/*
 * Sets the loader state to LOADING, leaving the other LoaderState parameters at their defaults.
 */
package app.taskdetail

import app.informer.LoaderActionState
import app.informer.LoaderState

@Suppress("LABEL_NAME_CLASH")
private suspend fun TaskCreateViewModel.invokeOnError() {
    loaderState.value =
        LoaderState(loaderActionState = LoaderActionState.LOADING)
}
