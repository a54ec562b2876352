package app.taskdetail

import android.net.Uri
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.common.MemberDetail
import app.files.openOrSaveFileIntent
import app.informer.LoaderActionState
import app.task.TaskEvaluation
import appmodel.PickerType
import com.google.android.exoplayer2.MediaItem
import kotlinx.coroutines.launch
import ru.valridex.intradesk.R
import java.io.File

// The card's history part of TaskDetailFragment: the history list, the comment's audience, files
// and voice note, the rating rows, the check-in button, and what the view model hands back (files to
// open or play, errors, member cards).

/** Shows the card's errors and opens or plays the files the view model downloaded. */
internal fun TaskDetailFragment.observeHistoryPart() {
    viewModel.fieldErrors.observe(viewLifecycleOwner) { state ->
        if (state.loaderActionState == LoaderActionState.ERROR) showMessage(state.getMessage(requireContext()))
    }
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.taskStateFlow.collect { state ->
                if (state !is TaskState.OpenFile) return@collect
                if (state.play) {
                    historyAudioPlayer.setMediaItem(MediaItem.fromUri(Uri.fromFile(state.file)))
                    historyAudioPlayer.togglePlayback()
                } else {
                    openOrSaveFileIntent(state.name, state.file)
                }
            }
        }
    }
}

/** The history of the open task, loaded again with each load of the task; the live updates start with it. */
@Composable
internal fun TaskDetailFragment.TaskHistoryPart() {
    val task by viewModel.taskLive.observeAsState()
    val history by viewModel.historyState.collectAsState()
    val mails by viewModel._commentChanged.collectAsState(null)
    val visitors by viewModel.loadingHistory.collectAsState()
    LaunchedEffect(task) {
        task?.let { viewModel.startLiveUpdates(it) }
        if (task != null) viewModel.reloadHistory()
    }
    TaskHistoryList(history, mails, visitors, { text, color -> descriptionText(text, color) { openLink(it) } }) { action ->
        if (action is HistoryAction.OpenUserDetail) {
            viewModel.loadUserDetail(action.userId) { onShowMemberDetail(MemberDetail.Employee(it)) }
        } else if (action is HistoryAction.OpenDetailDescription) {
            // the comment's whole text, read only, where the web editor's task and article links work
            app.scrollbar.navigateTo(this, app.informer.Screen.EditTextScreen(ru.valridex.intradesk.common.data.model.EditTextDetail
                .CommentBody(viewModel.taskId, action.commentEvent.value, false, action.historyItemUId)))
        } else {
            viewModel.onHistoryAction(action)
        }
    }
}

/** Above the comment field: whom it is for, the attach menu, the attached files, the recording. */
@Composable
internal fun TaskDetailFragment.CommentExtras() {
    val audience by viewModel.commentAudience.collectAsState()
    val files by viewModel.commentFiles.collectAsState()
    val recording = remember { mutableStateOf(false) }
    Row {
        CommentAudienceMenu(audience) { viewModel.commentAudience.value = it }
        AttachFileMenu { option ->
            if (option != FilePickerOption.FILE_AUDIO_RECORD) {
                attach(option)
            } else {
                audioRecorder.startRecord("comment")
                recording.value = true
            }
        }
    }
    files.forEach { Text(it.name) }
    if (recording.value) TextButton(onClick = {
        recording.value = false
        audioRecorder.stopRecord()?.let { addCommentFiles(listOf(it)) }
    }) { Text(stringResource(R.string.history_stop_record)) }
}

/** The device's pickers and camera, through the main screen; what they hand back is attached. */
private fun TaskDetailFragment.attach(option: FilePickerOption) {
    val host = activity as? ui.base.BaseActivity<*> ?: return
    when (option) {
        FilePickerOption.FILES_UNIVERSAL -> host.getMultipleFilePicker(PickerType.FILE) { addCommentFiles(it) }
        FilePickerOption.FILES_IMAGE -> host.pickFiles(PickerType.IMAGE) { addCommentFiles(it) }
        FilePickerOption.FILE_PHOTO -> {
            val photo = File(requireContext().cacheDir, "photo_${System.currentTimeMillis()}.jpg").apply { createNewFile() }
            host.takePhoto(FileProvider.getUriForFile(requireContext(), "ru.valridex.intradesk.fileprovider", photo)) { addCommentFiles(it) }
        }
        else -> Unit
    }
}

private fun TaskDetailFragment.addCommentFiles(picked: Any?) {
    val files = (picked as? List<*> ?: listOf(picked)).filterIsInstance<File>()
    viewModel.commentFiles.value = viewModel.commentFiles.value + files
}

/**
 * The rating of a completed task: the tenant's marks (HistoryItemContent rows, the chosen one
 * marked) and the mark given.
 */
@Composable
internal fun TaskDetailFragment.RatingRows(marks: List<TaskEvaluation>) {
    val task by viewModel.taskLive.observeAsState()
    if (marks.isEmpty()) return
    val chosen = marks.find { it.value == task?.evaluation }
    val selection: SelectionState = chosen?.let { SelectionState.SelectionChosen(it) } ?: SelectionState.SelectionEmpty.instance
    task?.evaluationName?.let { Text(stringResource(R.string.history_rating) + ": " + it) }
    val content = HistoryItemContent(marks, selection, PrepareRateRef(viewModel))
    // A row takes one tap (as in the rating dialog, which closes on it): after each answer of the
    // save (or of the comment rule) the rows start afresh.
    val answer by viewModel.fieldErrors.observeAsState()
    marks.indices.forEach { key(answer, it) { content.Content(null, it, currentComposer, 0) } }
}

/** The check-in button of the top bar. */
@Composable
internal fun TaskDetailFragment.CheckInButton() {
    val noPosition = stringResource(R.string.history_no_position)
    TextButton(onClick = { viewModel.checkIn { showMessage(noPosition) } }) { Text(stringResource(R.string.history_check_in)) }
}
