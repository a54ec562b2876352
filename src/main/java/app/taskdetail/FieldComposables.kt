/*
 * Builds the Compose views for a task's additional fields: file lists, switches, an HTML preview,
 * checklist items with comments and history, single and multi selects, and number, decimal, date
 * and text inputs. Most views seed a remembered local state from the model and copy the model back
 * into it inside a LaunchedEffect only while editing is off, so a user's edits are kept across
 * recompositions while the field is being changed. User actions leave through callbacks as
 * FileRequest, FileChange, CheckAction, FormAction or TaskDetailEvent values.
 * additionFieldsContent walks the field list, picks a view per field subtype, colours changed and
 * invalid fields, and sends the window position of the first invalid field as a ScrollToPosition
 * event. Small private helpers read and write MutableState values and adapt one callback type to
 * another.
 */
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
import app.hints.HtmlImageGetter
import app.theme.CheckedColor
import app.ui.TrailingIcon
import android.text.Spanned
import android.text.SpannedString
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.foundation.clickable
import androidx.core.text.HtmlCompat
import fields.AdditionField
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import android.content.Context
import android.widget.TextView
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.MutableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import ru.valridex.intradesk.data.model.task.additionalfields.CheckBox
import checks.CheckAction
import components.CheckStateBox
import checkbox.CheckBoxValue
import theme.CommentBorder
import theme.GrayText
import theme.WarningText
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.zIndex
import app.editor.SeparatorLine
import components.TopShadow
import event.AdditionFieldChanged
import event.HtmlFieldClicked
import event.ScrollToPosition
import event.TaskDetailEvent
import theme.ChangesYellow
import theme.ChangesYellowLight
import theme.descriptionTextColor
import theme.fontColor
import theme.interFamily
import theme.selectModeColor
import com.google.accompanist.flowlayout.FlowMainAxisAlignment
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import components.SearchField
import form.Field
import scrollbar.verticalScrollbar
import theme.BorderColor
import theme.ButtonBackgroundColor
import theme.ButtonContentColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import theme.DisabledTextColor
import theme.FieldBorderColor
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.toSize
import app.AppLogger
import theme.dropdownIconColor
import theme.fieldBorderColor
import theme.readOnlyTextColor
import android.graphics.Bitmap
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.hints.FileUtils
import app.taskdetail.FormAction.LoadFileThumbnail
import kotlinx.coroutines.delay
import theme.appFontFamily
import theme.component
import theme.text
import theme.textSecondary
import access.model.AccessFields
import androidx.compose.material.TextButton
import theme.AppFontFamily
import theme.ButtonBackground
import theme.TextColor

/**
 * Converts an event from an uploading file's row into a request for the multi-file field. Only a
 * RemNewFile event becomes a RemNewFileRequest carrying that file's name; every other FileChange
 * from an upload row is dropped here.
 */
private fun handleNewFileEvent(
    onClickAction: (Any) -> Unit,
    remNewFileEvent: FileChange
) {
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

/**
 * Lists the field's stored files, then the files still uploading, then an add link when changes
 * are allowed. The stored files live in a local SnapshotStateList, so removing a file takes its
 * row away at once, before the model sends back a new list.
 */
@Composable
fun MultiFileField(
    fileMultiField: AdditionFields.FileMultiField,
    enabled: Boolean,
    files: List<UploadFile>? = null,
    onLoadThumbnail: (Any) -> Unit,
    onClickAction: (Any) -> Unit,
) {
    // Keyed on the model's list instance, so a new list from the model rebuilds the local copy. It
    // stays null when the model has no file list, and then only uploads and the add link are
    // shown.
    var remindersState: SnapshotStateList<FileField>? =
        remember(fileMultiField.files) { fileMultiField.files?.toMutableStateList() }
    // The keys are counts, not contents: the effect reruns when the number of stored or uploading
    // files changes or when enabled flips. A swap that keeps both counts and enabled the same does
    // not rerun it.
    LaunchedEffect(fileMultiField.files?.size, enabled, files?.size) {
        // While the field is not editable, mirror the files of the model
        if (!enabled) {
            // Clearing and refilling keeps the same SnapshotStateList that the rows iterate over,
            // so the rows recompose with the model's files without a new list being remembered.
            if (remindersState != null) {
                remindersState?.clear()
                remindersState?.addAll(fileMultiField.files ?: mutableListOf())
            } else {
                remindersState = fileMultiField.files?.toMutableStateList()
            }
        }
    }
    // True unless the access value is 2; a null access also gives true. This one flag gates
    // removing files, forwarding NoChange and showing the add link.
    val needAddAction = remember(fileMultiField.accessFields?.access) {
        fileMultiField.accessFields?.access != 2
    }

    Column(modifier = Modifier.padding(top = 8.dp).fillMaxWidth()) {

        // One FileFieldView per stored file; its FileChange events are turned into FileRequest
        // values for the parent.
        remindersState?.let { fileFields ->
            fileFields.forEach { remFile ->
                FileFieldView(
                    remFile,
                    needAddAction,
                    onLoadThumbnail,
                    onClickAction = { fileChange ->
                        if (fileChange is FileChange.OpenFile) {
                            // Opening a file is forwarded whatever the access, so read-only files
                            // can still be viewed.
                            onClickAction.invoke(FileRequest.OpenFileRequest(remFile))
                        } else if (fileChange is FileChange.RemFile && needAddAction) {

                            // The local list loses the file before the request is sent, so the row
                            // disappears even if the model updates later.
                            fileFields.remove(remFile)
                            onClickAction.invoke(FileRequest.RemFileRequest(remFile))
                        } else if (fileChange is FileChange.NoChange && needAddAction) {
                            // A NoChange event from a row becomes the same NoRequest that the add
                            // link sends.
                            onClickAction.invoke(FileRequest.NoRequest.INSTANCE)
                        }
                    },
                )
            }
        }
        // Upload rows come after the stored files; a null or empty list adds nothing. Their events
        // pass through handleNewFileEvent, so only removals of new files reach the parent.
        if (!files.isNullOrEmpty()) {
            files.forEach { uploadingFile ->
                uploadFileItem(uploadingFile, onLoadThumbnail) {
                    handleNewFileEvent(onClickAction, it)
                }
            }
        }

        // The add link sends NoRequest.INSTANCE, the same request as a NoChange from a file row.
        if (needAddAction) {
            ClickableText(text = stringResource(R.string.add), clickHandler = {
                onClickAction.invoke(FileRequest.NoRequest.INSTANCE)
            })
        }
    }
}

/**
 * Draws a rounded chip with the title; a tap hands the title to onClickAction, and the default
 * handler does nothing with it. enabled only picks the colour, blue when true and gray when false;
 * it never blocks the tap.
 */
@Composable
fun renderTitleLink(
    title: String,
    enabled: Boolean = false,
    onClickAction: (String) -> Unit = { ignoreText(it) },
) {
    // The same colour is set both as a background modifier and as the Surface colour, and the
    // inner 8 dp padding sits inside the clipped, coloured area.
    Surface(
        modifier = Modifier.padding(4.dp).clip(shape = RoundedCornerShape(50))
            .clickableAction {
                onClickAction.invoke(title)
            }
            .background(if (enabled) AppColor.customBlue else AppColor.customGray)
            .padding(8.dp),
        color = if (enabled) AppColor.customBlue else AppColor.customGray
    ) {
        // Lets the chip's text be selected and copied.
        SelectionContainer {
            Text(
                title
            )
        }
    }
}

/**
 * Shows a switch for a boolean field, with null read as off. The local state keeps the user's last
 * choice while editing and is reset from the model only when the field is not enabled.
 */
@Composable
fun renderBooleanField(
    booleanField: AdditionFields.BooleanField,
    enabled: Boolean,
    onValueChange: (Any?) -> Unit
) {
    // Remembered with no key, so it holds the first value until the effect below or a user toggle
    // changes it.
    val state = remember { mutableStateOf(booleanField.value ?: false) }
    // Keyed only on the model value: toggling enabled alone does not copy the model value back.
    LaunchedEffect(booleanField.value) {
        if (!enabled) {
            state.value = booleanField.value ?: false
        }
    }
    // The switch's own enabled flag comes from the access value, not from the enabled parameter;
    // access 2 disables it.
    Switch(
        checked = state.value,
        onCheckedChange = {
            if (state.value != it) {
                // The guard above means a callback with the value already shown sends nothing.
                state.value = it
                onValueChange(it)
            }
        },
        modifier = Modifier.padding(8.dp, 8.dp),
        enabled = !(booleanField.accessFields?.access == 2),
    )

}

/**
 * Shows a field's HTML as formatted text inside a classic TextView, with a trailing icon; tapping
 * the row asks to open the HTML editor unless the access value is 4. The HTML is parsed only after
 * the content width is known, because images are scaled to that width.
 */
@Composable
fun HtmlEditorField(
    textField: AdditionField,
    text: String? = "",
    onOpenHtmlEditor: () -> Unit,
) {
    // Read here, in composition, because stringResource cannot be called inside the effect.
    val htmlPlaceholder = stringResource(R.string.html_placeholder)
    Row(
        modifier = Modifier
            .clickable { openHtmlEditorIfNeeded(textField, onOpenHtmlEditor) }
            .padding(16.dp)
            .fillMaxWidth()
            .placeholder(visible = false, highlight = PlaceholderHighlight.shimmer()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Starts as an empty Spanned, so the TextView shows nothing until the first parse
        // finishes.
        var formattedText by remember { mutableStateOf<Spanned>(SpannedString.valueOf("")) }
        // Filled by onSizeChanged on the column below; because it is a key of the effect, each new
        // size parses the HTML again.
        val contentSize = remember { mutableStateOf(IntSize.Zero) }
        val density = LocalDensity.current
        val context = LocalContext.current
        // Renders the HTML once the content width is known, so images can be scaled to it.
        LaunchedEffect(textField, text, contentSize.value) {
            // The pixel width is turned into dp and back into pixels with the same density, which
            // yields about the same pixel count, for example 1080 px at density 2.75 gives 392.7
            // dp and then about 1080 px again; toInt drops any fraction.
            val maxImageSideLengthPx = with(density) { contentSize.value.width.toDp().toPx().toInt() }
            // Before the first layout the width is zero; the effect stops and runs again once
            // onSizeChanged stores a real size.
            if (maxImageSideLengthPx == 0) {
                return@LaunchedEffect
            }
            // Null or blank text falls back to the placeholder string, so the row is never empty.
            val sourceHtml = text.takeUnless { it.isNullOrBlank() } ?: htmlPlaceholder
            // The image getter receives the same source text and the width as the largest image
            // side it may use.
            val imageGetter = HtmlImageGetter(
                htmlSourceText = sourceHtml,
                context = context,
                maxImageSideLengthPx = maxImageSideLengthPx,
            )
            // Compact mode is used, with no tag handler; assigning the state makes the AndroidView
            // update block run again.
            formattedText = HtmlCompat.fromHtml(sourceHtml, HtmlCompat.FROM_HTML_MODE_COMPACT, imageGetter, null)
        }
        // The column takes the remaining width next to the trailing icon, and its measured size
        // feeds contentSize.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .onSizeChanged { contentSize.value = it },
            horizontalAlignment = Alignment.Start,
        ) {
            // factory builds the TextView once; update runs again whenever formattedText changes
            // because it reads that state.
            AndroidView(
                factory = { context -> context.createHtmlTextView() },
                modifier = Modifier.fillMaxWidth(),
                update = { it.configureTextView(formattedText) },
            )
        }
        TrailingIcon()
    }
}

/**
 * A whole-row click target with a checkbox and a label. The checkbox gets a null onCheckedChange,
 * so it does not take clicks itself and a tap anywhere on the row goes to onClick.
 */
@Composable
fun LabeledCheckbox(
    name: String,
    text: String? = null,
    checked: Boolean = false,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = null,
            modifier = Modifier.padding(end = 8.dp),
            colors = CheckboxDefaults.colors(checkedColor = CheckedColor),
        )
        // The label may highlight a search match; the highlight is added to the plain name after
        // it is appended.
        Text(
            text = buildAnnotatedString {
                append(name)
                // Highlights the first case-insensitive occurrence of text within name.
                text?.takeIf { it.isNotEmpty() && name.contains(it, true) }?.let { l ->
                    name.indexOf(l, 0, true)
                        .let {
                            // Only the first match is marked, and contains is checked before
                            // indexOf, so the index is never -1. Example: name "Server Room" and
                            // text "room" give index 7 and a yellow span over 7 until 11.
                            addStyle(SpanStyle(background = Color.Yellow),
                                it, it + l.length)
                        }
                }
            },
        )
    }
}

// Opens the editor unless the field's access type is 4.
private fun openHtmlEditorIfNeeded(
    textField: AdditionField,
    onOpenHtmlEditor: () -> Unit,
) {
    if (textField.access?.access != 4) {
        onOpenHtmlEditor()
    }
}

/**
 * Renders one checklist entry: the tri-state box and name, an update line, the saved comment,
 * attached files, history, then either a button that opens a pending comment or a read-only
 * preview of it, and a row of action buttons. showBoxes allows ticking, renaming, deleting and
 * removing image files; showComments allows working with comments and files. Every action leaves
 * as a CheckAction carrying the entry's guid.
 */
@Composable
fun ShowCheckBoxItem(
    checkboxItem: CheckBox,
    showBoxes: Boolean = true,
    showComments: Boolean = true,
    onLoadThumbnail: (FileField) -> Unit,
    onClickAction: (CheckAction) -> Unit
) {
    // Rebuilt when the value changes, reading checkedState: Checked maps to On, UnChecked to Off
    // and Empty to Indeterminate.
    val checkState = remember(checkboxItem.value) {
        mutableStateOf(
            when (checkboxItem.checkedState) {
                CheckBoxValue.Checked -> ToggleableState.On
                CheckBoxValue.UnChecked -> ToggleableState.Off
                CheckBoxValue.Empty -> ToggleableState.Indeterminate
            }
        )
    }
    // The pending comment preview starts open when newComment already has text, and is rebuilt
    // whenever newComment changes.
    val isShowCommentEdit = remember(checkboxItem.newComment) {
        mutableStateOf(checkboxItem.newComment.isNotBlank())
    }
    Row(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A tap hands the box's current state to onCheckboxStateChanged, which ignores it when
        // both flags are false.
        CheckStateBox(getCheckState(checkState), 36.dp) {
            onCheckboxStateChanged(showBoxes, showComments, onClickAction, checkboxItem, checkState, it)
        }
        Text(
            text = checkboxItem.name,
            modifier = Modifier.padding(start = 8.dp).weight(1f)
        )
    }
    // The author in parentheses is appended straight after the date with no space; with a blank
    // updatedBy only the date is shown.
    Text(
        text = checkboxItem.updatedDate +
                if (checkboxItem.updatedBy.isNotBlank()) "(${checkboxItem.updatedBy})" else "",
        modifier = Modifier.padding(start = 8.dp),
        color = GrayText,
        fontSize = 12.sp
    )
    // The saved comment line is omitted when it is blank.
    if (checkboxItem.comment.isNotBlank())
        Text(
            text = checkboxItem.comment,
            modifier = Modifier.padding(start = 8.dp),
            color = GrayText,
            fontSize = 12.sp
        )
    // Each file's remove icon shows only for images and only when boxes are shown; the
    // FileFieldView overload at the end of the file adapts the thumbnail callback.
    checkboxItem.files.forEach {
        FileFieldView(
            field = it,
            enabled = it.isImage && showBoxes,
            onLoadThumbnail = onLoadThumbnail,
        ) { change ->
            onFileChanged(onClickAction, checkboxItem, change)
        }
    }

    // History entries are indented under the item in the order the list holds them.
    if (checkboxItem.history.isNotEmpty()) {
        Column(modifier = Modifier.padding(start = 8.dp, top = 4.dp)) {
            checkboxItem.history.forEach { HistoryItem(it, onLoadThumbnail, onClickAction) }
        }
    }

    // && binds tighter than ||, so this branch is taken when both flags are false or the preview
    // is closed. Example: showBoxes false, showComments true and a blank newComment take this
    // branch and show the comment button; both flags false take it too but show nothing.
    if (!showBoxes && !showComments || !readCheckedState(isShowCommentEdit)) {
        if (showBoxes || showComments)
            // Opening the preview sets its state first and then asks the card for the comment with
            // AddComment.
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
            // The preview is read-only, so onTextChanged never runs with user input; the max
            // height of 85 dp keeps long comments from growing the item.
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
            // The edit button sends AddComment again with the comment as it stands, so the card
            // can offer it for editing.
            renderTextButton(modifier = Modifier, text = "изменить") {
                onCheckboxClick(onClickAction, checkboxItem)
            }
        }
        // This warning is shown only together with the preview, under it.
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
    // The buttons wrap to new lines when they do not fit in one row.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        mainAxisAlignment = MainAxisAlignment.Start,
        mainAxisSpacing = 2.dp,
        crossAxisAlignment = FlowCrossAxisAlignment.Center,
        crossAxisSpacing = 4.dp
    ) {
        // The file button appears only while the preview is open and at least one flag is set; it
        // sends NoChange as a files event for this entry.
        if ((showBoxes || showComments) && isCheckedState(isShowCommentEdit))
            renderTextButton(text = "+ файл") {
                onClickAction(CheckAction.FilesEvent(checkboxItem.guid, FileChange.NoChange.INSTANCE))
            }
        // Renaming and deleting both send the guid together with the current name.
        if (showBoxes) {
            renderTextButton(text = "изменить название") {
                onClickAction(CheckAction.ChangeTitle(checkboxItem.guid, checkboxItem.name))
            }
            renderTextButton(text = "удалить") {
                onClickAction(CheckAction.DelCheck(checkboxItem.guid, checkboxItem.name))
            }
        }
    }
}

/**
 * Stores a measured size into the state it is given.
 */
private fun updateContentBoxSize(contentBoxSize: MutableState<IntSize>, size: IntSize) {
    contentBoxSize.value = size
}

private fun getCheckState(state: MutableState<ToggleableState>): ToggleableState = state.value

/**
 * 13f is in scaled pixels, the unit TextView's setTextSize(float) uses; this builds the TextView
 * for the HTML preview.
 */
private fun createTextView(context: Context): TextView {
    return TextView(context).apply {
        textSize = 13f
    }
}

/**
 * Lays out all additional fields of a task in one column. For each field it picks a background
 * from validation and change state, draws a title, with an expandable description when one exists,
 * then the view for the field's subtype, an error line when invalid, and a separator between
 * fields. A legend follows when any field is required, and the window position of the first
 * invalid field is sent as ScrollToPosition.
 */
@Composable
fun additionFieldsContent(
    additionFields: List<AdditionField>,
    optionsForSelectedFields: Map<String, List<String>>,
    taskChangesState: Map<String, Boolean>,
    notValidatedFields: Set<String>,
    additionFieldsFilesValues: Map<String, UploadFile>,
    additionFieldsMultiFilesValues: Map<String, List<UploadFile>>,
    additionFieldsParsHtmlValue: Map<String, String>,
    currentTaskAdditionFieldsState: Map<String, AdditionField.StringField> = emptyMap(),
    onEventListener: (TaskDetailEvent) -> Unit
) {
    // The shadow is drawn above the column as a separate child of the caller's layout.
    TopShadow()
    // The marker character appended to required titles and to the legend below.
    val starCh = 0x002A.toChar().toString()
    // Keyed only on the number of fields, so changed required flags with the same count keep the
    // old answer.
    val isAnyFieldRequired = remember(additionFields.size) {
        additionFields.any { additionField ->
            additionField.settings?.isRequired ?: false
        }
    }

    // The first invalid field in list order, not in set order. Example: fields a, b, c with
    // invalid ids c and b give b.
    val notValidatedField = if (notValidatedFields.isNotEmpty()) {
        additionFields.find {
            notValidatedFields.contains(it.id)
        }?.id
    } else {
        null
    }

    // Window position of the first field that failed validation
    val scrollState = remember(notValidatedField, notValidatedFields.size) {
        mutableStateOf(0f)
    }

    Column(
        modifier = Modifier
    ) {
        // The index is used only to skip the separator after the last field.
        additionFields.forEachIndexed { index, additionField ->
            val fieldAlpha = when {
                notValidatedFields.contains(additionField.id) -> {
                    Modifier.background(ChangesYellow)
                }

                taskChangesState.containsKey(additionField.id) -> {
                    Modifier.background(ChangesYellowLight)
                }

                else -> {
                    Modifier
                }
            }
            // True when the field has a non-empty description; that decides whether the title row
            // gets a help toggle.
            val isHaveRequiredProperty = remember(additionField.description) {
                !additionField.description.isNullOrEmpty()
            }

            // Remembered with no key: the title is built once per field position, as the name plus
            // the marker when isRequired is true, and later only the effect under StringField
            // replaces it.
            val titleState = remember {
                mutableStateOf(
                    additionField.settings?.isRequired
                        ?.takeIf { isCurrentFieldRequired -> isCurrentFieldRequired }
                        ?.let { additionField.name + starCh } ?: additionField.name
                )
            }

            // The background is applied before the padding, so the colour also covers the padded
            // area.
            val itemModifier = fieldAlpha
                .padding(start = 8.dp, top = 16.dp, end = 8.dp)
                .onGloballyPositioned { coordinates ->
                    if (notValidatedField == additionField.id) {
                        // Runs on every layout of the first invalid field and stores its window y,
                        // which the effect at the end of this function sends.
                        scrollState.value = coordinates.positionInWindow().y
                    }
                }

            Column(
                modifier = itemModifier
            ) {
                //описание поля
                if (isHaveRequiredProperty) {
                    // Each field with a description has its own toggle, starting hidden.
                    var isDescriptionVisible by remember {
                        mutableStateOf(
                            value = false,
                        )
                    }
                    // The title sits on the left and the help button on the right.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(start = 8.dp, end = 8.dp, bottom = 4.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = titleState.value,
                            modifier = Modifier.padding(end = 2.dp),
                            color = fontColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = interFamily,
                        )
                        // The button is drawn above neighbouring content with zIndex 1 and pinned
                        // to 26 dp.
                        IconButton(
                            modifier = Modifier
                                .zIndex(1f)
                                .size(26.dp, 26.dp)
                                .requiredSize(26.dp),
                            onClick = { isDescriptionVisible = !isDescriptionVisible },
                        ) {
                            // The icon shows close while the description is open and the question
                            // mark while it is closed.
                            Icon(
                                modifier = Modifier
                                    .size(26.dp)
                                    .clip(
                                        RoundedCornerShape(26.dp),
                                    ),
                                painter = painterResource(
                                    id = if (isDescriptionVisible) {
                                        R.drawable.close
                                    } else {
                                        R.drawable.question_circle
                                    },
                                ),
                                contentDescription = "",
                                tint = selectModeColor,
                            )
                        }
                    }
                    // The description text animates in and out; a null description shows as an
                    // empty string.
                    AnimatedVisibility(
                        visible = isDescriptionVisible,
                    ) {
                        Text(
                            text = additionField.description ?: "",
                            modifier = Modifier.padding(
                                start = 8.dp,
                                bottom = 4.dp
                            ),
                            color = descriptionTextColor,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = interFamily,
                        )
                    }
                } else {
                    // Without a description the title is shown alone, with the padding the row
                    // would otherwise give it.
                    Text(
                        text = titleState.value,
                        modifier = Modifier.padding(
                            start = 8.dp,
                            bottom = 4.dp
                        ),
                        color = fontColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = interFamily,
                    )
                }
                // Every branch passes enabled as whether the field's id is in taskChangesState,
                // and wraps the new value in AdditionFieldChanged for the listener.
                when (additionField) {
                    is AdditionField.TextField -> {
                        renderTextField(
                            field = (additionField),
                            enabled = taskChangesState.containsKey(additionField.id),
                            onValueChange = { value ->
                                onEventListener(AdditionFieldChanged(additionField, value))
                            }
                        )
                    }

                    is AdditionField.DateField -> {
                        renderDateField(
                            field = (additionField),
                            enabled = taskChangesState.containsKey(additionField.id),
                            onValueChange = { value -> onEventListener(AdditionFieldChanged(additionField, value)) },
                        )
                    }


                    is AdditionField.BooleanField -> {
                        renderBooleanField(
                            field = (additionField),
                            enabled = taskChangesState.containsKey(additionField.id),
                            onValueChange = { value -> onEventListener(AdditionFieldChanged(additionField, value)) },
                        )
                    }

                    is AdditionField.HtmlField -> {
                        // The HTML view shows the parsed text for this field from
                        // additionFieldsParsHtmlValue and reports taps as HtmlFieldClicked.
                        HtmlEditorField(
                            field = (additionField),
                            value = additionFieldsParsHtmlValue[additionField.id],
                            onClick = { onEventListener(HtmlFieldClicked(additionField)) },
                        )
                    }

                    is AdditionField.SelectField -> {
                        renderTextButton(
                            field = (additionField),
                            enabled = taskChangesState.containsKey(additionField.id),
                            onValueChange = { value -> onEventListener(AdditionFieldChanged(additionField, value)) },
                        )
                    }

                    is AdditionField.CheckField -> {
                        renderCheckField(
                            field = (additionField),
                            enabled = taskChangesState.containsKey(additionField.id),
                            onValueChange = { checked -> onEventListener(AdditionFieldChanged(additionField, checked)) },
                        )
                    }

                    is AdditionField.CheckListField -> {
                        CheckListField(
                            field = (additionField),
                            enabled = taskChangesState.containsKey(additionField.id),
                            onValueChange = { value -> onEventListener(AdditionFieldChanged(additionField, value)) },
                            onEvent = onEventListener
                        )
                    }

                    is AdditionField.NumberField -> {
                        renderNumberField(
                            field = (additionField),
                            enabled = taskChangesState.containsKey(additionField.id),
                            onValueChange = { value -> onEventListener(AdditionFieldChanged(additionField, value)) },
                            onEvent = onEventListener,
                        )
                    }

                    is AdditionField.MultiSelectField -> {
                        // Options come from optionsForSelectedFields under the field's optionsKey;
                        // if absent the field's own options are used, or an empty list.
                        MultiSelectField(
                            field = (additionField),
                            options = optionsForSelectedFields[additionField.optionsKey]
                                ?: additionField.options.orEmpty(),
                            enabled = taskChangesState.containsKey(additionField.id),
                            onValueChange = { values -> onEventListener(AdditionFieldChanged(additionField, values)) }
                        )
                    }

                    is AdditionField.SingleSelectField -> {
                        // Without loaded options the list holds only the current selected value,
                        // so the field can still show it.
                        SingleSelectField(
                            field = (additionField),
                            options = optionsForSelectedFields[additionField.optionsKey]
                                ?: listOf(additionField.selectedValue),
                            enabled = taskChangesState.containsKey(additionField.id),
                            onValueChange = { value -> onEventListener(AdditionFieldChanged(additionField, value)) }
                        )
                    }

                    is AdditionField.FileField -> {
                        // The single-file view receives the upload in progress for this id, if
                        // there is one.
                        FileField(
                            field = (additionField),
                            enabled = taskChangesState.containsKey(additionField.id),
                            value = additionFieldsFilesValues[additionField.id],
                            onEvent = onEventListener,
                            onUploadClick = { uploadAction ->
                                onEventListener(AdditionFieldChanged(additionField, uploadAction))
                            },
                        )
                    }

                    is AdditionField.MultiFileField -> {
                        // The multi-file view receives the uploads in progress for this id;
                        // thumbnail requests go to the same listener.
                        MultiFileField(
                            field = (additionField),
                            enabled = taskChangesState.containsKey(additionField.id),
                            value = additionFieldsMultiFilesValues[additionField.id],
                            onLoadThumbnail = onEventListener,
                            onClickAction = { clickAction ->
                                onEventListener(AdditionFieldChanged(additionField, clickAction))
                            },
                        )
                    }

                    is AdditionField.StringField -> {
                        // The value comes from the current task state for this id; a missing entry
                        // gives an empty StringField.
                        val field = currentTaskAdditionFieldsState[additionField.id]
                            ?: AdditionField.StringField("")
                        renderStringField(
                            field = field,
                            debouncedAutoCompleteTrigger = onEventListener,
                            onAutocompleteFieldSelect = { selection ->
                                onEventListener(AdditionFieldChanged(additionField, selection))
                            }
                        )
                        // Title shows the count next to the total number of items
                        LaunchedEffect(additionField.items) {
                            // Replaces the title with the name, the checked count and the item
                            // count, and the required marker is dropped. Example: name "Checks", 2
                            // checked of 5 items gives "Checks 2/5".
                            titleState.value = additionField.name + " " + additionField.checkedCount +
                                "/" + additionField.items.size
                        }
                    }
                }
                // The error line is shown for each invalid field, not only the first.
                if (notValidatedFields.contains(additionField.id)) {
                    Text(
                        text = stringResource(id = R.string.validate_error),
                        modifier = Modifier.padding(
                            start = 16.dp
                        ),
                        color = Color.Red,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }

                // A separator goes between fields, never after the last one.
                if (index != additionFields.lastIndex) {
                    SeparatorLine(
                        modifier = Modifier.padding(
                            top = 8.dp,
                        )
                    )
                }
            }
        }
        // The legend pairs the marker with its meaning and appears only when at least one field is
        // required.
        if (isAnyFieldRequired) {
            Text(
                text = starCh + "-" + stringResource(R.string.required_field_description),
                modifier = Modifier
                    .padding(
                        start = 8.dp,
                        top = 4.dp,
                        bottom = 4.dp
                    ),
                color = fontColor,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = interFamily,
            )
        }
    }
    // The effect exists only while some field is invalid; it reruns when the stored position or
    // the count changes. A position of zero, meaning reset or not yet measured, sends nothing.
    // Example: the first invalid field laid out at window y 640 sends ScrollToPosition(640f).
    if (notValidatedFields.isNotEmpty()) {
        LaunchedEffect(key1 = scrollState.value, key2 = notValidatedFields.size) {
            if (notValidatedFields.isNotEmpty() && scrollState.value > 0f) {
                onEventListener(ScrollToPosition(scrollState.value))
            }
        }
    }
}

private fun emptyStringAction(text: String) {}

/**
 * Flips the shown state of a description.
 */
private fun toggleHelpDescVisible(isHelpDescVisible: MutableState<Boolean>) {
    isHelpDescVisible.value = !isHelpDescVisible.value
}

/**
 * Used by the preview's edit button; sends the comment as it stands now.
 */
private fun onCheckboxClick(onClickAction: (CheckAction.AddComment) -> Unit, checkboxItem: CheckBox) {
    onClickAction(CheckAction.AddComment(checkboxItem.guid, checkboxItem.newComment))
}

/**
 * Opens the preview before sending, so the item shows the comment area on its next recomposition.
 */
private fun onCheckboxClickShowComment(
    onClickAction: (CheckAction.AddComment) -> Unit,
    checkboxItem: CheckBox,
    isShowCommentEdit: MutableState<Boolean>
) {
    setBooleanValue(isShowCommentEdit, true)
    onClickAction(CheckAction.AddComment(checkboxItem.guid, checkboxItem.newComment))
}

/**
 * Shows each item of list as a chip, highlighted when it is in the selection; while the field is
 * editable, a tap toggles the item and reports the whole selection. The selection starts from the
 * field's options with blank entries dropped.
 */
@Composable
fun MultiSelectField2(
    multiSelectField: AdditionFields.MultiValueFieldRule,
    list: List<String> = mutableListOf(),
    loadOptions: Boolean,
    onValueChange: (value: Any) -> Unit
) {
    val selected = remember {
        mutableStateOf(
            multiSelectField.options?.filter { !it.isBlank() && it.isNotEmpty() }?.toMutableList() ?: mutableListOf()
        )
    }

    // Re-sync the selection with the field's options unless they are still loading
    LaunchedEffect(multiSelectField.options, loadOptions) {
        // While options are still loading, the local selection is kept as it is.
        if (!loadOptions) {
            selected.value = multiSelectField.options?.filter {
                !it.isBlank() && it.isNotEmpty()
            }?.toMutableList() ?: mutableListOf()
        }
    }

    // Editable unless the access value is 2; a null access counts as editable.
    val enabled = remember(multiSelectField.access?.access) {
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
                onClickAction = remember(enabled, isSelect, onValueChange) {
                    { select: String ->
                        if (enabled) {
                            // The list inside selected is changed in place and the state object is
                            // not reassigned; the chip colour follows through isSelect, and
                            // onValueChange receives the same list instance each time.
                            if (selected.value.contains(select)) {
                                selected.value.remove(select)
                                isSelect.value = false
                            } else {
                                selected.value.add(select)
                                isSelect.value = true
                            }
                            onValueChange(selected.value)
                        }
                    }
                }
            )
        }
    }
}

/**
 * Wraps the title as a ChangeValue event for the field's key.
 */
private fun emitAdditionEvent(
    onEventListener: (FormAction) -> Unit,
    additionField: AdditionFields,
    title: String?,
) {
    onEventListener(FormAction.ChangeValue(additionField.key, title))
}

/**
 * Sends the same ChangeValue event as emitAdditionEvent.
 */
private fun emitAdditionEventFromField(
    onEventListener: (FormAction) -> Unit,
    additionField: AdditionFields,
    title: String?,
) {
    onEventListener(
        FormAction.ChangeValue(
            additionField.key,
            title,
        )
    )
}

// Shows the selected values of a multi-select field as a flow of chips and, when editable,
// a button that opens a searchable popup for changing the selection.
@Composable
fun MultiSelectField(
    multiSelectField: Field.MultiSelect,
    variants: List<String> = mutableListOf(),
    modified: Boolean,
    onValueChange: (List<String>) -> Unit,
) {
    // Holds the shown selection as a read-only list that is replaced on each change, so every
    // change is a state write the chips observe. Blank values are dropped.
    val selected = remember {
        mutableStateOf<List<String>>(
            multiSelectField.values
                ?.filter { it.isNotBlank() && it.isNotEmpty() }
                ?.toMutableList()
                ?: mutableListOf()
        )
    }
    // Opens and closes the selection popup.
    var expanded by remember { mutableStateOf(false) }

    // Without local changes the selection follows the field's values
    LaunchedEffect(multiSelectField.values, modified) {
        // While modified is true, the user's selection is kept instead of the model's.
        if (!modified) {
            selected.value = multiSelectField.values
                ?.filter { it.isNotBlank() && it.isNotEmpty() }
                ?.toMutableList()
                ?: mutableListOf()
        }
    }

    // Editing is allowed unless the access level is 2
    val editable = remember(multiSelectField.access?.level) {
        multiSelectField.access?.level != 2
    }

    // The search text, filtered list and select-all flag are remembered inside this branch, so
    // closing the popup discards them and the next opening starts fresh.
    if (expanded) {
        var searchKeyword by remember { mutableStateOf("") }
        // A working copy of variants that the search narrows; it keeps the order of variants.
        val sortedVariants = remember(variants) {
            mutableStateListOf<String>().apply { addAll(variants) }
        }
        val isSelectAll = remember { mutableStateOf(false) }

        // Each new keyword refills the list with the variants that contain it, ignoring case, and
        // clears the select-all flag. Example: variants Alpha and Beta with keyword "al" leave
        // only Alpha.
        LaunchedEffect(searchKeyword) {
            sortedVariants.clear()
            sortedVariants.addAll(
                variants.filter { it.contains(searchKeyword.lowercase(), ignoreCase = true) }
            )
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
                    // The search field writes its text into searchKeyword, which restarts the
                    // filter effect.
                    SearchField(searchKeyword, false, "Начните ввод...") { searchResult ->
                        searchKeyword = searchResult
                    }
                    Box(Modifier.padding(horizontal = 16.dp)) {
                        // Select-all first empties the selection, then, if the flag was off,
                        // selects every variant now visible. Unticking empties the whole
                        // selection, including items hidden by the search. Example: visible Alpha,
                        // selected Beta, flag off gives a selection of only Alpha.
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
                    // Separates the select-all row from the list.
                    SeparatorLine(thickness = 2)
                    // The list state is shared by the list and its scrollbar.
                    val listState = rememberLazyListState()
                    LazyColumn(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .weight(1f, true)
                            .verticalScrollbar(listState),
                        state = listState
                    ) {
                        // Each row toggles one variant on a copy of the selection.
                        items(sortedVariants) { variant ->
                            LabeledCheckbox(
                                label = variant,
                                checked = selected.value.contains(variant),
                                onCheckedChange = {
                                    if (editable) {
                                        val updated = selected.value.toMutableList()
                                        // remove returns false when the variant was not selected,
                                        // and then it is added instead.
                                        if (!updated.remove(variant)) {
                                            updated.add(variant)
                                        }
                                        selected.value = updated
                                        // The select-all flag is true when every visible variant
                                        // is selected. Example: visible A and B, selected A, a tap
                                        // on B gives A and B and sets the flag.
                                        isSelectAll.value = updated.containsAll(sortedVariants)
                                        onValueChange(updated)
                                    }
                                }
                            )
                        }
                    }
                    // OK only closes the popup; every change has already been reported.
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
        // The chips use renderTitleLink's defaults, so they are gray and ignore taps.
        for (value in selected.value) {
            renderTitleLink(value)
        }
    }

    if (editable) {
        // The button that opens the popup is shown only while the field is editable.
        renderTextButton(text = "Изменить", onClick = { expanded = true })
    }
}

/**
 * An integer input on a single line with a number keyboard. Each keystroke goes through
 * onNumberTextChanged, which keeps only text that parses as a Long; the local text is reset from
 * the model while enable is false.
 */
@Composable
fun NumberField(
    numberField: AdditionFields.NumberField,
    enable: Boolean,
    onValueChange: (String?) -> Unit
) {

    // A null value starts as empty text.
    val textState = remember { mutableStateOf(numberField.value?.toString() ?: "") }

    //быть внимательнее с ключами, приводящими к рекомпозиции (зависит state)
    //в этом эффекте они используются
    LaunchedEffect(numberField.value, enable) {
        // While not editable, the text is set to the model value, or to empty when it is null.
        if (!enable) {
            val mustBeText = numberField.value?.toString() ?: ""
            updateNumberText(textState, mustBeText)
        }
    }

    val showText = readStateText(textState)
    // access type 2 means the field is read-only
    val textStyle =
        if (numberField.access?.access == 2) TextStyle(color = DisabledTextColor) else TextStyle.Default
    // The same access check as the style above; access 2 turns off editing.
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
            .background(Color.White),
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
        singleLine = true
    )
}

/**
 * Normalises a keystroke: empty input clears the field and reports null; otherwise the text
 * becomes the parsed Long, or the previous text when it does not parse. Examples: "007" becomes
 * "7"; "12a" after "12" keeps "12" and reports "12"; a number past the Long range keeps the
 * previous text; "-5" stays "-5".
 */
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
            input.toLongOrNull()?.toString() ?: readStateText(textState)
        }

    // The state is written before the callback, so the value reported is the normalised one.
    setTextState(textState, numberText)

    if (input.isEmpty()) {
        onValueChange(null) //передаем null
    } else {
        //передаем обработанный текст
        onValueChange(readStateText(textState))
    }
}

/**
 * Wraps a single-file event with the field's key.
 */
private fun onFileEvent(
    onEventListener: (FormAction) -> Unit,
    additionField: AdditionFields,
    fieldFileEvent: FileChange
) {
    onEventListener(FormAction.FileSingleAction(additionField.key, fieldFileEvent))
}

/**
 * Wraps a file-list request with the field's key.
 */
private fun onFilesListEvent(
    onEventListener: (FormAction) -> Unit,
    additionField: AdditionFields,
    fieldFilesListEvent: FileRequest
) {
    onEventListener(FormAction.FileMultiAction(additionField.key, fieldFilesListEvent))
}

/**
 * Wraps a checklist action with the field's key.
 */
private fun onCheckBoxEvent(
    onEventListener: (FormAction) -> Unit,
    additionField: AdditionFields,
    checkBoxEvent: CheckAction
) {
    onEventListener(FormAction.CheckBoxesAction(additionField.key, checkBoxEvent))
}

/**
 * Shows the date text, or a prompt to select one; a tap asks the host for a date picker through
 * FormAction.ChangeDate, and the icon next to it clears the date. The shown text is reset from the
 * model while enable is false.
 */
@Composable
fun renderDateField(
    dateField: AdditionFields.DateField,
    enable: Boolean,
    onValueChange: (String?) -> Unit,
    onDateTimeSelector: (FormAction.ChangeDate) -> Unit
) {
    // Holds the text shown; it starts as the field's display value.
    val onShowDateValue = remember { mutableStateOf<String?>(dateField.dateValue) }

    // Keyed on the stored value but copies the display value, so both are expected to change
    // together.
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

        // Non-editable fields are drawn in the disabled colour.
        val textColor =
            if (!editable) {
                DisabledTextColor
            } else {
                TextStyle.Default.color
            }

        Text(
            onShowDateValue.value ?: stringResource(R.string.select_date),
            modifier = Modifier.clickable {
                // The picker opens only when editable; its answer comes back through
                // onDateChanged.
                openDateTimeSelector(editable, dateField, onShowDateValue, onValueChange, onDateTimeSelector)
            },
            color = textColor
        )
        if (editable) {
            // Shown only when editable; a tap on this icon clears the date.
            Image(
                painterResource(R.drawable.ic_calendar_host),
                contentDescription = "",
                modifier = Modifier
                    .clickable {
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

/**
 * Sends the current stored value, the flag false and a callback; the host calls it with the text
 * to show and the text to send.
 */
private fun openDateTimeSelector(
    enable: Boolean,
    dateField: AdditionFields.DateField,
    onShowDateValue: MutableState<String?>,
    onValueChange: (String?) -> Unit,
    onDateTimeSelector: (FormAction.ChangeDate) -> Unit
) {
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

/**
 * Applies a picked date only when the value to send differs from the field's stored value; picking
 * the stored date again sends nothing.
 */
private fun onDateChanged(
    dateField: AdditionFields.DateField,
    onShowDateValue: MutableState<String?>,
    onValueChange: (String?) -> Unit,
    newValueForShow: String,
    newValueForTransfer: String
) {
    if (dateField.value != newValueForTransfer) {
        onShowDateValue.value = newValueForShow
        onValueChange(newValueForTransfer)
    }
}

private fun readAltTextState(altTextState: MutableState<String>): String {
    return altTextState.value
}

/**
 * A null shown value brings the prompt back, and null is reported as the new value.
 */
private fun clearDate(onShowDateValue: MutableState<String?>, onValueChange: (String?) -> Unit) {
    onShowDateValue.value = null
    onValueChange(null)
}

private fun setAltTextState(altTextState: MutableState<String>, value: String) {
    altTextState.value = value
}

/**
 * A bordered box showing the selected text and a drop-down arrow; a tap opens a menu of options as
 * wide as the box, and choosing one reports it. The shown text is reset from the model while
 * enabled is false, and access 2 makes the box read-only.
 */
@Composable
fun SingleSelectView(
    singleSelectField: AdditionFields.SingleSelect,
    options: List<String> = ArrayList(),
    enabled: Boolean,
    onValueChange: (String) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    var selectedText by remember { mutableStateOf(singleSelectField.value) }
    // The box size in pixels, measured on each layout; the menu turns its width into dp.
    var textFieldSize by remember { mutableStateOf(Size.Zero) }

    // While editing is off, the shown selection follows the field's value.
    LaunchedEffect(singleSelectField.value, enabled) {
        if (!enabled) {
            selectedText = singleSelectField.value
        }
    }

    // Access level 2 makes the field read-only.
    val isEditable =
        remember(singleSelectField.access?.access) {
            singleSelectField.access?.access != 2
        }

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
                            // Taps toggle the menu only while the field is editable.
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
        // The menu matches the measured width of the box and has a fixed height of 200 dp.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.width(with(LocalDensity.current) { textFieldSize.width.toDp() }).height(200.dp),
        ) {
            // A separator follows every option, the last one included.
            options.forEach { option ->
                DropdownMenuItem(onClick = {
                    if (isEditable) {
                        // The menu closes and the text changes before the choice is reported.
                        expanded = false
                        selectedText = option
                        onValueChange(option)
                    }
                }) {
                    Text(text = option)
                }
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
    // A null id never matches; the position stored is relative to the root layout.
    if (firstInvalidFieldId != null && additionField.key == firstInvalidFieldId) {
        firstInvalidateFieldPosition.value = coordinates.positionInRoot()
    }
}

/**
 * A decimal input on a single line; each keystroke is stored and reported as typed, without
 * further checks. The text is reset from the model while enabled is false, and access 2 makes it
 * read-only.
 */
@Composable
fun DoubleFieldView(
    doubleField: AdditionFields.Double,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
) {
    var numericText by remember { mutableStateOf(doubleField.value?.toString() ?: "") }
    // Logs the model value and the local text on every recomposition.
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
    // The same access check as the style; access 2 turns off editing.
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

private fun setDoubleFieldText(state: MutableState<String>, value: String) {
	state.value = value
}

private fun setFieldText(state: MutableState<String>, value: String) {
	state.value = value
}

// Normalises a decimal input: a comma becomes a point and at most two digits follow it.
private fun onDoubleValueChange(
	onValueChange: (String?) -> Unit,
	textState: MutableState<String>,
	input: String
) {
	// Input without a point or comma passes unchanged and untrimmed. Otherwise it is trimmed,
	// commas become points, and only two digits are kept after the first point. Examples:
	// "3,14159" becomes "3.14"; "7." stays "7."; "12" stays "12".
	val value = if (!input.contains(".") && !input.contains(",")) {
		input
	} else {
		val normalized = input.trim().replace(",", ".")
		normalized.substringBefore('.') + "." + normalized.substringAfter('.').take(2)
	}
	setDoubleFieldText(textState, value)
	// Empty input reports null, the same as NumberField does.
	if (input.isEmpty()) {
		onValueChange(null)
	} else {
		onValueChange(value)
	}
}

private fun getTextBoxSize(state: MutableState<Size>): Size {
	return state.value
}

private fun setTextBoxSize(state: MutableState<Size>, size: Size) {
	state.value = size
}

/**
 * One file row: a preview image or a type icon, the name and date, and a remove icon when enabled.
 * Tapping the row sends OpenFile; the remove icon sends RemFile. The preview is asked for after a
 * delay and arrives through a callback that writes the remembered bitmap.
 */
@Composable
fun FileFieldView
(
	fileField: FileField,
	enabled: Boolean = true,
	onLoadThumbnail: (FormAction) -> Unit,
	onClickAction: (FileChange) -> Unit
) {
	// the preview is reset whenever the file key changes
	var previewImage by remember(fileField.key) { mutableStateOf<Bitmap?>(null) }
	// the thumbnail is requested after a short delay
	LaunchedEffect(key1 = fileField.key) {
		// The effect is cancelled if the row leaves composition or the key changes before 1.7
		// seconds have passed, so no thumbnail request is sent for such rows.
		delay(1700)
		// Needs a non-null key and file name; !! throws otherwise. The callback's second value is
		// ignored, and storing the bitmap triggers recomposition to show it.
		onLoadThumbnail(LoadFileThumbnail(
			fileField.key!!,
			fileField.filename!!
		) { bitmap, _ ->
			previewImage = bitmap as Bitmap?
		})
	}

	// The fallback icon is chosen from the file name by FileUtils.
	val mimeType = FileUtils.getIconRes(fileField.filename!!)

	Row(
		verticalAlignment = Alignment.CenterVertically,
		modifier = Modifier
			.padding(4.dp)
			.clip(RoundedCornerShape(8.dp))
			.clickable {
				onClickAction(FileChange.OpenFile(fileField))
			}
			.background(component)
			.padding(8.dp)
	) {
		// The preview is fitted into 60 by 40 dp with rounded corners.
		if (previewImage != null) {
			Image(
				bitmap = previewImage!!.asImageBitmap(),
				contentDescription = "",
				modifier = Modifier
					.clip(RoundedCornerShape(6.dp))
					.size(60.dp, 40.dp)
					.width(60.dp),
				contentScale = ContentScale.Fit
			)
		}
		else {
			Image(
				painter = painterResource(id = mimeType),
				contentDescription = "",
				modifier = Modifier
					.size(60.dp, 40.dp)
					.width(60.dp)
			)
		}
		Column(
			horizontalAlignment = Alignment.Start,
			modifier = Modifier
				.padding(horizontal = 8.dp)
				.weight(1F)
		) {
			// Long names are cut to one line with an ellipsis.
			Text(
				text = fileField.filename!!, modifier = Modifier, color = text,
				fontSize = 14.sp,
				fontWeight = FontWeight.Normal,
				fontFamily = appFontFamily,
				textAlign = TextAlign.Left,
				overflow = TextOverflow.Ellipsis,
				maxLines = 1
			)
			// A missing upload date shows as an empty line.
			Text(
				text = fileField.date ?: "", modifier = Modifier, color = textSecondary,
				fontSize = 11.sp,
				fontWeight = FontWeight.Normal,
				fontFamily = appFontFamily,
				textAlign = TextAlign.Left,
				overflow = TextOverflow.Ellipsis,
				maxLines = 1
			)
		}
		// The remove icon's own click sends RemFile, so it does not also open the file.
		if (enabled) {
			Image(
				painter = painterResource(id = 2131231011),
				contentDescription = "",
				modifier = Modifier
					.clip(RoundedCornerShape(size = 8.dp))
					.clickable {
						onClickAction(FileChange.RemFile(fileField))
					}
					.size(30.dp, 30.dp)
					.width(30.dp)
					.alpha(1.0F)
			)
		}
	}
}

/**
 * Stores the laid-out size of a text box as a Size.
 */
private fun onTextBoxPositioned(textBoxSize: MutableState<Size>, coordinates: LayoutCoordinates) {
	setTextBoxSize(textBoxSize, coordinates.size.toSize())
}

// Opens the drop-down only while the field is editable.
private fun expandIfRequested(enabled: Boolean, expanded: MutableState<Boolean>) {
	// When not enabled, nothing changes and the menu stays closed.
	if (enabled) {
		setExpanded(expanded, true)
	}
}

private fun collapseExpanded(expanded: MutableState<Boolean>) {
	setExpanded(expanded, false)
}

private fun isExpanded(state: MutableState<Boolean>): Boolean {
	return state.value
}

/**
 * A multi-line text box up to 85 dp high that shows getBlockNames. The local text keeps the user's
 * typing while editing and is reset from the model while isEditing is false. With access 2 the
 * text takes a fixed colour, and onTextFieldChanged drops every keystroke.
 */
@Composable
fun renderTextField(
    textField: AccessFields.TextItem,
    isEditing: Boolean,
    onValueChange: (String) -> Unit
) {
    val text = remember { mutableStateOf(textField.getBlockNames() ?: "") }
    val textState = text
    // Read here so that a new model value reruns the effect below.
    val currentValue = textField.getBlockNames()
    val editing = isEditing
    // Resets the local text to the model value while the field is not being edited
    LaunchedEffect(currentValue, editing) {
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
        .background(Color.White)
    // Each change goes through onTextFieldChanged, which checks access before writing the state.
    val onTextChange: (String) -> Unit = { onTextFieldChanged(textField, onValueChange, text, it) }
    BasicTextField(
        value = displayedText,
        onValueChange = onTextChange,
        modifier = fieldModifier,
        textStyle = textStyle,
    )
}

/**
 * Shows either the upload in progress or the stored file, then a button to attach or replace a
 * file when the field is editable. The stored file is kept in local state, so removing it hides
 * the row at once, and it is reset from the model while isEditing is false.
 */
@Composable
fun renderFileSingleField(
    fileSingleField: AccessFields.FileItem,
    isEditing: Boolean,
    uploadFile: UploadFile? = null,
    onLoadThumbnail: (FormAction) -> Unit,
    onClickAction: (FileChange) -> Unit
) {
    val state = remember { mutableStateOf(fileSingleField.getFileField()) }
    val field = fileSingleField.getFileField()
    // Keyed on the file's id, so a different file from the model reruns the effect.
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
        // An upload in progress is shown instead of the stored file.
        if (uploadFile == null) {
            val value = state.value
            if (value != null) {
                // File events pass through handleFileSingleEvent, which applies the access rule.
                val onFileEvent: (FileChange) -> Unit = { handleFileSingleEvent(onClickAction, editable, state, it) }
                FileFieldView(value, editable, onLoadThumbnail, onFileEvent)
            }
        } else {
            // Any event from the upload row clears the stored file before it is forwarded.
            val onFileEvent: (FileChange) -> Unit = { SingleFileField(state, onClickAction, it) }
            uploadFileItem(uploadFile, onLoadThumbnail, onFileEvent)
        }
        if (editable) {
            // The button says replace when a file is held and attach otherwise.
            val buttonText = if (state.value != null) {
                stringResource(R.string.replace_file)
            } else {
                stringResource(R.string.attach_a_file)
            }
            // The button sends NoChange for the parent to start picking a file.
            val onAttachClick: () -> Unit = { emitDefaultEvent(onClickAction) }
            renderTextButton(text = buttonText, clickHandler = onAttachClick)
        }
    }
}

private fun readStateText2(s0_: MutableState<String>): String {
    return s0_.value
}

/**
 * OpenFile is always forwarded. RemFile and NoChange go on only when z2 is true, and RemFile first
 * clears the local file so its row disappears. Any other event is dropped.
 */
private fun handleFileSingleEvent(
    onClickAction: (FileChange) -> Unit,
    z2: Boolean,
    additionFieldFileSingle: MutableState<FileField?>,
    it: FileChange
) {
    if (it is FileChange.OpenFile) {
        onClickAction(it)
        return
    }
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

/**
 * Clears the stored file, whatever the event is, and then forwards the event.
 */
private fun SingleFileField(
    additionFieldFileSingle: MutableState<FileField?>,
    onClickAction: (FileChange) -> Unit,
    remNewFileEvent: FileChange
) {
    additionFieldFileSingle.value = null
    onClickAction(remNewFileEvent)
}

/**
 * With access 2 the keystroke is dropped and the state is not changed, so the box keeps its old
 * text; a null access allows editing. Otherwise the state is written first and the new text is
 * reported.
 */
private fun onTextFieldChanged(
    textField: AccessFields.TextItem,
    onValueChange: (String) -> Unit,
    textState: MutableState<String>,
    it: String
) {
    val access = textField.getAccess()
    if (access == null || access.getAccess() != 2) {
        setStateText(textState, it)
        onValueChange(readStateText2(textState))
    }
}

/**
 * The attach or replace button sends this NoChange event.
 */
private fun emitDefaultEvent(onClickAction: (FileChange) -> Unit) {
    onClickAction(FileChange.NoChange.INSTANCE)
}

/**
 * A bordered text button 30 dp high; the given modifier is applied first, then the outer padding,
 * clip and border.
 */
@Composable
fun renderTextButton(
    modifier: Modifier = Modifier,
    text: String,
    clickHandler: () -> Unit
) {
    // One value in dp serves as outer padding, corner radius and horizontal content padding.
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
            Text(text = text, fontSize = 13.sp, fontWeight = FontWeight.Medium, fontFamily = AppFontFamily)
        }
    )
}

// The helpers of the field views above that the pieces call and hold nowhere.

private fun setBooleanValue(state: MutableState<Boolean>, value: Boolean) {
    // Writes a boolean state; used to open the comment preview.
    state.value = value
}

private fun readCheckedState(state: MutableState<Boolean>): Boolean = state.value

/**
 * Returns the same value as readCheckedState.
 */
private fun isCheckedState(state: MutableState<Boolean>): Boolean = state.value

private fun updateNumberText(state: MutableState<String>, text: String) {
    state.value = text
}

private fun updateText2(state: MutableState<String>, text: String) {
    state.value = text
}

private fun setExpanded(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

// The comment preview is read-only: typing into it changes nothing.
private fun onTextChanged(text: String) {}

// The moment of a check's last change, as the item shows it.
private val CheckBox.updatedDate: String get() = formatUpdatedAt

// The check's value: set, cleared or not set yet.
private val CheckBox.value: Boolean? get() = isChecked

/**
 * These aliases let the views use key, filename and date for a FileField's id, name and upload
 * time.
 */
private val FileField.key: String? get() = id
private val FileField.filename: String? get() = name
private val FileField.date: String? get() = uploadedAt

/**
 * Gives every HTML preview the same TextView settings.
 */
private fun Context.createHtmlTextView(): TextView = createTextView(this)

// The parsed HTML ends its last paragraph with a line break, which would show as an empty line.
private fun TextView.configureTextView(text: Spanned) {
    setText(text.trimEnd())
}

/**
 * A tap on a check's box: where checks may be ticked, a set box is cleared and any other is set,
 * and the new state goes to the card.
 */
private fun onCheckboxStateChanged(
    showBoxes: Boolean,
    showComments: Boolean,
    onClickAction: (CheckAction) -> Unit,
    checkboxItem: CheckBox,
    checkState: MutableState<ToggleableState>,
    state: ToggleableState,
) {
    // With both flags false, taps on the box change nothing.
    if (!showBoxes && !showComments) return
    // Only On turns into Off; Off and Indeterminate both turn into On.
    val next = if (state == ToggleableState.On) ToggleableState.Off else ToggleableState.On
    checkState.value = next
    // The local state changes first, so the box flips at once, and the new value is sent as
    // Checked or UnChecked.
    onClickAction(CheckAction.ChangeState(checkboxItem.guid, if (next == ToggleableState.On) CheckBoxValue.Checked else CheckBoxValue.UnChecked))
}

// A file of a check was opened, removed or added.
private fun onFileChanged(onClickAction: (CheckAction) -> Unit, checkboxItem: CheckBox, change: FileChange) {
    onClickAction(CheckAction.FilesEvent(checkboxItem.guid, change))
}

/** One earlier state of a check: its name, its mark, when and by whom, and its comment. */
@Composable
private fun HistoryItem(
    item: ru.valridex.intradesk.data.model.task.additionalfields.CheckBoxHistory,
    onLoadThumbnail: (FileField) -> Unit,
    onClickAction: (CheckAction) -> Unit,
) {
    // A check mark leads the line only when isChecked is true; here the author follows the date
    // after a space.
    Text(
        text = (if (item.isChecked == true) "✓ " else "") + item.name + " " + item.formatUpdatedAt +
            if (item.updatedBy.isNotBlank()) " (${item.updatedBy})" else "",
        color = GrayText,
        fontSize = 12.sp,
    )
    // A blank comment adds no line.
    if (item.comment.isNotBlank()) Text(text = item.comment, color = GrayText, fontSize = 12.sp)
}

/** A text that runs [clickHandler] when tapped. */
@Composable
internal fun ClickableText(text: String, clickHandler: () -> Unit) {
    // A tap runs clickHandler; the text is padded inside the click target.
    Text(text = text, modifier = Modifier.clickable { clickHandler() }.padding(8.dp), color = selectModeColor)
}

/** A text button across [modifier]'s width. */
@Composable
internal fun FullWidthTextButton(modifier: Modifier, text: String, onClick: () -> Unit) {
    // Sends taps to onClick; the width comes from the modifier passed in.
    TextButton(onClick = onClick, modifier = modifier) { Text(text) }
}

/**
 * Adapts the label and onCheckedChange names used by the popup to LabeledCheckbox, with no
 * highlight text.
 */
@Composable
private fun LabeledCheckbox(label: String, checked: Boolean, onCheckedChange: () -> Unit) =
    LabeledCheckbox(name = label, checked = checked, onClick = onCheckedChange)

/**
 * Adapts the onClick name to renderTextButton with a default Modifier.
 */
@Composable
private fun renderTextButton(text: String, onClick: () -> Unit) =
    renderTextButton(modifier = Modifier, text = text, clickHandler = onClick)

/**
 * Adapts a callback that takes a FileField: the thumbnail action FileFieldView builds is ignored
 * and the field itself is passed on instead.
 */
@Composable
private fun FileFieldView(field: FileField, enabled: Boolean, onLoadThumbnail: (FileField) -> Unit, onChange: (FileChange) -> Unit) =
    FileFieldView(fileField = field, enabled = enabled, onLoadThumbnail = { onLoadThumbnail(field) }, onClickAction = onChange)
