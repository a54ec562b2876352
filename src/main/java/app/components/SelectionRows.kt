package app.components

import androidx.compose.runtime.Composable
import ru.valridex.intradesk.common.data.model.DropDownList

// The rows, button and field of the coordinator picker, under the names it calls; they are the
// pickers' rows of the components package.

@Composable
fun BackButton(onClick: () -> Unit) = components.BackButton(onClick = onClick)

/** A section title of the list. */
@Composable
fun ListHeader(title: String) = components.SectionHeader(title)

@Composable
fun SearchField(value: String, readOnly: Boolean, label: String, onValueChange: (String) -> Unit) =
    components.SearchField(value, readOnly, label, onValueChange)

/** A user row: its name, a check mark, and the button for its card. */
@Composable
fun MemberItem(
    item: DropDownList,
    name: String,
    searchKeyword: String,
    isSelected: Boolean,
    onInfoClick: (DropDownList) -> Unit,
    onClick: (DropDownList) -> Unit,
) = components.ExecutorItem(item, name, searchKeyword, isSelected, onInfoClick, onClick)

/** A group row that opens to its members. */
@Composable
fun GroupItem(
    item: DropDownList,
    isSelected: Boolean,
    onClick: (DropDownList) -> Unit,
    searchKeyword: String = "",
    onShowDetail: () -> Unit = {},
    loadMembers: suspend (Long) -> List<DropDownList> = { emptyList() },
) = components.ExpandableExecutorItem(item, isSelected, onClick, searchKeyword, onShowDetail, loadMembers)

/** The save button with the number of picked entries. */
@Composable
fun SaveButton(text: String, count: Int, onClick: () -> Unit) = app.editor.renderOutlinedButton(text, count, onClick)
