/*
 * Emits a copy of the field-state map with one field replaced, then forwards that field to
 * updateField.
 */
package app.taskdetail

import fields.AdditionFields.AdditionFieldState

@Suppress("LABEL_NAME_CLASH")
private suspend fun TaskCreateViewModel.invokeOnUpdate(
    fieldName: String,
    fieldState: AdditionFieldState,
    values: List<Any>
) {
    val updated = fieldStates.value.toMutableMap()
    updated[fieldName] = fieldState.withValues(values)

    val snapshot = updated.toMap()
    fieldUpdateCommands.emit(snapshot)

    // Reads fieldStates, not the local copy; the !! throws if fieldName is absent there.
    val updatedState = fieldStates.value[fieldName]!!
    updateField(fieldName, updatedState.toFields())
}
