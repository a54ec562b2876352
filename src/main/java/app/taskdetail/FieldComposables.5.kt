package app.taskdetail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import checks.CheckAction
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowMainAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import ru.valridex.intradesk.data.model.task.additionalfields.CheckBox

private fun emptyStringAction(text: String) {}

private fun toggleHelpDescVisible(isHelpDescVisible: MutableState<Boolean>) {
    isHelpDescVisible.value = !isHelpDescVisible.value
}

private fun onCheckboxClick(onClickAction: (CheckAction.AddComment) -> Unit, checkboxItem: CheckBox) {
    onClickAction(CheckAction.AddComment(checkboxItem.guid, checkboxItem.newComment))
}

private fun onCheckboxClickShowComment(
    onClickAction: (CheckAction.AddComment) -> Unit,
    checkboxItem: CheckBox,
    isShowCommentEdit: MutableState<Boolean>
) {
    // The comment editor is opened before the action is sent.
    setBooleanValue(isShowCommentEdit, true)
    onClickAction(CheckAction.AddComment(checkboxItem.guid, checkboxItem.newComment))
}

@Composable
fun MultiSelectField2(
    multiSelectField: AdditionFields.MultiValueFieldRule,
    list: List<String> = mutableListOf(),
    loadOptions: Boolean,
    onValueChange: (value: Any) -> Unit
) {
    // Blank entries are dropped, so options made only of blanks start with nothing selected.
    val selected = remember {
        mutableStateOf(
            multiSelectField.options?.filter { !it.isBlank() && it.isNotEmpty() }?.toMutableList() ?: mutableListOf()
        )
    }

    // Re-sync the selection with the field's options unless they are still loading
    LaunchedEffect(multiSelectField.options, loadOptions) {
        // While options are loading, the current selection is kept as is.
        if (!loadOptions) {
            selected.value = multiSelectField.options?.filter {
                !it.isBlank() && it.isNotEmpty()
            }?.toMutableList() ?: mutableListOf()
        }
    }

    val enabled = remember(multiSelectField.access?.access) {
        // Only an access value of 2 blocks clicks; a null access or any other value leaves the
        // field editable.
        multiSelectField.access?.access != 2
    }

    FlowRow(modifier = Modifier.padding(8.dp, 8.dp).fillMaxWidth(),
        mainAxisAlignment = FlowMainAxisAlignment.Start,
        mainAxisSpacing = 2.dp,
        crossAxisAlignment = FlowCrossAxisAlignment.Center,
        crossAxisSpacing = 4.dp
    ) {
        list.forEach { item ->
            val isSelect = remember(selected.value.contains(item), multiSelectField.options) {
                mutableStateOf(selected.value.contains(item))
            }

            renderTitleLink(item,
                isSelect.value,
                onClick = remember(enabled, isSelect, onValueChange) {
                    { select: String ->
                        if (enabled) {
                            // The list inside selected is changed in place, so selected itself is
                            // never reassigned here; isSelect is what redraws this item.
                            if (selected.value.contains(select)) {
                                selected.value.remove(select)
                                isSelect.value = false
                            } else {
                                selected.value.add(select)
                                isSelect.value = true
                            }
                            // The same mutable list is passed out on every click, not a snapshot.
                            onValueChange(selected.value)
                        }
                    }
                }
            )
        }
    }
}

private fun emitAdditionEvent(
    onEventListener: (FormAction) -> Unit,
    additionField: AdditionFields,
    title: String?,
) {
    // A null title is passed on as the new value.
    onEventListener(FormAction.ChangeValue(additionField.key, title))
}

private fun emitAdditionEventFromField(
    onEventListener: (FormAction) -> Unit,
    additionField: AdditionFields,
    title: String?,
) {
    onEventListener(
        FormAction.ChangeValue(
            key = additionField.key,
            value = title,
        )
    )
}
