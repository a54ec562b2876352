package fields

import ru.valridex.intradesk.data.model.task.additionalfields.CheckBox

/**
 * Edit state of a task-card field.
 */
sealed class FieldState {
    /**
     * A checkbox-list addition field: its alias and its current checkboxes.
     */
    data class AdditionFieldState(val alias: String, val items: List<CheckBox>) : FieldState() {
        fun withItems(items: List<CheckBox>): AdditionFieldState = copy(items = items)
    }
}
