package app.taskdetail

import access.model.AdditionFields
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import app.editor.SeparatorLine
import log.AppLogger
import theme.dropdownIconColor
import theme.fieldBorderColor
import theme.readOnlyTextColor

@Composable
fun SingleSelectView(
    singleSelectField: AdditionFields.SingleSelect,
    options: List<String> = ArrayList(),
    enabled: Boolean,
    onValueChange: (String) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    // Remembered once, so while editing is on, a later change to the field's value does not
    // replace the shown text.
    var selectedText by remember { mutableStateOf(singleSelectField.value) }
    var textFieldSize by remember { mutableStateOf(Size.Zero) }

    // While editing is off, the shown selection follows the field's value.
    LaunchedEffect(singleSelectField.value, enabled) {
        // While enabled, the local choice is kept, so an outside value change does not overwrite
        // it.
        if (!enabled) {
            selectedText = singleSelectField.value
        }
    }

    // Access level 2 makes the field read-only.
    val isEditable =
        remember(singleSelectField.access?.access) {
            // A null access or level counts as editable; only level 2 blocks changes.
            singleSelectField.access?.access != 2
        }

    // The row's padding comes before its background, so white fills only the inner area inside the
    // border.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp)) {
        Row(
            modifier =
                Modifier
                    .onGloballyPositioned { coordinates ->
                        textFieldSize = coordinates.size.toSize()
                    }.fillMaxWidth()
                    .clip(RoundedCornerShape(30))
                    .border(2.dp, fieldBorderColor, RoundedCornerShape(30))
                    .clickable(onClick = {
                        if (isEditable) {
                            // When read-only, clicks are ignored and the menu never opens.
                            expanded = !expanded
                        }
                    }).padding(8.dp)
                    .background(Color.White),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = selectedText ?: "",
                modifier = Modifier.padding(end = 8.dp),
            )
            Icon(
                Icons.Default.ArrowDropDown,
                contentDescription = "",
                modifier = Modifier.size(20.dp),
                tint = dropdownIconColor,
            )
        }
        // The height is fixed at 200dp whatever the number of options, including none.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.width(textFieldSize.width.dp).height(200.dp),
        ) {
            options.forEach { option ->
                DropdownMenuItem(onClick = {
                    if (isEditable) {
                        expanded = false
                        // The shown text updates before the callback, so it changes at once
                        // without waiting for the field's value.
                        selectedText = option
                        onValueChange(option)
                    }
                }) {
                    Text(text = option)
                }
                // A separator follows every option, including the last one.
                SeparatorLine()
            }
        }
    }
}

// Stores the on-screen position of the field whose id matches the first invalid field.
private fun updateFirstInvalidFieldPosition(
    firstInvalidFieldId: String?,
    additionField: AdditionFields,
    firstInvalidateFieldPosition: MutableState<Offset>,
    coordinates: LayoutCoordinates,
) {
    // A null id matches no field, so nothing is stored; only the matching field writes the
    // position.
    if (firstInvalidFieldId != null && additionField.id == firstInvalidFieldId) {
        // The offset is in root coordinates, not relative to the parent.
        firstInvalidateFieldPosition.value = coordinates.positionInRoot()
    }
}

@Composable
fun DoubleFieldView(
    doubleField: AdditionFields.Double,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
) {
    // A null value shows as an empty field; 2.0 shows as "2.0".
    var numericText by remember { mutableStateOf(doubleField.value?.toString() ?: "") }
    // This runs on every recomposition, not once.
    AppLogger.debug("TaskDetailFragment", "AdditionFieldDouble value is ${doubleField.value} and $numericText")

    // While editing is off, the shown text follows the field's value.
    LaunchedEffect(doubleField.value, enabled) {
        if (!enabled) {
            numericText = doubleField.value?.toString() ?: ""
        }
    }

    val textStyle =
        if (doubleField.access?.access == 2) {
            TextStyle(color = readOnlyTextColor)
        } else {
            TextStyle.Default
        }
    // A null access or level leaves the field editable.
    val isReadOnly = doubleField.access?.access == 2

    BasicTextField(
        value = numericText,
        onValueChange = { text ->
            numericText = text
            onValueChange(text)
        },
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 8.dp)
                .clip(RoundedCornerShape(30))
                .border(2.dp, fieldBorderColor, RoundedCornerShape(30))
                .padding(8.dp)
                .background(Color.White),
        readOnly = isReadOnly,
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Decimal),
        singleLine = true,
    )
}
