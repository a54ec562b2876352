package app.taskdetail

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.evmevel.FileUploadProcessor
import app.informer.LoaderActionState
import app.informer.LoaderState
import appmodel.UploadFile
import checks.CheckAction
import checks.FileChange
import event.AdditionFieldChanged
import fields.AdditionFields
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.AppLogger
import java.io.File

// The card's file fields: the files picked for them and not saved yet, the device's picker opened
// from a field, the upload of the picked files before a save, and the removal of a field's files.

/** The files picked for the card's file fields (by alias) until a save uploads them. */
class FieldFiles {
    val single = MutableStateFlow<Map<String, UploadFile>>(emptyMap())
    val multi = MutableStateFlow<Map<String, List<UploadFile>>>(emptyMap())
}

/** Whether a gallery request is for a single-file field, under the name fileSave reads. */
internal val MediaAction.ShowGallery.single: Boolean get() = isSingle

/** A file field's action goes to its handler; false for any other value of a field. */
internal fun TaskDetailFragment.onFileAction(action: Any?): Boolean {
    when (action) {
        is FormAction.FileSingleAction -> AttachmentActionHandler(action.fieldFileEvent, this, action.fieldAlias).handle()
        is FormAction.FileMultiAction -> AttachmentResultHandler(action.fieldFilesListEvent, this, action.fieldAlias).handle()
        // A check's file is picked and opened as a single-file field's (under the check's guid); a saved one leaves the check.
        is CheckAction.FilesEvent -> (action.event as? FileChange.RemFile)?.let { viewModel.changeFileField(action.checkId, it.value.id) }
            ?: AttachmentActionHandler(action.event, this, action.checkId).handle()
        else -> return false
    }
    return true
}

/** A field that asks for files (TaskState.ActionRequest) opens the device's picker. */
internal fun TaskDetailFragment.observeFieldFiles() {
    viewLifecycleOwner.lifecycleScope.launch {
        viewModel.taskStateFlow.collect { state ->
            if (state is TaskState.ActionRequest) launch { fileSave(this, MediaAction.ShowGallery(state.fieldAlias, state.single)) }
        }
    }
}

/** Asks the card for files for the field [alias]: one file when [single], several otherwise. */
fun TaskDetailViewModel.selectFiles(alias: String, single: Boolean) {
    viewModelScope.launch { loadFile(alias, single) }
}

/** The file picked for the single-file field [alias]; it replaces the field's file once saved. */
fun TaskDetailViewModel.addAttachment(alias: String, file: File) {
    cardFields.files.single.value = cardFields.files.single.value + (alias to upload(file))
    changeFileField(alias, field(alias)?.model?.value)
}

/** A file picked for the multi-file field [alias]; it joins the field's files once saved. */
fun TaskDetailViewModel.addUploadFile(alias: String, file: File) {
    val picked = cardFields.files.multi.value[alias].orEmpty()
    cardFields.files.multi.value = cardFields.files.multi.value + (alias to picked + upload(file))
    changeFileField(alias, field(alias)?.model?.value)
}

/** The single-file field [alias] loses its file, the saved one and the one picked. */
fun TaskDetailViewModel.clearFiles(alias: String) {
    cardFields.files.single.value = cardFields.files.single.value - alias
    changeFileField(alias, null)
}

/** The file [name] leaves the multi-file field [alias]: a picked one, else a saved one. */
fun TaskDetailViewModel.removeFile(alias: String, name: String) {
    val picked = cardFields.files.multi.value[alias].orEmpty()
    if (picked.any { it.name == name }) {
        cardFields.files.multi.value = cardFields.files.multi.value + (alias to picked.filter { it.name != name })
        return
    }
    val model = field(alias)?.model as? AdditionFields.FileMultiField ?: return
    changeFileField(alias, model.files.orEmpty().filter { it.name != name })
}

/** Downloads a field's file and hands it to the card to open. */
fun TaskDetailViewModel.openFile(id: String, name: String) {
    viewModelScope.launch {
        val file = fileRepository.getTaskAttachImage(taskId, id, name)
        if (file == null) fieldErrors.value = LoaderState(name, LoaderActionState.ERROR, 2000L)
        else taskStateFlow.emit(TaskState.OpenFile(name, file, false))
    }
}

fun TaskDetailViewModel.openImage(id: String, name: String) = openFile(id, name)

/**
 * Uploads the files picked for the file fields (FileUploadProcessor, as the comment's files go)
 * and puts them into their fields: a single-file field takes its new file, a multi-file field its
 * saved files and the new ones; then [then] runs. False when no file is picked.
 */
internal fun TaskDetailViewModel.uploadFieldFiles(then: () -> Unit): Boolean {
    val single = cardFields.files.single.value
    val multi = cardFields.files.multi.value.filterValues { it.isNotEmpty() }
    if (single.isEmpty() && multi.isEmpty()) return false
    val withSaved = multi.mapValues { (alias, picked) ->
        val saved = (field(alias)?.model as? AdditionFields.FileMultiField)?.files.orEmpty()
        saved.map { UploadFile(it.name, null, it.contentType, false, it) } + picked
    }
    viewModelScope.launch {
        fieldErrors.value = LoaderState("", LoaderActionState.LOADING_DATA, 2000L)
        val uploaded = try {
            FileUploadProcessor(repository, Dispatchers.IO).uploadFormFields(single.mapValues { listOf(it.value) } + withSaved).first()
        } catch (e: Exception) {
            AppLogger.logger.error("TaskDetailViewModel", "upload field files ${e.message}")
            fieldErrors.value = LoaderState(e.message ?: "", LoaderActionState.ERROR, 2000L)
            return@launch
        }
        cardFields.files.single.value = emptyMap()
        cardFields.files.multi.value = emptyMap()
        uploaded.forEach { (alias, files) -> changeFileField(alias, if (alias in single) files.lastOrNull() else files) }
        then()
    }
    return true
}

private fun upload(file: File) = UploadFile(file.name, file, "application/octet-stream", true, null)

/**
 * The file field [alias] takes [value] as its change (a file, none, or a list of files); for a
 * check's guid, its check list takes the uploaded file, a pick not uploaded yet, or the id of a
 * file it loses.
 */
private fun TaskDetailViewModel.changeFileField(alias: String, value: Any?) {
    field(alias)?.let { return changeAdditionField(AdditionFieldChanged(it, value)) }
    cardFields.fields.value.find { f -> (f.model as? AdditionFields.AdditionFieldState)?.checkBoxes?.any { it.guid == alias } == true }
        ?.let { changeAdditionField(AdditionFieldChanged(it, CheckFiles(alias, value))) }
}

/** The card's field [alias]. */
private fun TaskDetailViewModel.field(alias: String) = cardFields.fields.value.find { it.id == alias }
