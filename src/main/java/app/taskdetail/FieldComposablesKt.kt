package app.taskdetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import checks.CheckAction
import components.Separator
import fields.AdditionFields
import o1.P_2
import theme.disabledTextColor

@Composable
fun makeCheckListField(
    checkListField: AdditionFields.AdditionFieldState,
    onLoadThumbnail: (Any?) -> Unit,
    onClickAction: (CheckAction) -> Unit
) {
    // Access levels 2 and 70 turn off editing and adding checks.
    val checkedState = remember(checkListField.permission?.access) {
        // A null permission or access counts as editable here.
        checkListField.permission?.access != 2 &&
                checkListField.permission?.access != 70
    }
    val addedAllowed = remember(checkListField.permission?.access) {
        // True only for 70 or 3, so a null access gives false; each item receives it unchanged.
        checkListField.permission?.access == 70 ||
                checkListField.permission?.access == 3
    }

    // Separators go only between items, so an empty list draws just the closing separator below.
    checkListField.checkBoxes.forEachIndexed { index, checkBox ->
        if (index > 0) Separator(Modifier.padding(vertical = 4.dp))
        ShowCheckBoxItem(checkBox, checkedState, addedAllowed, onLoadThumbnail, onClickAction)
    }

    Separator(Modifier.padding(top = 4.dp, bottom = 8.dp))

    // The add button follows checkedState, so it shows when access is null and hides at 2 and 70.
    if (checkedState) {
        FullWidthTextButton(Modifier.fillMaxWidth(), "Добавить чек") {
            onClickAction.invoke(CheckAction.AddCheck)
        }
    }
}

@Composable
internal fun DateField(
    dateField: AdditionFields.DateField,
    enabled: Boolean,
    onValueChange: (String?) -> Unit,
    onDateTimeSelector: (FormAction) -> Unit
) {
    // Remembered without a key, so the shown text outlives changes to dateField; it is resynced
    // only while disabled.
    val onShowDateValue = remember { mutableStateOf(dateField.displayValue) }
    LaunchedEffect(dateField.value, enabled) {
        if (!enabled) onShowDateValue.value = dateField.displayValue
    }
    // Access level 2 makes the date read-only.
    val editable = remember(dateField.permission?.access) {
        dateField.permission?.access != 2
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = onShowDateValue.value ?: stringResource(2131952151),
            modifier = Modifier.clickable {
                if (editable) {
                    onDateTimeSelector(
                        FormAction.ChangeDate(dateField.value, true) { toShowValue, value ->
                            if (dateField.value != value) {
                                onShowDateValue.value = toShowValue
                                onValueChange(value)
                            }
                        }
                    )
                }
            },
            color = if (!editable) disabledTextColor else P_2.d.a().h()
        )
        if (editable) {
            Image(
                painterResource(2131231007),
                "",
                Modifier
                    .clickable {
                        // Null shows the placeholder string; the clear fires even when already
                        // empty.
                        onShowDateValue.value = null
                        onValueChange(null)
                    }
                    .size(18.dp, 18.dp)
                    .size(18.dp)
            )
        }
    }
}
