/*
 * Composable building blocks for a task form: a row of attachment thumbnails, an audio player for
 * a recorded clip, the fields for creating a task, and the fields for viewing or editing an
 * existing one. Each field is gated by an integer permission looked up by field key: 4 skips the
 * field, 2 makes the name read-only, and 2 or 3 locks the description so a tap emits an OpenPage
 * action instead. Keys in notValidatedFields get an error background. User intents do not change
 * form data here; they leave as AttachmentAction values through onAction, while text, files and
 * recorder state come in as parameters and flows. Description HTML becomes display text through
 * parsDescriptionHandler only after the text column has been measured, and is then shown in a
 * platform TextView.
 */
package app.taskdetail

import android.graphics.Bitmap
import android.net.Uri
import android.text.SpannedString
import android.widget.TextView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.editor.AudioRecordPanel
import app.editor.AudioRecordPanelEvents
import app.editor.EditorTextField
import app.editor.LockIcon
import app.editor.SectionDivider
import app.hints.FileUtils
import app.hints.HtmlUtils
import app.hints.ParseUtil
import app.AppLogger
import app.scrollbar.clickableWithoutHover
import app.task.Task
import app.task.TaskField
import app.theme.AppFontFamily
import app.theme.BorderGray
import app.theme.ChangedFieldBackground
import app.theme.ControlBackground
import app.theme.ErrorFieldBackground
import app.theme.TextDark
import appmodel.UploadFile
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import ru.valridex.intradesk.R
import ru.valridex.intradesk.common.data.model.Attachment
import ru.valridex.intradesk.databinding.AttachmentsInCommentAudioItemListBinding
import java.io.File

/**
 * Draws one 80 dp wide tile with the name below it in at most two lines. The tile shows a cropped
 * thumbnail once one has been loaded, and otherwise the icon FileUtils picks from the name. A tap
 * anywhere in the tile calls clickHandler.
 */
@Composable
fun AttachmentItem(
    attachId: String,
    attachName: String,
    onLoadThumbnail: suspend (id: String, name: String) -> Bitmap?,
    clickHandler: () -> Unit,
) {
    Column(
        modifier = Modifier
            .width(80.dp)
            .padding(horizontal = 4.dp)
            .clickable {
                clickHandler()
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The thumbnail state is keyed on attachId, so a tile that is given a different id starts
        // again from null and shows the file icon, not the previous attachment's bitmap.
        var attachmentThumbnail by remember(attachId) { mutableStateOf<Bitmap?>(null) }
        // The load restarts for each new id and is cancelled when the tile leaves composition, so
        // with the two-second delay a tile scrolled past quickly never calls the loader. A null
        // result leaves the icon in place, and the load is not tried again until the id changes.
        LaunchedEffect(attachId) {
            delay(2000L)
            val attach = onLoadThumbnail(attachId, attachName)
            if (attach != null) {
                attachmentThumbnail = attach
            }
        }
        val fileIcon = FileUtils.getFileIcon(attachName)
        // The !! below relies on this non-null check made in the same composition pass.
        if (attachmentThumbnail != null) {
            Image(
                bitmap = attachmentThumbnail!!.asImageBitmap(),
                contentDescription = "",
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .size(60.dp, 40.dp)
                    .size(60.dp),
                contentScale = ContentScale.Crop
            )
        } else {
            Image(
                painter = painterResource(fileIcon),
                contentDescription = "",
                modifier = Modifier
                    .size(60.dp, 40.dp)
                    .size(60.dp)
            )
        }
        Text(
            text = attachName,
            modifier = Modifier.padding(top = 2.dp),
            color = BorderGray,
            fontSize = 10.sp,
            fontFamily = AppFontFamily,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

/**
 * Lays attachments out left to right in a lazy row, so only the visible tiles are composed and
 * only those start their delayed thumbnail load. Each tile gets the shared loader and a click
 * callback bound to its own Attachment.
 */
@Composable
fun AttachmentRow(
    attachments: List<Attachment>,
    onLoadThumbnail: suspend (id: String, name: String) -> Bitmap?,
    clickHandler: (Attachment) -> Unit
) {
    LazyRow(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        // No key is given, so each tile's remembered state follows its position. AttachmentItem
        // re-keys on the id, so a position that now holds a different attachment loads its
        // thumbnail again.
        items(attachments) { attachment ->
            AttachmentItem(
                attachment.id,
                attachment.name,
                onLoadThumbnail,
                clickHandler = {
                    clickHandler(attachment)
                }
            )
        }
    }
}

/**
 * Shows a media3 player control bound to one ExoPlayer loaded with recordFile, next to a delete
 * icon. The icon only calls onDelete, and what happens to the file is left to the caller.
 */
@Composable
fun AudioRecordPlayer(recordFile: File, onDelete: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // The player is built once, when this composable first enters composition, and is kept across
    // recompositions. A new recordFile does not create a new player; the file is reloaded in the
    // binding's update block below.
    val forRecorderAudioPlayer by remember { mutableStateOf(ExoPlayer.Builder(context).build()) }
    Row(
        modifier = Modifier
            .padding(16.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, BorderGray, RoundedCornerShape(8.dp))
            .background(ControlBackground)
            .padding(8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The update block runs after inflation and may run again on recomposition. Each run
        // clears the queue, loads recordFile by its file Uri and prepares it without starting
        // playback.
        AndroidViewBinding(
            AttachmentsInCommentAudioItemListBinding::inflate,
            modifier = Modifier
                .background(ControlBackground)
                .weight(1f)
        ) {
            playerControlView.player = forRecorderAudioPlayer
            forRecorderAudioPlayer.clearMediaItems()
            forRecorderAudioPlayer.setMediaItem(MediaItem.fromUri(Uri.fromFile(recordFile)))
            forRecorderAudioPlayer.prepare()
            // With pause after prepare the clip is buffered but stays silent until the user
            // presses play.
            forRecorderAudioPlayer.pause()
        }
        Image(
            painter = painterResource(R.drawable.baseline_delete_24),
            contentDescription = "",
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .clickable {
                    onDelete()
                }
                .size(30.dp, 30.dp)
                .size(30.dp)
                .zIndex(1f)
        )
    }

    // Stops and releases the player when the hosting lifecycle is destroyed. The observer is
    // removed when this effect leaves composition or lifecycleOwner changes, so it does not stay
    // registered after the player is gone.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                forRecorderAudioPlayer.stop()
                forRecorderAudioPlayer.release()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // Releases the player when this composable leaves composition even though the host lives on,
    // for example when the caller stops passing a recorded file.
    DisposableEffect(forRecorderAudioPlayer) {
        onDispose {
            forRecorderAudioPlayer.release()
        }
    }
}

/**
 * Form for a new task: an editable name that takes focus when it first appears and a description
 * preview. When both description and attachments are shown, it adds the pending upload files, an
 * optional recorded clip, an add-file button and a recorder button with its panel. The rendered
 * text comes from descriptionFromTask, while description only serves as a key that restarts the
 * render effect.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TaskDescriptionFields(
    permissions: Map<String, Int>,
    name: String?,
    description: String?,
    descriptionFromTask: String? = null,
    uploadDescriptionFiles: List<UploadFile>,
    notValidatedFields: Set<String>,
    uploadFile: UploadFile? = null,
    onLoadThumbnail: suspend (UploadFile) -> Bitmap?,
    amplitudeListener: SharedFlow<Float>,
    recordActiveTime: StateFlow<String>,
    isRecorderVisible: Boolean = false,
    parsDescriptionHandler: (String, Int) -> CharSequence,
    onAction: (AttachmentAction) -> Unit = {},
) {
    // Permission value 4 hides a field
    if (permissions[TaskField.NAME.key] != 4) {
        // The background modifier comes before padding, so the highlight covers the padded area.
        val nameModifier =
            if (notValidatedFields.contains(TaskField.NAME.key)) Modifier.background(ErrorFieldBackground) else Modifier
        // The requester is remembered so the same instance stays attached to the field across
        // recompositions.
        val focusRequester = remember { FocusRequester() }
        EditorTextField(
            value = name,
            textStyle = TextStyle(fontFamily = AppFontFamily, fontWeight = FontWeight.Bold),
            readOnly = permissions[TaskField.NAME.key] == 2,
            modifier = nameModifier
                .padding(16.dp)
                .fillMaxWidth()
                .focusRequester(focusRequester),
            placeholder = stringResource(2131951954),
            onValueChange = {
                onAction(AttachmentAction.ChangeName(it))
            }
        )
        // Runs once each time this branch enters composition, so focus moves to the name field
        // when the form opens but not on later recompositions.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
        SectionDivider()
    }
    if (permissions[TaskField.DESCRIPTION.key] != 4) {
        val descriptionModifier = if (notValidatedFields.contains(TaskField.DESCRIPTION.key))
            Modifier.background(ErrorFieldBackground) else Modifier
        // Permission values 2 and 3 both lock the description. It is not edited inline, and
        // tapping the row asks the host, through OpenPage, for the page with that name.
        val isRestricted =
            permissions[TaskField.DESCRIPTION.key] == 3 || permissions[TaskField.DESCRIPTION.key] == 2
        // clickableWithoutHover comes before padding, so the whole padded row is the tap target.
        // With any other permission the tap does nothing.
        Row(
            modifier = descriptionModifier
                .clickableWithoutHover {
                    if (isRestricted) {
                        onAction(AttachmentAction.OpenPage("DescriptionFragment"))
                    }
                }
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val expanded = remember { mutableStateOf(false) }
            // Starts as an empty spanned string, so the TextView is blank until the first render
            // completes.
            val taskDescriptionPars = remember { mutableStateOf<CharSequence>(SpannedString.valueOf("")) }
            // Holds the measured size of the text column, written by onSizeChanged below. It stays
            // zero until the first layout pass, and the effect checks for that.
            val contentBoxSize = remember { mutableStateOf(IntSize.Zero) }
            val density = LocalDensity.current
            // The measured size is one of the keys, so the description is rendered again after the
            // first layout and each time the column width changes. The dp round trip gives back
            // the same pixel count, so a 960 px wide column passes 960 to the handler.
            LaunchedEffect(description, descriptionFromTask, contentBoxSize.value) {
                val contentWidth = with(density) { contentBoxSize.value.width.toDp().toPx() }.toInt()
                // Before measurement the width is 0. Returning skips the parse, and the effect
                // runs again once onSizeChanged stores the real size.
                if (contentWidth == 0) {
                    return@LaunchedEffect
                }
                // A null or blank descriptionFromTask is passed to the handler as an empty string.
                // Any other value is trimmed and run through HtmlUtils.prepareHtml first.
                val descriptionHtml = if (!descriptionFromTask.isNullOrBlank())
                    HtmlUtils.prepareHtml(descriptionFromTask.trim()) else ""
                taskDescriptionPars.value = parsDescriptionHandler(descriptionHtml, contentWidth)
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .onSizeChanged {
                        contentBoxSize.value = it
                    }
            ) {
                Box {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = stringResource(R.string.enter_description_hint),
                            modifier = Modifier.padding(bottom = 4.dp),
                            color = TextDark,
                            fontFamily = AppFontFamily,
                            fontWeight = FontWeight.Normal,
                            fontSize = 14.sp
                        )
                    }
                }
                // A platform TextView shows the CharSequence from the handler, spans included. The
                // update block reads taskDescriptionPars, so when the effect sets that state the
                // TextView receives the new text.
                AndroidView(
                    factory = {
                        TextView(it).apply {
                            // TextView.setTextSize(float) takes sp, so this sits just below the 14
                            // sp label.
                            textSize = 13.0f
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    update = { textView ->
                        textView.text = taskDescriptionPars.value
                    }
                )
            }
            if (isRestricted) {
                LockIcon()
            }
        }
        SectionDivider()
    }

    // This section needs both description and attachments to be visible. isShowRecorder lives only
    // inside this branch, so hiding the section forgets whether the panel was open.
    if (permissions[TaskField.DESCRIPTION.key] != 4 && permissions[TaskField.ATTACHMENTS.key] != 4) {
        var isShowRecorder by remember { mutableStateOf(false) }
        SectionDivider()
        // Each pending upload file is drawn by UploadFileItem with the upload-file thumbnail
        // loader and onAction.
        if (uploadDescriptionFiles.isNotEmpty()) {
            LazyRow(
                modifier = Modifier
                    .padding(start = 8.dp, top = 16.dp, end = 8.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start
            ) {
                items(uploadDescriptionFiles) { descriptionFile ->
                    UploadFileItem(descriptionFile, onLoadThumbnail, onAction)
                }
            }
        }
        // A file on uploadFile shows the player. If the caller later passes no file, for example
        // after OnDeleteRecord, the player leaves composition and its DisposableEffect releases
        // the ExoPlayer.
        val recordFile = uploadFile?.file
        if (recordFile != null) {
            AudioRecordPlayer(recordFile = recordFile, onDelete = {
                onAction(AttachmentAction.OnDeleteRecord)
            })
            SectionDivider(thickness = 2)
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The add button only emits AddAttachmentFile; picking the file is left to the host.
            Button(
                modifier = Modifier
                    .padding(16.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .border(2.dp, BorderGray, RoundedCornerShape(8.dp))
                    .height(30.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = ControlBackground,
                    contentColor = TextDark
                ),
                contentPadding = PaddingValues(horizontal = 8.dp),
                onClick = {
                    onAction(AttachmentAction.AddAttachmentFile)
                }
            ) {
                Icon(imageVector = Icons.Default.Add, contentDescription = "")
            }
            // Long press starts a recording, a click only toggles the recorder panel
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .combinedClickable(
                        onLongClick = {
                            if (!isRecorderVisible && !isShowRecorder) {
                                // A long press acts only while both flags are false, so it opens
                                // the panel and emits OnStartRecord at most once until the panel
                                // is closed. Because isShowRecorder is known to be false here, the
                                // toggle always sets it to true.
                                isShowRecorder = !isShowRecorder
                                onAction(AttachmentAction.OnStartRecord)
                            }
                        },
                        onClick = {
                            if (!isRecorderVisible) {
                                // While isRecorderVisible is true, clicks do nothing, so the panel
                                // cannot be hidden from here. Otherwise each click flips the panel
                                // without starting a recording.
                                isShowRecorder = !isShowRecorder
                            }
                        }
                    )
                    .border(2.dp, BorderGray, RoundedCornerShape(8.dp))
                    .background(ControlBackground)
                    .padding(horizontal = 8.dp)
                    .height(30.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(2131952217),
                    color = TextDark,
                    fontFamily = AppFontFamily,
                    fontWeight = FontWeight.Bold,
                    fontSize = 13.sp,
                    letterSpacing = 1.sp
                )
            }
        }
        // Both flows are collected for as long as this section is composed. amplitude starts at 0
        // because a SharedFlow has no current value, while recordTime starts from the StateFlow's
        // current value.
        val amplitude by amplitudeListener.collectAsState(initial = 0f)
        val recordTime by recordActiveTime.collectAsState()
        // The panel expands and collapses vertically, and its content stays composed while the
        // exit animation plays.
        AnimatedVisibility(
            visible = isShowRecorder,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            // StartRecord is only forwarded to the host. StopRecord also closes the panel here
            // before notifying the host, so a later long press can open it and start again.
            AudioRecordPanel(isRecorderVisible, amplitude, recordTime, onEvent = { audioRecordPanelEvents ->
                when (audioRecordPanelEvents) {
                    AudioRecordPanelEvents.StartRecord -> onAction(AttachmentAction.OnStartRecord)
                    AudioRecordPanelEvents.StopRecord -> {
                        isShowRecorder = false
                        onAction(AttachmentAction.OnStopRecord)
                    }
                }
            })
        }
        SectionDivider()
    }
}

/**
 * Shows an existing task's name, description preview and task-level attachments, with shimmer
 * placeholders until task is non-null and isEnabled is true. Besides the error highlight, keys in
 * taskChangesState get a changed background. When isVisible is true, an edit icon beside the
 * description label calls onOpen and toggles a dropdown listing changes.
 */
@Composable
fun TaskChangeFields(
    fields: List<TaskField>,
    permissions: Map<String, Int>,
    task: Task?,
    name: String? = null,
    isVisible: Boolean = false,
    changes: List<UploadFile>? = null,
    taskChangesState: Map<String, Any>,
    notValidatedFields: Set<String>,
    isEnabled: Boolean = false,
    onOpen: () -> Unit = {},
    onLoadThumbnail: suspend (id: String, name: String) -> Bitmap?,
    parsDescriptionHandler: (String, Int) -> CharSequence,
    onAction: (AttachmentAction) -> Unit = {},
) {
    // The same text is shown as the name while task is null, and is rendered as the description
    // when the task has no description.
    val placeholderText = stringResource(2131952151)
    // Shimmer placeholders stay visible unless there is a task and isEnabled is set
    val isPlaceholderVisible = !(task != null && isEnabled)
    // Permission value 4 hides a field
    if (permissions[TaskField.NAME.key] != 4) {
        // The error background is checked before the changed one, so a field that is both invalid
        // and changed shows as an error.
        Column(
            modifier = (if (notValidatedFields.contains(TaskField.NAME.key))
                Modifier.background(ErrorFieldBackground)
            else if (taskChangesState.containsKey(TaskField.NAME.key))
                Modifier.background(ChangedFieldBackground)
            else Modifier).padding(16.dp)
        ) {
            Text(
                text = stringResource(2131952360),
                modifier = Modifier.padding(bottom = 4.dp),
                color = TextDark,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 14.sp
            )
            // The field shows task.name, and edits only go out as ChangeName, so typed text
            // appears only once the caller passes a task with the new name.
            val isReadOnly = permissions[TaskField.NAME.key] == 2
            BasicTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .placeholder(visible = isPlaceholderVisible, highlight = PlaceholderHighlight.shimmer()),
                value = task?.name ?: placeholderText,
                textStyle = TextStyle(fontFamily = AppFontFamily, fontWeight = FontWeight.Bold),
                onValueChange = {
                    onAction(AttachmentAction.ChangeName(it))
                },
                readOnly = isReadOnly
            )
        }
        SectionDivider()
    }
    if (permissions[TaskField.DESCRIPTION.key] != 4) {
        val descriptionModifier = if (notValidatedFields.contains(TaskField.DESCRIPTION.key))
            Modifier.background(ErrorFieldBackground)
        else if (taskChangesState.containsKey(TaskField.DESCRIPTION.key))
            Modifier.background(ChangedFieldBackground)
        else Modifier
        val isRestricted =
            permissions[TaskField.DESCRIPTION.key] == 3 || permissions[TaskField.DESCRIPTION.key] == 2
        Row(
            modifier = descriptionModifier
                .clickableWithoutHover {
                    if (isRestricted) {
                        onAction(AttachmentAction.OpenPage("DescriptionFragment"))
                    }
                }
                .padding(16.dp)
                .fillMaxWidth()
                .placeholder(visible = isPlaceholderVisible, highlight = PlaceholderHighlight.shimmer()),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val expanded = remember { mutableStateOf(false) }
            val taskDescriptionPars = remember { mutableStateOf<CharSequence>(SpannedString.valueOf("")) }
            val contentBoxSize = remember { mutableStateOf(IntSize.Zero) }
            val density = LocalDensity.current
            // Renders again when the task's updatedAt changes, when name changes, after layout or
            // a resize, and when isEnabled flips. While disabled or not yet measured nothing is
            // rendered, so the TextView keeps its last text, which is blank at first.
            LaunchedEffect(task?.updatedAt, name, contentBoxSize.value, isEnabled) {
                val contentWidth = with(density) { contentBoxSize.value.width.toDp().toPx() }.toInt()
                if (contentWidth != 0 && isEnabled) {
                    // Whether task.description is blank picks the branch, but the text prepared is
                    // name, trimmed, and a null name gives an empty string. Without a description,
                    // the placeholder string goes to the handler unprepared.
                    val descriptionHtml = if (!task?.description.isNullOrBlank())
                        HtmlUtils.prepareHtml(name?.trim() ?: "") else placeholderText
                    taskDescriptionPars.value = parsDescriptionHandler(descriptionHtml, contentWidth)
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .onSizeChanged {
                        contentBoxSize.value = it
                    }
            ) {
                Box {
                    // The dropdown shows only while expanded and while there are changes to list,
                    // so toggling with a null or empty list shows nothing.
                    if (expanded.value && !changes.isNullOrEmpty()) {
                        ChangesDropdownMenu(changes, expanded, 18.dp)
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = stringResource(R.string.enter_description_hint),
                            modifier = Modifier.padding(bottom = 4.dp),
                            color = TextDark,
                            fontFamily = AppFontFamily,
                            fontWeight = FontWeight.Normal,
                            fontSize = 14.sp
                        )
                        if (isVisible) {
                            Image(
                                painter = painterResource(R.drawable.baseline_edit_24),
                                contentDescription = "",
                                modifier = Modifier
                                    .clickable {
                                        // onOpen runs before the toggle on every tap, whether the
                                        // tap opens or closes the menu.
                                        onOpen()
                                        expanded.value = !expanded.value
                                    }
                                    .padding(horizontal = 8.dp)
                                    .size(16.dp, 16.dp)
                                    .size(19.dp)
                            )
                        }
                    }
                }
                AndroidView(
                    factory = {
                        TextView(it).apply {
                            textSize = 13.0f
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    update = { textView ->
                        textView.text = taskDescriptionPars.value
                    }
                )
            }
            if (isRestricted) {
                LockIcon()
            }
        }
    }

    // The outer check needs the field not hidden and a non-null attachments string. The inner
    // check also needs that string to be non-blank and isEnabled to be true.
    if (permissions[TaskField.ATTACHMENTS.key] != 4 && task?.attachments != null) {
        if (!task?.attachments.isNullOrBlank() && isEnabled) {
            // The list state and its parse effect are both keyed on updatedAt, so a new task
            // revision starts from an empty list and parses again. If updatedAt is unchanged, the
            // earlier result is kept even when other task fields change.
            val attachments = remember(task?.updatedAt) { mutableStateOf<List<Attachment>>(emptyList()) }
            LaunchedEffect(task?.updatedAt) {
                // Any exception from parsing is logged and gives an empty list. After parsing,
                // only entries whose target is 20 are shown.
                attachments.value = try {
                    ParseUtil.parseAttachments(task?.attachments!!)
                        .filter {
                            it.target == 20
                        }
                } catch (e: Exception) {
                    AppLogger.logger.e("TaskDetailFragment", "pars attachments ${e.localizedMessage}")
                    ArrayList()
                }
            }
            // An empty result, including one from a failed parse, draws nothing, not even the
            // dividers.
            if (attachments.value.isNotEmpty()) {
                SectionDivider()
                // Each shown Attachment is given the task id on every recomposition, so the object
                // sent with OpenAttachmentFile carries it. This changes the objects held in the
                // remembered state.
                for (attachment in attachments.value) {
                    attachment.taskId = task?.id
                }
                AttachmentRow(
                    attachments = attachments.value,
                    onLoadThumbnail = onLoadThumbnail,
                    clickHandler = {
                        onAction(AttachmentAction.OpenAttachmentFile(it))
                    }
                )
                SectionDivider()
            }
        }
    }
}
