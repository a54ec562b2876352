/*
 * Sets the loader state to LOADING_FILES, leaving the other LoaderState parameters at their
 * defaults.
 */
package app.taskdetail

import app.informer.LoaderActionState
import app.informer.LoaderState

@Suppress("LABEL_NAME_CLASH")
private suspend fun TaskCreateViewModel.invokeLoading() {
    loaderState.value = LoaderState(loaderActionState = LoaderActionState.LOADING_FILES)
}
