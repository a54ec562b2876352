package app.taskdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowMainAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import components.SearchField
import app.editor.SeparatorLine
import form.Field
import scrollbar.verticalScrollbar
import theme.BorderColor
import theme.ButtonBackgroundColor
import theme.ButtonContentColor

// Shows the selected values of a multi-select field as a flow of chips and, when editable,
// a button that opens a searchable popup for changing the selection.
@Composable
fun MultiSelectField(
    multiSelectField: Field.MultiSelect,
    variants: List<String> = mutableListOf(),
    modified: Boolean,
    onValueChange: (List<String>) -> Unit,
) {
    // Remembered without a key, so later updates arrive only through the effect below; blank
    // entries are always dropped.
    val selected = remember {
        mutableStateOf<List<String>>(
            multiSelectField.values
                ?.filter { it.isNotBlank() && it.isNotEmpty() }
                ?.toMutableList()
                ?: mutableListOf()
        )
    }
    var expanded by remember { mutableStateOf(false) }

    // Without local changes the selection follows the field's values
    LaunchedEffect(multiSelectField.values, modified) {
        // While there are unsaved local edits, changes to the field's values are ignored, so an
        // incoming update never overwrites the user's selection.
        if (!modified) {
            selected.value = multiSelectField.values
                ?.filter { it.isNotBlank() && it.isNotEmpty() }
                ?.toMutableList()
                ?: mutableListOf()
        }
    }

    // Editing is allowed unless the access level is 2
    val editable = remember(multiSelectField.access?.level) {
        // A missing access or level counts as editable; only level 2 locks the field.
        multiSelectField.access?.level != 2
    }

    if (expanded) {
        // Search text and the select-all flag live inside the expanded branch, so closing the
        // popup discards them and reopening starts unfiltered.
        var searchKeyword by remember { mutableStateOf("") }
        val sortedVariants = remember(variants) {
            mutableStateListOf<String>().apply { addAll(variants) }
        }
        val isSelectAll = remember { mutableStateOf(false) }

        // Also runs when the popup first opens, with an empty keyword that matches every variant.
        // Matching ignores case, so "ab" matches "xABy".
        LaunchedEffect(searchKeyword) {
            sortedVariants.clear()
            sortedVariants.addAll(
                variants.filter { it.contains(searchKeyword.lowercase(), ignoreCase = true) }
            )
            // A new filter shows a different set of variants, so the select-all flag no longer
            // applies.
            isSelectAll.value = false
        }

        Popup(
            alignment = Alignment.Center,
            onDismissRequest = { expanded = false },
            properties = PopupProperties(focusable = true, clippingEnabled = true)
        ) {
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .fillMaxHeight(0.7f)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.White)
                    .border(1.dp, BorderColor, RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    SearchField(searchKeyword, false, "Начните ввод...") { searchResult ->
                        searchKeyword = searchResult
                    }
                    Box(Modifier.padding(horizontal = 16.dp)) {
                        // Checking replaces the whole selection with only the currently visible
                        // variants, dropping selected ones hidden by the search. Unchecking clears
                        // everything. The flag flips only after the callback has the new list.
                        LabeledCheckbox(
                            label = "Выбрать все",
                            checked = isSelectAll.value,
                            onCheckedChange = {
                                selected.value = ArrayList()
                                if (!isSelectAll.value) {
                                    selected.value = sortedVariants.toMutableList()
                                }
                                onValueChange(selected.value)
                                isSelectAll.value = !isSelectAll.value
                            }
                        )
                    }
                    SeparatorLine(thickness = 2)
                    val listState = rememberLazyListState()
                    // The weight lets the list take the leftover height so the OK button stays on
                    // screen.
                    LazyColumn(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .weight(1f, true)
                            .verticalScrollbar(listState),
                        state = listState
                    ) {
                        items(sortedVariants) { variant ->
                            LabeledCheckbox(
                                label = variant,
                                checked = selected.value.contains(variant),
                                onCheckedChange = {
                                    if (editable) {
                                        // A new list is built so the state receives a new instance
                                        // instead of having the one it holds changed.
                                        val updated = selected.value.toMutableList()
                                        // remove returns false when the variant was absent, so the
                                        // same call toggles it either way.
                                        if (!updated.remove(variant)) {
                                            updated.add(variant)
                                        }
                                        selected.value = updated
                                        // Keeps select-all checked exactly when every visible
                                        // variant is selected.
                                        isSelectAll.value = updated.containsAll(sortedVariants)
                                        onValueChange(updated)
                                    }
                                }
                            )
                        }
                    }
                    // Each toggle already reports through onValueChange, so OK only closes the
                    // popup.
                    Button(
                        onClick = { expanded = false },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
                            .clip(RoundedCornerShape(8.dp)),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = ButtonBackgroundColor,
                            contentColor = ButtonContentColor
                        ),
                        contentPadding = PaddingValues(10.dp)
                    ) {
                        Text("OK")
                    }
                }
            }
        }
    }

    FlowRow(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 8.dp)
            .fillMaxWidth(),
        mainAxisAlignment = FlowMainAxisAlignment.Start,
        mainAxisSpacing = 2.dp,
        crossAxisAlignment = FlowCrossAxisAlignment.Center,
        crossAxisSpacing = 4.dp
    ) {
        // Reads the same state the popup edits, so the chips update while it is open.
        for (value in selected.value) {
            renderTitleLink(value)
        }
    }

    if (editable) {
        renderTextButton(text = "Изменить", onClick = { expanded = true })
    }
}
