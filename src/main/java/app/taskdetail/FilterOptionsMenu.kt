/*
 * Builds the items of an audience dropdown menu, with one item per AudienceType entry and a
 * Separator after each. The caller owns selectedText and expanded. Picking an item writes its
 * label into selectedText, reports a ChangeMassIncidentAction with that audience and closes the
 * menu.
 */
package app.taskdetail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.taskdetail.ChangeMassIncidentAction
import app.editor.Separator
import app.incident.AudienceType

class FilterOptionsMenu(
    private val title: String,
    private val selectedText: MutableState<String>,
    private val onClickEvent: (ChangeMassIncidentAction) -> Unit,
    private val expanded: MutableState<Boolean>
) {
    @Composable
    fun ColumnScope.renderOptions() {
        AudienceType.entries.forEach { audience ->
            val item: String = when (audience) {
                // EMPTY shows the caller's title instead of a resource string, so choosing it puts
                // the title back into selectedText.
                AudienceType.EMPTY -> title
                AudienceType.ALL -> stringResource(R.string.audience_all)
                AudienceType.ONLY_CLIENTS -> stringResource(R.string.audience_only_clients)
                AudienceType.ONLY_USERS -> stringResource(R.string.audience_only_users)
            }
            // The expanded state is intentionally not a key of the remembered click handler.
            val onClick: () -> Unit = remember(selectedText, item, onClickEvent, audience) {
                { selectOption(item, onClickEvent, audience, selectedText, expanded) }
            }
            // An item is disabled while its label equals the current selection. For example, if
            // selectedText holds the all-audience string, only that row is greyed out.
            DropdownMenuItem(
                onClick = onClick,
                enabled = selectedText.value != item
            ) { Text(item) }
            Separator()
        }
    }

    companion object {
        private fun selectOption(
            item: String,
            onClickEvent: (ChangeMassIncidentAction) -> Unit,
            audience: AudienceType,
            selectedText: MutableState<String>,
            expanded: MutableState<Boolean>
        ) {
            // The label is stored before the action is sent, and the menu is closed last.
            selectedText.value = item
            onClickEvent(ChangeMassIncidentAction(audience))
            expanded.value = false
        }
    }
}
