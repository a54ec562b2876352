package app.taskdetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import checks.CheckAction
import checks.FileChange
import checks.FileRequest
import model.AdditionFields
import ru.valridex.intradesk.R
import theme.DisabledTextColor
import theme.FieldBorderColor

@Composable
fun NumberField(
    numberField: AdditionFields.NumberField,
    enable: Boolean,
    onValueChange: (String?) -> Unit
) {

    // Not keyed on the field value, so this initial text is read only on first composition. Later
    // model changes reach it only through the effect below.
    val textState = remember { mutableStateOf(numberField.value?.toString() ?: "") }

    //быть внимательнее с ключами, приводящими к рекомпозиции (зависит state)
    //в этом эффекте они используются
    LaunchedEffect(numberField.value, enable) {
        // The model value replaces the local text only while the field is disabled. While it is
        // enabled, what the user typed stays as it is even if numberField.value changes.
        if (!enable) {
            val mustBeText = numberField.value?.toString() ?: ""
            updateNumberText(textState, mustBeText)
        }
    }

    val showText = readStateText(textState)
    // access type 2 means the field is read-only
    val textStyle =
        if (numberField.access?.access == 2) TextStyle(color = DisabledTextColor) else TextStyle.Default
    val readOnly = numberField.access?.access == 2
    BasicTextField(
        value = showText,
        onValueChange = { input -> //событие от клавиатуры
            onNumberTextChanged(onValueChange, textState, input)
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 8.dp)
            .clip(RoundedCornerShape(30))
            .border(2.dp, FieldBorderColor, RoundedCornerShape(30))
            .padding(8.dp)
            .background(Color.DarkGray),
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
        singleLine = true
    )
}

private fun onNumberTextChanged(
    onValueChange: (String?) -> Unit,
    textState: MutableState<String>,
    input: String
) {
    // a non-numeric input keeps the previous text
    val numberText =
        if (input.isEmpty()) {
            input
        } else {
            // Parsing as Long drops leading zeros and rejects anything outside the Long range.
            // With previous text "12", the input "007" becomes "7", while "12a" or "-" leaves "12"
            // in place.
            input.toLongOrNull()?.toString() ?: readStateText(textState)
        }

    setTextState(textState, numberText)

    // Clearing the field reports null, not an empty string. Any rejected input still reports the
    // kept previous text, so the callback can receive an unchanged value again.
    if (input.isEmpty()) {
        onValueChange(null) //передаем null
    } else {
        //передаем обработанный текст
        onValueChange(readStateText(textState))
    }
}

private fun onFileEvent(
    onEventListener: (FormAction) -> Unit,
    additionField: AdditionFields,
    fieldFileEvent: FileChange
) {
    // Tags the file event with the field id so the listener knows which field it came from.
    onEventListener(FormAction.FileSingleAction(additionField.id, fieldFileEvent))
}

private fun onFilesListEvent(
    onEventListener: (FormAction) -> Unit,
    additionField: AdditionFields,
    fieldFilesListEvent: FileRequest
) {
    onEventListener(FormAction.FileMultiAction(additionField.id, fieldFilesListEvent))
}

private fun onCheckBoxEvent(
    onEventListener: (FormAction) -> Unit,
    additionField: AdditionFields,
    checkBoxEvent: CheckAction
) {
    onEventListener(FormAction.CheckBoxesAction(additionField.id, checkBoxEvent))
}

@Composable
fun renderDateField(
    dateField: AdditionFields.DateField,
    enable: Boolean,
    onValueChange: (String?) -> Unit,
    onDateTimeSelector: (FormAction.ChangeDate) -> Unit
) {
    // Initialised once from dateField.dateValue. It is resynced by the effect below only while
    // disabled, and otherwise changed only by picking or clearing.
    val onShowDateValue = remember { mutableStateOf<String?>(dateField.dateValue) }

    LaunchedEffect(dateField.value, enable) {
        if (!enable){
            onShowDateValue.value = dateField.dateValue
        }
    }

    val access = dateField.access?.access
    // access type 2 means the field is read-only
    val editable = remember(access) { dateField.access?.access != 2 }

    Row(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {

        val textColor =
            if (!editable) {
                DisabledTextColor
            } else {
                TextStyle.Default.color
            }

        Text(
            onShowDateValue.value ?: stringResource(R.string.select_date),
            modifier = Modifier.clickable {
                openDateTimeSelector(editable, dateField, onShowDateValue, onValueChange, onDateTimeSelector)
            },
            color = textColor
        )
        if (editable) {
            Image(
                painterResource(R.drawable.ic_calendar_host),
                contentDescription = "",
                modifier = Modifier
                    .clickable {
                        // The calendar icon clears the date rather than opening the selector. It
                        // shows the placeholder and reports null.
                        clearDate(onShowDateValue, onValueChange)
                    }
                    .size(18.dp, 18.dp)
                    .size(18.dp)
            )
        }
    }
}

private fun readStateText(textState: MutableState<String>): String {
    return textState.value
}

private fun openDateTimeSelector(
    enable: Boolean,
    dateField: AdditionFields.DateField,
    onShowDateValue: MutableState<String?>,
    onValueChange: (String?) -> Unit,
    onDateTimeSelector: (FormAction.ChangeDate) -> Unit
) {
    // This receives the read-only check from renderDateField, so tapping the text of a read-only
    // field does nothing.
    if (enable) {
        onDateTimeSelector(
            FormAction.ChangeDate(
                dateField.value,
                false
            ) { newValueForShow: String, newValueForTransfer: String ->
                onDateChanged(dateField, onShowDateValue, onValueChange, newValueForShow, newValueForTransfer)
            }
        )
    }
}

private fun setTextState(textState: MutableState<String>, value: String) {
    textState.value = value
}

private fun onDateChanged(
    dateField: AdditionFields.DateField,
    onShowDateValue: MutableState<String?>,
    onValueChange: (String?) -> Unit,
    newValueForShow: String,
    newValueForTransfer: String
) {
    // Picking a date whose transfer value equals the stored one changes neither the shown text nor
    // the callback.
    if (dateField.value != newValueForTransfer) {
        onShowDateValue.value = newValueForShow
        onValueChange(newValueForTransfer)
    }
}

private fun readAltTextState(altTextState: MutableState<String>): String {
    return altTextState.value
}

private fun clearDate(onShowDateValue: MutableState<String?>, onValueChange: (String?) -> Unit) {
    onShowDateValue.value = null
    onValueChange(null)
}

private fun setAltTextState(altTextState: MutableState<String>, value: String) {
    altTextState.value = value
}
