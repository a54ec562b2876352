package app.taskdetail

import access.model.AccessFields
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import appmodel.UploadFile
import checks.FileChange
import ru.valridex.intradesk.R
import ru.valridex.intradesk.common.data.model.FileField
import theme.AppFontFamily
import theme.BorderColor
import theme.ButtonBackground
import theme.TextColor

@Composable
fun renderTextField(
    textField: AccessFields.TextItem,
    isEditing: Boolean,
    onValueChange: (String) -> Unit
) {
    // Not keyed, so the model value is read only on first composition; later model changes reach
    // this state only through the effect below.
    val text = remember { mutableStateOf(textField.getBlockNames() ?: "") }
    val textState = text
    val currentValue = textField.getBlockNames()
    val editing = isEditing
    // Resets the local text to the model value while the field is not being edited
    LaunchedEffect(currentValue, editing) {
        // While editing, the local text wins, so a model update arriving mid-typing does not
        // overwrite what the user entered.
        if (!isEditing) {
            val fieldValue = textField.getBlockNames()
            updateText2(textState, fieldValue ?: "")
        }
    }
    val displayedText = readStateText2(textState)
    val access = textField.getAccess()
    // Access type 2 shows the text in a fixed color
    val textStyle = if (access != null && access.getAccess() == 2) {
        TextStyle(color = TextColor)
    } else {
        TextStyle.Default
    }
    val baseModifier = Modifier.fillMaxWidth()
    val fieldModifier = baseModifier
        .padding(horizontal = 8.dp, vertical = 8.dp)
        .clip(RoundedCornerShape(8.dp))
        .border(2.dp, BorderColor, RoundedCornerShape(8.dp))
        .heightIn(max = 85.dp)
        .padding(8.dp)
        .background(Color.Companion.d())
    val onTextChange: (String) -> Unit = { onTextFieldChanged(textField, onValueChange, text, it) }
    BasicTextField(
        value = displayedText,
        onValueChange = onTextChange,
        modifier = fieldModifier,
        textStyle = textStyle,
    )
}

@Composable
fun renderFileSingleField(
    fileSingleField: AccessFields.FileItem,
    isEditing: Boolean,
    uploadFile: UploadFile? = null,
    onLoadThumbnail: (FileChange) -> Unit,
    onClickAction: (FileChange) -> Unit
) {
    val state = remember { mutableStateOf(fileSingleField.getFileField()) }
    val field = fileSingleField.getFileField()
    // Keyed on the file id only, so a changed file with the same id does not reset the shown file.
    LaunchedEffect(field?.getId(), isEditing) {
        if (!isEditing) {
            state.value = fileSingleField.getFileField()
        }
    }
    val access = fileSingleField.getAccess()
    val accessType = access?.getAccess()
    // Files can be changed unless the access type is 2
    val editable = remember(accessType) { !(fileSingleField.getAccess()?.getAccess() == 2) }
    val columnModifier = Modifier
        .padding(top = 8.dp)
        .fillMaxWidth()
    Column(modifier = columnModifier) {
        // While an upload is pending, its item is shown in place of the stored file.
        if (uploadFile == null) {
            val value = state.value
            if (value != null) {
                val onFileEvent: (FileChange) -> Unit = { handleFileSingleEvent(onClickAction, editable, state, it) }
                FileFieldView(value, editable, onLoadThumbnail, onFileEvent)
            }
        } else {
            val onFileEvent: (FileChange) -> Unit = { SingleFileField(state, onClickAction, it) }
            uploadFileItem(uploadFile, onLoadThumbnail, onFileEvent)
        }
        if (editable) {
            // The label depends on whether a file is currently shown.
            val buttonText = if (state.value != null) {
                stringResource(R.string.replace_file)
            } else {
                stringResource(R.string.attach_a_file)
            }
            // The button reports FileChange.NoChange through the same callback the file view uses.
            val onAttachClick: () -> Unit = { emitDefaultEvent(onClickAction) }
            renderTextButton(text = buttonText, clickHandler = onAttachClick)
        }
    }
}

private fun readStateText2(s0_: MutableState<String>): String {
    return s0_.value
}

private fun handleFileSingleEvent(
    onClickAction: (FileChange) -> Unit,
    z2: Boolean,
    additionFieldFileSingle: MutableState<FileField?>,
    it: FileChange
) {
    // Opening a file is forwarded even when the field is not editable.
    if (it is FileChange.OpenFile) {
        onClickAction(it)
        return
    }
    // Removal clears the shown file before notifying, so the button switches to "attach". Other
    // event types are ignored.
    if (it is FileChange.RemFile && z2) {
        additionFieldFileSingle.value = null
        onClickAction(it)
    } else if (it is FileChange.NoChange && z2) {
        onClickAction(it)
    }
}

private fun setStateText(s0_: MutableState<String>, s1: String) {
    s0_.value = s1
}

private fun SingleFileField(
    additionFieldFileSingle: MutableState<FileField?>,
    onClickAction: (FileChange) -> Unit,
    remNewFileEvent: FileChange
) {
    // Any event from the upload item clears the shown file, whatever its type.
    additionFieldFileSingle.value = null
    onClickAction(remNewFileEvent)
}

private fun onTextFieldChanged(
    textField: AccessFields.TextItem,
    onValueChange: (String) -> Unit,
    textState: MutableState<String>,
    it: String
) {
    val access = textField.getAccess()
    // With access type 2 the edit is dropped: the state is not updated, so the field keeps showing
    // the old text and the callback is not called.
    if (access == null || access.getAccess() != 2) {
        setStateText(textState, it)
        // Reports the value just stored, which equals the typed text.
        onValueChange(readStateText2(textState))
    }
}

private fun emitDefaultEvent(onClickAction: (FileChange) -> Unit) {
    onClickAction(FileChange.NoChange)
}

@Composable
fun renderTextButton(
    modifier: Modifier = Modifier,
    text: String,
    clickHandler: () -> Unit
) {
    // One value sets the outer padding, the corner radius and the horizontal content padding.
    val spacing = 8
    TextButton(
        onClick = clickHandler,
        modifier = modifier
            .padding(spacing.dp)
            .clip(RoundedCornerShape(spacing.dp))
            .border(2.dp, BorderColor, RoundedCornerShape(spacing.dp))
            .height(30.dp),
        colors = ButtonDefaults.textButtonColors(ButtonBackground, TextColor),
        contentPadding = PaddingValues(horizontal = spacing.dp),
        content = {
            Text(text = text, fontSize = 13.sp, fontWeight = FontWeight.Companion.a(), fontFamily = AppFontFamily)
        }
    )
}
