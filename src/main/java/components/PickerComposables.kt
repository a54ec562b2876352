package components

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.editor.renderDropDownItem
import app.editor.renderOutlinedButton
import ru.valridex.intradesk.common.data.model.DropDownList

/** The observer picker's rows, buttons and search field, as it calls them. */
object PickerComposables {

    /** The back button of the top bar. */
    @Composable
    fun BorderedIconButton(onClick: () -> Unit) = BackButton(onClick = onClick)

    @Composable
    fun SearchInput(value: String, readOnly: Boolean, label: String, onValueChange: (String) -> Unit) =
        SearchTextField(value, readOnly, label, onValueChange)

    /** A section title of the list. */
    @Composable
    fun GroupHeader(title: String) = app.editor.SectionHeader(title)

    /** The row pinned above the list ([label] over it), picked through [onClick] as the list rows are. */
    @Composable
    fun SelectedItemRow(item: DropDownList, isSelected: Boolean, onClick: (DropDownList) -> Unit, label: String) {
        Column {
            app.editor.SectionHeader(label)
            renderDropDownItem(item, isSelected, onClick)
        }
    }

    /** The save button with the number of picked entries. */
    @Composable
    fun SelectButton(text: String, count: Int, onClick: () -> Unit) = renderOutlinedButton(text, count, onClick)

    /** A user row with the avatar ([delayCollector] loads it); the avatar opens the card ([clickExecutor]). */
    @Composable
    fun renderUserItem(
        getDropDownItem: DropDownList,
        isSelected: Boolean,
        onClick: (DropDownList) -> Unit,
        searchText: String,
        clickExecutor: () -> Unit,
        delayCollector: suspend (Long) -> Bitmap?,
    ) = app.editor.renderUserItem(
        item = getDropDownItem,
        isSelected = isSelected,
        clickHandler = onClick,
        onLongClick = searchText,
        onAction = clickExecutor,
        onLoadAvatar = delayCollector,
    )

    /** A user or group row with the button for its card. */
    @Composable
    fun renderDetailRow(
        getDropDownItem: DropDownList,
        name: String,
        searchText: String,
        isSelected: Boolean,
        detailsClick: (DropDownList) -> Unit,
        onClickExecute: (DropDownList) -> Unit,
    ) = app.editor.renderDetailRow(getDropDownItem, name, searchText, isSelected,
        onShowDetail = { detailsClick(getDropDownItem) }, onDismiss = { onClickExecute(getDropDownItem) })
}
