package app.taskdetail

import androidx.compose.runtime.MutableState

/**
 * Adds or removes the value from the selection; only acts when multiple selection is allowed.
 */
internal class SelectionToggleAction(
    private val multiple: Boolean,
    private val selected: MutableState<MutableList<String>>,
    private val value: String,
    private val checked: MutableState<Boolean>,
    private val onChange: (MutableList<String>) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // With single selection a tap changes nothing and onChange is not called.
        if (multiple) {
            if (selected.value.contains(value)) {
                selected.value.remove(value)
                checked.value = false
            } else {
                selected.value.add(value)
                checked.value = true
            }
            // The list was changed in place, so onChange gets the same object that selected holds.
            onChange(selected.value)
        }
    }
}
