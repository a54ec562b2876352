/*
 * Shows the chosen inventory item next to a label, together with a searchable dropdown, all tied
 * to state owned by the caller. The text reads inventoryItem.
 * ExpensesFragment.renderSearchDropdownStatic draws the dropdown from the item list and the
 * expanded flag. Typed search text goes to the fragment's ExpensesViewModel, and picking an item
 * stores it as Selected and closes the dropdown.
 */
package app.expenses

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editor.BodyText
import expense.InventoryItem

class ItemSelector(
    private val inventoryItem: MutableState<ExpensesFragment.ItemState>,
    private val fragment: ExpensesFragment,
    private val items: List<InventoryItem>,
    private val expandedInventoryItemsSelector: MutableState<Boolean>
) {

    @Composable
    fun RowScope.ItemSelectorContent() {
        BodyText(stringResource(R.string.label_card))

        // Any state other than Selected, or a missing name, falls back to the fixed placeholder
        // text.
        val currentItem = inventoryItem.value as? ExpensesFragment.ItemState.Selected
        val selectedValue = currentItem?.item?.name ?: "Выбрать"

        Text(
            text = selectedValue,
            modifier = Modifier
                .padding(start = 8.dp, top = 4.dp, end = 0.dp, bottom = 4.dp)
                .weight(1f, fill = true)
                .padding(8.dp)
                .background(Color.White),
            style = TextStyle.Default.copy(
                color = MaterialTheme.colors.onSurface,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        )
        // The dropdown receives the same selection and expanded states that this class changes, so
        // its open or closed look follows onItemSelected.
        ExpensesFragment.renderSearchDropdownStatic(
            fragment, items,
            inventoryItem,
            expandedInventoryItemsSelector,
            { onTextChanged(fragment, it) },
            { onItemSelected(inventoryItem, expandedInventoryItemsSelector, it) }
        )
    }

    /**
     * The cast requires the fragment's view model to be an ExpensesViewModel; any other type
     * throws ClassCastException on the first keystroke.
     */
    private fun onTextChanged(fragment: ExpensesFragment, it: String) {
        (fragment.getViewModel() as ExpensesViewModel).onSearchTextChanged(it)
    }

    private fun onItemSelected(
        inventoryItem: MutableState<ExpensesFragment.ItemState>,
        expandedInventoryItemsSelector: MutableState<Boolean>,
        it: InventoryItem
    ) {
        // Selection and closing happen in the same handler, so choosing an item always hides the
        // dropdown.
        inventoryItem.value = ExpensesFragment.ItemState.Selected(it)
        expandedInventoryItemsSelector.value = false
    }
}
