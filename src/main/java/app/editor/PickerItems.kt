package app.editor

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import ru.valridex.intradesk.common.data.model.DropDownList

// The initiator picker's top-bar button, section title, search field and rows, and the asset
// picker's row, under the names they call; the rows are the first commit's detail row
// (renderDetailRow).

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
) = renderDetailRow(item, name, searchKeyword, isSelected, description, onShowDetail = { onDetailClick(item) }, onDismiss = { onClick(item) })

/**
 * One asset in a pick list: its icon ([iconRes]; a tap opens the asset's card through
 * [onShowDetail]), [title] with the part matching [searchKey] marked, [subtitle] below, and a
 * check mark when [isSelected]; a tap on the row hands the asset to [onSelect].
 */
@Composable
fun <T> AssetRow(
    item: T,
    title: String,
    searchKey: String,
    isSelected: Boolean,
    subtitle: String,
    iconRes: Int,
    onShowDetail: (T) -> Unit,
    onSelect: (T) -> Unit,
) = renderDetailRow(item, title, searchKey, isSelected, subtitle, iconRes, { onShowDetail(item) }, { onSelect(item) })
