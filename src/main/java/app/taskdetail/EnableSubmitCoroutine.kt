/*
 * Turns on submitEnabled; nothing is read or checked first.
 */
package app.taskdetail

@Suppress("LABEL_NAME_CLASH")
private suspend fun TaskCreateViewModel.invokeEnableSubmit() {
    submitEnabled.value = true
}
