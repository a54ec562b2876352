package app.taskdetail

import android.content.Context
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import ru.valridex.intradesk.common.data.model.FileField
import ru.valridex.intradesk.data.model.task.additionalfields.CheckBox
import checks.CheckAction
import checks.FileChange
import components.CheckStateBox
import fields.CheckBoxValue
import theme.CommentBorder
import theme.GrayText
import theme.WarningText

/**
 * Emits its rows and texts as siblings with no wrapping container, so the caller's layout stacks
 * them.
 */
@Composable
fun ShowCheckBoxItem(
    checkboxItem: CheckBox,
    showBoxes: Boolean = true,
    showComments: Boolean = true,
    onLoadThumbnail: (FileField) -> Unit,
    onClickAction: (CheckAction) -> Unit
) {
    // This is rebuilt from checkedState only when checkboxItem.value changes, so a local toggle
    // stays in effect until the item's value differs.
    val checkState = remember(checkboxItem.value) {
        mutableStateOf(
            when (checkboxItem.checkedState) {
                CheckBoxValue.Checked -> ToggleableState.On
                CheckBoxValue.UnChecked -> ToggleableState.Off
                CheckBoxValue.Empty -> ToggleableState.Indeterminate
            }
        )
    }
    // This is reset whenever newComment changes. It starts visible only when the pending comment
    // has non-blank text.
    val isShowCommentEdit = remember(checkboxItem.newComment) {
        mutableStateOf(checkboxItem.newComment.isNotBlank())
    }
    Row(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CheckStateBox(getCheckState(checkState), 36.dp) {
            onCheckboxStateChanged(showBoxes, showComments, onClickAction, checkboxItem, checkState, it)
        }
        Text(
            text = checkboxItem.name,
            modifier = Modifier.padding(start = 8.dp).weight(1f)
        )
    }
    // A non-blank updatedBy is appended in parentheses straight after the date with no space, for
    // example "01.02(Ivan)". A blank one leaves only the date.
    Text(
        text = checkboxItem.updatedDate +
                if (checkboxItem.updatedBy.isNotBlank()) "(${checkboxItem.updatedBy})" else "",
        modifier = Modifier.padding(start = 8.dp),
        color = GrayText,
        fontSize = 12.sp
    )
    if (checkboxItem.comment.isNotBlank())
        Text(
            text = checkboxItem.comment,
            modifier = Modifier.padding(start = 8.dp),
            color = GrayText,
            fontSize = 12.sp
        )
    checkboxItem.files.forEach {
        FileFieldView(
            field = it,
            enabled = it.isImage && showBoxes,
            onLoadThumbnail = onLoadThumbnail,
        ) { change ->
            onFileChanged(onClickAction, checkboxItem, change)
        }
    }

    if (checkboxItem.history.isNotEmpty()) {
        Column(modifier = Modifier.padding(start = 8.dp, top = 4.dp)) {
            checkboxItem.history.forEach { HistoryItem(it, onLoadThumbnail, onClickAction) }
        }
    }

    // The text button branch covers both flags off or the edit state read as off, and inside it
    // the button appears only when at least one flag is on. So the preview below needs a flag on
    // and the edit state on.
    if (!showBoxes && !showComments || !readCheckedState(isShowCommentEdit)) {
        if (showBoxes || showComments)
            renderTextButton(text = "+ комментарий") {
                onCheckboxClickShowComment(onClickAction, checkboxItem, isShowCommentEdit)
            }
    } else {
        // Read-only preview of the new comment with a button to edit it
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .clip(RoundedCornerShape(8.dp))
                .border(2.dp, CommentBorder, RoundedCornerShape(8.dp)),
            verticalAlignment = Alignment.Top
        ) {
            // Read-only, so the value always shows newComment. Edits go through the button below,
            // which sends an action.
            BasicTextField(
                value = checkboxItem.newComment,
                onValueChange = { onTextChanged(it) },
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp, vertical = 8.dp)
                    .heightIn(max = 85.dp)
                    .padding(8.dp)
                    .background(Color.White),
                readOnly = true,
                textStyle = TextStyle.Default.copy(fontSize = 12.sp)
            )
            renderTextButton(modifier = Modifier, text = "изменить") {
                onCheckboxClick(onClickAction, checkboxItem)
            }
        }
        Text(
            text = "Внимание! Этот комментарий будет добавлен только после сохранения заявки.",
            modifier = Modifier
                .background(Color.LightGray)
                .fillMaxWidth()
                .padding(8.dp)
                .padding(start = 4.dp),
            color = WarningText,
            fontSize = 12.sp
        )
    }
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        mainAxisAlignment = MainAxisAlignment.Start,
        mainAxisSpacing = 2.dp,
        crossAxisAlignment = FlowCrossAxisAlignment.Center,
        crossAxisSpacing = 4.dp
    ) {
        // Uses the same flag rule as the comment button, plus the edit state checked through
        // isCheckedState.
        if ((showBoxes || showComments) && isCheckedState(isShowCommentEdit))
            renderTextButton(text = "+ файл") {
                onClickAction(CheckAction.FilesEvent(checkboxItem.guid, FileChange.NoChange))
            }
        if (showBoxes) {
            // Rename and delete both carry the current name along with the guid.
            renderTextButton(text = "изменить название") {
                onClickAction(CheckAction.Rename(checkboxItem.guid, checkboxItem.name))
            }
            renderTextButton(text = "удалить") {
                onClickAction(CheckAction.Delete(checkboxItem.guid, checkboxItem.name))
            }
        }
    }
}

private fun updateContentBoxSize(contentBoxSize: MutableState<IntSize>, size: IntSize) {
    contentBoxSize.value = size
}

private fun getCheckState(state: MutableState<ToggleableState>): ToggleableState = state.value

private fun createTextView(context: Context): TextView {
    return TextView(context).apply {
        // This setter takes scaled pixels, so the text is 13sp.
        textSize = 13f
    }
}
