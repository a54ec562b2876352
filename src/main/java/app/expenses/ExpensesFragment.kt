package app.expenses

import I0.c_2
import P0.t0_2
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import components.LabelText
import components.ListDivider
import components.SearchTextField
import androidx.compose.foundation.layout.Arrangement as a_2
import kotlinx.coroutines.CoroutineScope
import model.Expenses
import model.InventoryType
import model.Variant
import modifiers.scrollbar
import theme.BorderColor
import theme.ButtonColor
import theme.TextBlack
import u1.y_2
import app.frame.n0_2
import widgets.VariantItem
import z1.j_2

class ExpensesFragment : Fragment() {

    /**
     * Forwards an employee id to the view model so it loads that user's details.
     */
    private class UserDetailLoader(private val receiver: ExpensesViewModel) : (Long) -> Unit {
        override fun invoke(employeeId: Long) {
            receiver.onLoadUserDetailInform(employeeId)
        }
    }

    private class StickyHeader(
        private val expenses: ExpensesFragment,
        private val title: String,
        private val total: Double) : @Composable LazyItemScope.() -> Unit {
        @Composable
        override fun invoke(scope: LazyItemScope) = with(scope) {
            // The total is shown through Double.toString, so 1500 appears as "1500.0", with no
            // rounding or grouping.
            renderTotalsStatic(expenses, title, total.toString())
        }
    }

    /**
     * Accepts and ignores every edit, for fields that are display-only.
     */
    private object DiscardLambda : (String) -> Unit { override fun invoke(p: String) { } }

    // Content type of every expense entry: none.
    private object NullContentType : (Any?) -> Any? { override fun invoke(p: Any?): Any? = null }

    private class IndexedItemAccessor(
        private val block: (Expenses.Entry) -> Any?,
        private val items: List<Expenses.Entry>) : (Int) -> Any? {
        /**
         * Maps a list position to the value block derives for that entry. Here that value is the
         * content type.
         */
        override fun invoke(i: Int) = block(items[i])
    }

    private class LazyItemContent(
        private val items: List<Expenses.Entry>,
        private val fragment: ExpensesFragment,
        private val onClick: (String) -> Unit) : @Composable LazyItemScope.(Int) -> Unit {
        @Composable
        override fun invoke(scope: LazyItemScope, index: Int) = with(scope) {
            // The index comes from the lazy list and must stay within items. The list is captured
            // at construction, so it must not shrink while these items are shown.
            val expense = items[index]
            renderExpenseItemStatic(fragment, expense, onClick)
        }
    }

    // Refills the shown variants with those whose name contains the search keyword.
    private class VariantFilter(
        private val sortedVariants: MutableList<Variant>,
        private val variants: List<Variant>,
        private val searchKeyword: MutableState<String>) : suspend CoroutineScope.() -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            sortedVariants.clear()
            // An empty keyword matches every variant, since every name contains the empty string.
            // The list is cleared and refilled in place, so anything holding this list sees the
            // change, and the source order of variants is kept.
            sortedVariants.addAll(variants.filter { variant ->
                variant.name.contains(searchKeyword.value.lowercase(), ignoreCase = true)
            })
        }
    }

    private class VariantRow(private val counter: n0_2) : @Composable RowScope.() -> Unit {
        @Composable
        override fun invoke(scope: RowScope) = scope.run {
            LabelText(text = stringResource(id = R.string.comment))
            // The field is read-only and its edits are discarded. It only mirrors counter.h() as
            // text and changes when that value recomposes.
            BasicTextField(
                value = counter.h().toString(),
                onValueChange = DiscardLambda,
                modifier = Modifier
                    .padding(start = 8.dp, top = 4.dp, bottom = 4.dp)
                    .weight(1F, fill = true)
                    .padding(all = 8.dp)
                    .background(color = t0_2.b.d()),
                readOnly = true,
                textStyle = TextStyle.Default.copy(
                    color = TextBlack,
                    fontSize = 14.sp,
                    textAlign = j_2.b.b()
                ),
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = y_2.b.d()),
                singleLine = true
            )
        }
    }

    private class InventoryTypeMenu(
        private val types: List<InventoryType>,
        private val onSelect: (InventoryType) -> Unit,
        private val expanded: MutableState<Boolean>,
        private val selectedText: MutableState<String>) : @Composable ColumnScope.() -> Unit {

        private class DropdownItemLabel(private val title: String) : @Composable RowScope.() -> Unit {
            @Composable
            override fun invoke(scope: RowScope) {
                Text(text = title)
            }
        }

        @Composable
        override fun invoke(scope: ColumnScope) = scope.run {
            for (inventoryType in types) {
                // Any type that is not Named falls back to the shared anyInventory string, so
                // several such types would share one label.
                val title = if (inventoryType is InventoryType.Named) inventoryType.title
                    else stringResource(id = R.string.anyInventory)
                DropdownMenuItem(
                    onClick = {
                        expanded.value = false
                        selectedText.value = title
                        onSelect(inventoryType)
                    },
                    content = DropdownItemLabel(title))
                ListDivider()
            }
        }
    }

    private class VariantPanel(
        private val onSearch: (String) -> Unit,
        private val sortedVariants: MutableList<Variant>,
        private val selected: MutableState<VariantSelection>,
        private val onSelect: (Variant) -> Unit,
        private val expanded: MutableState<Boolean>,
        private val searchKeyword: MutableState<String>,
        private val enabled: Boolean) : @Composable () -> Unit {
        private companion object {
            fun onSearchChanged(
                onSearch: (String) -> Unit,
                searchKeyword: MutableState<String>,
                searchResult: String) {
                // The keyword is stored before onSearch runs. A filter started from that callback
                // therefore reads the new value from searchKeyword.
                searchKeyword.value = searchResult
                onSearch(searchResult)
            }

            fun buildVariantList(
                sortedVariants: MutableList<Variant>,
                selected: MutableState<VariantSelection>,
                searchKeyword: MutableState<String>,
                enabled: Boolean,
                onSelect: (Variant) -> Unit,
                lazy: LazyListScope) {
                // With no key, items are identified by position. Refilling sortedVariants
                // therefore moves state with the index, not with the variant.
                lazy.items(
                    count = sortedVariants.size,
                    key = null,
                    contentType = VariantItemAccessor(VoidLambda, sortedVariants),
                    itemContent = VariantItemContent(
                        variants = sortedVariants,
                        selected = selected,
                        searchKeyword = searchKeyword,
                        enabled = enabled,
                        onSelect = onSelect))
            }

            private fun collapseDropdown(expanded: MutableState<Boolean>) {
                expanded.value = false
            }
        }

        /**
         * Gives every variant a null content type, so all rows share one type.
         */
        private object VoidLambda : (Variant) -> Any? { override fun invoke(p: Variant): Any? = null }

        private class VariantItemAccessor(
            private val block: (Variant) -> Any?,
            private val variants: List<Variant>) : (Int) -> Any? {
            override fun invoke(i: Int) = block(variants[i])
        }

        // Selects the variant only while selection is enabled.
        private class ConditionalClick(
            private val enabled: Boolean,
            private val onSelect: (Variant) -> Unit,
            private val item: Variant) : () -> Unit {
            /**
             * Disabled rows are still drawn, but their clicks are dropped rather than reaching
             * onSelect.
             */
            override fun invoke() { if (enabled) onSelect(item) }
        }

        private class VariantItemContent(
            private val variants: List<Variant>,
            private val selected: MutableState<VariantSelection>,
            private val searchKeyword: MutableState<String>,
            private val enabled: Boolean,
            private val onSelect: (Variant) -> Unit) : @Composable LazyItemScope.(Int) -> Unit {
            @Composable
            override fun invoke(scope: LazyItemScope, index: Int) = scope.run {
                val variant = variants[index]
                // A selection that is not Selected yields a null id here. The check compares ids
                // rather than instances, so a variant rebuilt with the same id still shows as
                // checked.
                val selectedId = (selected.value as? VariantSelection.Selected)?.variant?.id
                val itemState = selectedId == variant.id
                VariantItem(
                    name = variant.name,
                    keyword = searchKeyword.value,
                    isChecked = itemState,
                    onSelect = ConditionalClick(
                        enabled = enabled,
                        onSelect = onSelect,
                        item = variant))
                ListDivider()
            }
        }

        @Composable
        override fun invoke() {
            Box(
                modifier = Modifier
                    .padding(all = 16.dp)
                    .fillMaxWidth()
                    .fillMaxHeight(0.7F)
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = t0_2.b.f())
                    .border(width = 1.dp, color = BorderColor, shape = RoundedCornerShape(8.dp)),
                contentAlignment = c_2.a.m()
            ) {
                Column(
                    verticalArrangement = a_2.Top,
                    horizontalAlignment = c_2.a.g()
                ) {
                    SearchTextField(
                        value = searchKeyword.value,
                        readOnly = false,
                        label = "Начните ввод...",
                        onValueChanged = {
                            onSearchChanged(
                                onSearch = onSearch,
                                searchKeyword = searchKeyword,
                                searchResult = it)
                        })

                    ListDivider(thickness = 2)

                    val listState = rememberLazyListState()
                    LazyColumn(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .weight(1F, fill = true)
                            .scrollbar(listState),
                        state = listState,
                        content = {
                            buildVariantList(
                                sortedVariants = sortedVariants,
                                selected = selected,
                                searchKeyword = searchKeyword,
                                enabled = enabled,
                                onSelect = onSelect,
                                lazy = this)
                        })

                    // Closing only collapses the dropdown and leaves the current selection and
                    // keyword unchanged.
                    Button(
                        onClick = { collapseDropdown(expanded) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
                            .clip(RoundedCornerShape(8.dp)),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = ButtonColor,
                            contentColor = TextBlack),
                        contentPadding = PaddingValues(10.dp),
                        content = { Text(text = stringResource(id = R.string.close)) }
                    )
                }
            }
        }
    }
}
