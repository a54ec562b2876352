package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import app.editor.renderDropDownItem
import ru.valridex.intradesk.R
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

/** [text] with each match of [search] marked, as the picker rows show names. */
private fun highlighted(text: String, search: String): AnnotatedString = buildAnnotatedString {
    append(text)
    if (search.isNotEmpty()) {
        var start = text.indexOf(search, ignoreCase = true)
        while (start >= 0) {
            addStyle(SpanStyle(background = Color.Yellow), start, start + search.length)
            start = text.indexOf(search, start + search.length, ignoreCase = true)
        }
    }
}

/** A user or group row: its [name] (matches of [searchKeyword] marked), a check mark, and a button for its card. */
@Composable
fun ExecutorItem(
    item: DropDownList,
    name: String,
    searchKeyword: String,
    isSelected: Boolean,
    onInfoClick: (DropDownList) -> Unit,
    onClick: (DropDownList) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onClick(item) }.padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = highlighted(name, searchKeyword), modifier = Modifier.weight(1f).padding(vertical = 14.dp))
        if (isSelected || item.isSelect) {
            Icon(
                painter = painterResource(if (isSelected) R.drawable.ic_check else R.drawable.ic_check_secondary),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
        }
        IconButton(onClick = { onInfoClick(item) }) {
            Icon(Icons.Filled.Info, contentDescription = "Карточка", tint = Color.Gray)
        }
    }
    Divider()
}

/** The same row under the names the client picker calls. */
@Composable
fun RenderDropDownItem(
    item: DropDownList,
    text: String,
    searchBy: String,
    isChecked: Boolean,
    onDetailClick: (DropDownList) -> Unit,
    onCheckedChange: (DropDownList) -> Unit,
) = ExecutorItem(item, text, searchBy, isChecked, onDetailClick, onCheckedChange)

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
