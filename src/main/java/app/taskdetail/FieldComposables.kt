package app.taskdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import appmodel.UploadFile
import checks.FileChange
import checks.FileRequest
import fields.AdditionFields
import modifiers.clickableAction
import ru.valridex.intradesk.R
import ru.valridex.intradesk.common.data.model.FileField
import theme.AppColor

private fun handleNewFileEvent(
    onClickAction: (Any) -> Unit,
    remNewFileEvent: FileChange
) {
    // Only removal of a not-yet-saved file is forwarded; any other change from an uploading item
    // is dropped.
    if (remNewFileEvent is FileChange.RemNewFile) {
        onClickAction.invoke(
            FileRequest.RemNewFileRequest(
                remNewFileEvent.fileName
            )
        )

    }
}

// Default title click handler: does nothing.
private fun ignoreText(text: String) {

}

@Composable
fun MultiFileField(
    fileMultiField: AdditionFields.FileMultiField,
    enabled: Boolean,
    files: List<UploadFile>? = null,
    onLoadThumbnail: (Any) -> Unit,
    onClickAction: (Any) -> Unit,
) {
    // Re-created whenever the model hands over a different files list; otherwise local removals
    // survive recomposition.
    var remindersState: SnapshotStateList<FileField>? =
        remember(fileMultiField.files) { fileMultiField.files?.toMutableStateList() }
    // Keyed on list sizes and enabled, not contents: a model change that keeps the same count does
    // not rerun this sync.
    LaunchedEffect(fileMultiField.files?.size, enabled, files?.size) {
        // While the field is not editable, mirror the files of the model
        if (!enabled) {
            if (remindersState != null) {
                remindersState?.clear()
                remindersState?.addAll(fileMultiField.files ?: mutableListOf())
            } else {
                remindersState = fileMultiField.files?.toMutableStateList()
            }
        }
    }
    val needAddAction = remember(fileMultiField.accessFields?.access) {
        // Remove, no-op and add actions are offered only when access is not 2; the switch below
        // uses the same rule to disable itself.
        fileMultiField.accessFields?.access != 2
    }

    Column(modifier = Modifier.padding(top = 8.dp).fillMaxWidth()) {

        remindersState?.let { fileFields ->
            fileFields.forEach { remFile ->
                FileFieldView(
                    remFile,
                    needAddAction,
                    onLoadThumbnail,
                    onClickAction = { fileChange ->
                        if (fileChange is FileChange.OpenFile) {
                            onClickAction.invoke(FileRequest.OpenFileRequest(remFile))
                        } else if (fileChange is FileChange.RemFile && needAddAction) {

                            // The row is dropped from local state first so it disappears at once,
                            // then the removal is reported.
                            fileFields.remove(remFile)
                            onClickAction.invoke(FileRequest.RemFileRequest(remFile))
                        } else if (fileChange is FileChange.NoChange && needAddAction) {
                            onClickAction.invoke(FileRequest.NoRequest)
                        }
                    },
                )
            }
        }
        if (!files.isNullOrEmpty()) {
            files.forEach { uploadingFile ->
                uploadFileItem(uploadingFile, onLoadThumbnail) {
                    handleNewFileEvent(onClickAction, it)
                }
            }
        }

        if (needAddAction) {
            ClickableText(text = stringResource(R.string.add), clickHandler = {
                onClickAction.invoke(FileRequest.NoRequest)
            })
        }
    }
}

@Composable
fun renderTitleLink(
    title: String,
    enabled: Boolean = false,
    onClickAction: (String) -> Unit = { ignoreText(it) },
) {
    Surface(
        modifier = Modifier.padding(4.dp).clip(shape = RoundedCornerShape(50))
            .clickableAction {
                onClickAction.invoke(title)
            }
            .background(if (enabled) AppColor.customBlue else AppColor.customGray)
            .padding(8.dp),
        color = if (enabled) AppColor.customBlue else AppColor.customGray
    ) {
        SelectionContainer {
            Text(
                title
            )
        }
    }
}

@Composable
fun renderBooleanField(
    booleanField: AdditionFields.BooleanField,
    enabled: Boolean,
    onValueChange: (Any?) -> Unit
) {
    // Seeded once from the model; afterwards it follows the model only while the field is
    // disabled.
    val state = remember { mutableStateOf(booleanField.value ?: false) }
    LaunchedEffect(booleanField.value) {
        if (!enabled) {
            // Not synced while enabled, so a pending user toggle is not overwritten by a model
            // update.
            state.value = booleanField.value ?: false
        }
    }
    Switch(
        checked = state.value,
        onCheckedChange = {
            if (state.value != it) {
                state.value = it
                onValueChange(it)
            }
        },
        modifier = Modifier.padding(8.dp, 8.dp),
        enabled = !(booleanField.accessFields?.access == 2),
    )

}
