package app.editor

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import ru.valridex.intradesk.common.data.model.DropDownList

// The initiator picker's top-bar button, section title, search field and rows, under the names it
// calls; they are the pickers' rows of the components package.

@Composable
fun BackButton(onClick: () -> Unit) = components.BackButton(onClick = onClick)

/** A section title of the list. */
@Composable
fun HeaderText(title: String) = SectionHeader(title)

@Composable
fun SearchField(value: String, readOnly: Boolean, label: String, onValueChange: (String) -> Unit) =
    components.SearchField(value, readOnly, label, onValueChange)

/** The row pinned above the list ([label] over it). */
@Composable
fun SelectedDropDownItem(item: DropDownList, isSelected: Boolean, onClick: (DropDownList) -> Unit, label: String) {
    Column {
        SectionHeader(label)
        renderDropDownItem(item, isSelected, onClick)
    }
}

/** A user or group row: its name (matches of [searchKeyword] marked), [description] under it, and the button for its card. */
@Composable
fun DropDownItem(
    item: DropDownList,
    name: String,
    searchKeyword: String,
    isSelected: Boolean,
    description: String,
    onDetailClick: (DropDownList) -> Unit,
    onClick: (DropDownList) -> Unit,
) {
    Column {
        components.ExecutorItem(item, name, searchKeyword, isSelected, onDetailClick, onClick)
        if (description.isNotBlank()) {
            Text(text = description, color = Color.Gray, modifier = Modifier.padding(start = 16.dp, bottom = 8.dp))
        }
    }
}
