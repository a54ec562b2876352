/*
 * Draws the string at a lazy-list position as a labeled checkbox, ticked when the shared selection
 * list contains it; clicks go to a SelectionToggleAction that edits that same list and does
 * nothing when multiple is false.
 */
package app.taskdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import editor.Separator

/**
 * One selectable row of the list followed by a separator.
 */
internal class SelectionItemsContent(
    private val items: List<String>,
    private val selected: MutableState<MutableList<String>>,
    private val multiple: Boolean,
    private val onChange: (MutableList<String>) -> Unit,
    private val labelState: MutableState<String>,
    private val checked: MutableState<Boolean>,
) {
    @Composable
    fun Content(it: LazyItemScope, position: Int) {
        val item = items[position]
        val isSelected = selected.value.contains(item)

        val label = labelState.getTextStateValue()

        // The action is remembered only by multiple, item and onChange; the selected and checked
        // states it captures are not keys, so it keeps the first ones it got.
        val onClick = remember(multiple, item, onChange) {
            SelectionToggleAction(multiple, selected, item, checked, onChange)
        }

        LabeledCheckbox(value = item, label = label, checked = isSelected, onCheckedChange = onClick)
        Separator()
    }
}
