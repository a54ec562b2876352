package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.editor.renderDetailRow
import app.editor.renderDropDownItem
import ru.valridex.intradesk.common.data.model.DropDownList

// The rows of the task card's pickers (executors, performers, observers): a section title, a user
// or group row with its check mark and a button for the member's card, and a group that opens
// to its members.

/** The back arrow of a picker's top bar. */
@Composable
fun BackIconButton(onClick: () -> Unit) = BackButton(onClick = onClick)

/** A section title of a picker list. */
@Composable
fun DropDownHeaderItem(title: String) = app.editor.SectionHeader(title)

/** A section title of a picker list. */
@Composable
fun SectionHeader(title: String) = app.editor.SectionHeader(title)

/** The search field over a pick list, [label] as its hint. */
@Composable
fun SearchField(value: String, readOnly: Boolean, label: String, onValueChange: (String) -> Unit) =
    SearchTextField(value, readOnly, label, onValueChange)

/** A plain pickable row: [label] (or the item's name) and a check mark when selected. */
@Composable
fun DropDownListItem(item: DropDownList, isSelected: Boolean, onClick: (DropDownList) -> Unit, label: String? = null) =
    renderDropDownItem(item, isSelected, onClick, label)

/**
 * A user or group row: its [name] (matches of [searchKeyword] marked), a check mark, and a button
 * for its card. It is the first commit's detail row (app.editor.renderDetailRow).
 */
@Composable
fun ExecutorItem(
    item: DropDownList,
    name: String,
    searchKeyword: String,
    isSelected: Boolean,
    onInfoClick: (DropDownList) -> Unit,
    onClick: (DropDownList) -> Unit,
) = renderDetailRow(item, name, searchKeyword, isSelected || item.isSelect, onShowDetail = { onInfoClick(item) }, onDismiss = { onClick(item) })

/** The same row under the names the client picker calls. */
@Composable
fun RenderDropDownItem(
    item: DropDownList,
    text: String,
    searchBy: String,
    isChecked: Boolean,
    onDetailClick: (DropDownList) -> Unit,
    onCheckedChange: (DropDownList) -> Unit,
) = renderDetailRow(item, text, searchBy, isChecked, onShowDetail = { onDetailClick(item) }, onDismiss = { onCheckedChange(item) })

/**
 * A group row that opens to its members: the arrow loads them through [loadMembers] the first
 * time; tapping the group or a member picks it.
 */
@Composable
fun ExpandableExecutorItem(
    item: DropDownList,
    isSelected: Boolean,
    onClick: (DropDownList) -> Unit,
    searchKeyword: String = "",
    onInfoClick: () -> Unit = {},
    loadMembers: suspend (Long) -> List<DropDownList> = { emptyList() },
) {
    var expanded by remember(item.id) { mutableStateOf(false) }
    var members by remember(item.id) { mutableStateOf<List<DropDownList>?>(null) }
    if (expanded && members == null) {
        LaunchedEffect(item.id) { members = loadMembers(item.id) }
    }
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { expanded = !expanded }) {
                Icon(
                    if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                    contentDescription = if (expanded) "Свернуть" else "Развернуть",
                )
            }
            Column(modifier = Modifier.weight(1f)) {
                ExecutorItem(item, item.name, searchKeyword, isSelected, { onInfoClick() }, onClick)
            }
        }
        if (expanded) {
            members.orEmpty().forEach { member ->
                Column(modifier = Modifier.padding(start = 32.dp)) {
                    ExecutorItem(member, member.name, searchKeyword, false, {}, onClick)
                }
            }
        }
    }
}
