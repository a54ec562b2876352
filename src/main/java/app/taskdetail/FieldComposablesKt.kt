/*
 * Draws the extra fields of a task as Compose UI: a check list, a date, a single-line string and
 * an uploaded file item. Each composable keeps only local display state. Edits and requests leave
 * through callbacks as CheckAction, FormAction, FileChange or LoadThumbnail values. Results come
 * back through lambdas carried inside those values, such as the picked date or the loaded bitmap.
 * A field's access level decides what can be edited, and level 2 makes both dates and strings
 * read-only.
 */
package app.taskdetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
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
import theme.disabledTextColor
import checks.FileChange as FileAction
import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.requiredWidth as s
import androidx.compose.foundation.layout.size as u
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import appmodel.UploadFile
import app.hints.FileUtils
import kotlinx.coroutines.delay
import theme.appFontFamily
import theme.fieldBorderColor
import theme.fileItemBackground
import theme.fileNameTextColor
import theme.readOnlyTextColor

/**
 * Shows every check box with a separator between neighbours and one more after the list, so 3
 * boxes get 3 separators. Two flags come from the access level: null gives editing on and adding
 * off, 3 gives both on, 70 gives editing off and adding on, and 2 gives both off.
 */
@Composable
fun makeCheckListField(
    checkListField: AdditionFields.AdditionFieldState,
    onLoadThumbnail: (Any?) -> Unit,
    onClickAction: (CheckAction) -> Unit
) {
    // Access levels 2 and 70 turn off editing and adding checks.
    val checkedState = remember(checkListField.permission?.access) {
        checkListField.permission?.access != 2 &&
                checkListField.permission?.access != 70
    }
    // The flag is handed to each item; the add button below checks only checkedState.
    val addedAllowed = remember(checkListField.permission?.access) {
        checkListField.permission?.access == 70 ||
                checkListField.permission?.access == 3
    }

    // With an empty list no item separators are drawn, but the trailing separator and button still
    // appear.
    checkListField.checkBoxes.forEachIndexed { index, checkBox ->
        if (index > 0) Separator(Modifier.padding(vertical = 4.dp))
        ShowCheckBoxItem(checkBox, checkedState, addedAllowed, onLoadThumbnail, onClickAction)
    }

    Separator(Modifier.padding(top = 4.dp, bottom = 8.dp))

    if (checkedState) {
        FullWidthTextButton(Modifier.fillMaxWidth(), "Добавить чек") {
            // Sends one shared AddCheck object, so it carries no data about which check to add.
            onClickAction.invoke(CheckAction.AddCheck.INSTANCE)
        }
    }
}

/**
 * Shows the date text and, when editable, a clear icon; the picked value is applied through the
 * callback that travels inside the ChangeDate action.
 */
@Composable
internal fun DateField(
    dateField: AdditionFields.DateField,
    enabled: Boolean,
    onValueChange: (String?) -> Unit,
    onDateTimeSelector: (FormAction) -> Unit
) {
    // Seeded once from displayValue, so it holds what the user last picked even after dateField
    // changes.
    val onShowDateValue = remember { mutableStateOf(dateField.displayValue) }
    // Only while the field is disabled is the shown text reset from the model, so a pending pick
    // is not overwritten during editing.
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
                    // The caller shows a picker and calls the lambda with the display text and the
                    // raw value; both are cast to String?.
                    onDateTimeSelector(
                        FormAction.ChangeDate(dateField.value, true) { toShowValue, value ->
                            if (dateField.value != value) {
                                onShowDateValue.value = toShowValue as String?
                                onValueChange(value as String?)
                            }
                        }
                    )
                }
            },
            color = if (!editable) disabledTextColor else TextStyle.Default.color
        )
        if (editable) {
            Image(
                painterResource(2131231007),
                "",
                Modifier
                    .clickable {
                        // Clearing sets both the shown text and the model value to null, so the
                        // fallback string resource appears.
                        onShowDateValue.value = null
                        onValueChange(null)
                    }
                    .size(18.dp, 18.dp)
                    .size(18.dp)
            )
        }
    }
}

/**
 * Edits a local copy of the text and reports each keystroke; the state type of 2 makes it
 * read-only and grey.
 */
@Composable
fun stringField(
    stringField: AdditionFields.StringField,
    enabled: Boolean, onValueChange: (String) -> Unit
) {
    // Seeded once; the effect below refreshes it only while editing is off.
    var text by remember { mutableStateOf(stringField.text ?: "") }

    // Keeps the text in sync with the field value while editing is off
    LaunchedEffect(stringField.text, enabled) {
        if (!enabled) {
            text = stringField.text ?: ""
        }
    }
    BasicTextField(
        value = text,
        textStyle = if (stringField.state?.type == 2) TextStyle(color = readOnlyTextColor) else TextStyle.Default,
        readOnly = stringField.state?.type == 2,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp, horizontal = 8.dp)
            .clip(RoundedCornerShape(30))
            .border(2.dp, fieldBorderColor, RoundedCornerShape(30))
            .padding(8.dp)
            .background(Color.White),
        onValueChange = {
            text = it
            onValueChange(text)
        },
        singleLine = true,
    )
}

/**
 * Shows a thumbnail or type icon, the file name cut to one line, and a remove button that sends
 * RemNewFile with the file name.
 */
@Composable
fun uploadFileItem(
    uploadFile: UploadFile,
    onLoadThumbnail: (FieldEvent.LoadThumbnail) -> Unit,
    onClickAction: (FileAction) -> Unit
) {
    Row(
        modifier = Modifier
            .padding(4.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(fileItemBackground)
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Keyed on the name, so a different file starts again with no bitmap and falls back to the
        // icon.
        var bitmap by remember(uploadFile.name) { mutableStateOf<Bitmap?>(null) }

        // Requests the thumbnail after a short delay; the callback stores the loaded image
        LaunchedEffect(uploadFile.name) {
            // If the item leaves the screen within the 1700 ms the effect is cancelled and no
            // thumbnail request is sent.
            delay(1700L)
            // The callback writes the result into bitmap; a null result keeps the icon shown.
            onLoadThumbnail(FieldEvent.LoadThumbnail(uploadFile.file?.path) { bitmap = it })
        }
        // Computed on every recomposition, even when a bitmap hides it.
        val iconRes = FileUtils.getIconRes(uploadFile.name)
        if (bitmap != null) {
            Image(
                bitmap = bitmap!!.asImageBitmap(),
                contentDescription = "",
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .u(60.dp, 40.dp)
                    .s(60.dp),
                contentScale = ContentScale.Fit,
            )
        } else {
            Image(
                painter = painterResource(iconRes),
                contentDescription = "",
                modifier = Modifier
                    .u(60.dp, 40.dp)
                    .s(60.dp),
            )
        }
        Column(modifier = Modifier.padding(horizontal = 8.dp).weight(1f)) {
            Text(
                text = uploadFile.name,
                modifier = Modifier,
                color = fileNameTextColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Left,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // Action button of the uploaded file
        Image(
            painter = painterResource(2131231011),
            contentDescription = "",
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .clickable { onClickAction(FileAction.RemNewFile(uploadFile.name)) }
                .u(30.dp, 30.dp)
                .s(30.dp)
                .zIndex(1.0f),
        )
    }
}

// The access rule of a field under the name the string field reads it by, and its level.
private val AdditionFields.state: access.model.AccessFields? get() = accessFields
/**
 * The level read here is the same access value that DateField compares with 2, so a string field
 * with access 2 is read-only.
 */
private val access.model.AccessFields.type: Int get() = access

/** What a field's file item asks of the card. */
sealed class FieldEvent {
    /** Load the thumbnail of the file at [path]; [onResult] receives it. */
    class LoadThumbnail(val path: String?, val onResult: (Bitmap?) -> Unit) : FieldEvent(), FormAction
}
