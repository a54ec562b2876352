package app.taskdetail

import androidx.lifecycle.viewModelScope
import app.evmevel.FileUploadProcessor
import app.history.HistoryData
import app.history.HistoryEvent
import app.history.HistoryItem
import app.incident.AudienceType
import app.informer.LoaderActionState
import app.informer.LoaderState
import app.task.Task
import app.task.TaskField
import appmodel.UploadFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import logging.AppLogger
import ru.valridex.intradesk.R
import ru.valridex.intradesk.common.data.model.toResourceStringValue
import ru.valridex.intradesk.data.model.task.additionalfields.Fields

/** A mail sent about a history item, as HistoryMailsLoader and its collector name it. */
typealias MailSearchResponseItem = app.history.HistoryMail

/** Who saw a history item, as HistoryVisitorsLoader and its collector name it. */
typealias HistoryItemReference = app.history.HistoryVisitor

// The card's history part of TaskDetailViewModel: the actions of the history (HistoryAction), its
// pages, a comment with its audience and files, the rating's rules, the check-in and the live
// updates of the open task. The members the first commit's pieces read stand here under their names.

/** The task form's fields, by the name LoadMoreHistoryCollector reads them. */
internal val TaskDetailViewModel.additionalFields: Pair<List<Fields>, Unit>?
    get() = if (taskId == 0L) null else presetTaskData.fields.orEmpty().filterIsInstance<Fields>() to Unit

internal val TaskDetailViewModel.date get() = lastModified
internal val TaskDetailViewModel._historyPageState get() = historyState
internal val TaskDetailViewModel.taskLiveData get() = taskLive
internal val TaskDetailViewModel.errorLiveData get() = fieldErrors
internal val TaskDetailViewModel.candidates get() = historyItemsLive

// The card is never locked for this user; it is busy while a load or a save runs.
internal fun TaskDetailViewModel.getTaskLock() = false
internal val TaskDetailViewModel.isLocked get() = getTaskLock()
internal val TaskDetailViewModel.isBusy get() = fieldErrors.value?.loaderActionState == LoaderActionState.LOADING_DATA

// The card's composables read the states directly; nothing else to push.
internal fun TaskDetailViewModel.forceUiUpdate() = Unit
internal fun TaskDetailViewModel.setRefreshing(refreshing: Boolean) = Unit

/** Loads the task again (a live update of another user's change). */
internal fun TaskDetailViewModel.refreshTaskView(hideRefresh: Boolean, old: Task?, loadEnv: Int) = loadTask(old?.id ?: taskId, null)

/**
 * The loaded history as the card keeps it: field events named by the task form's field names, and
 * the items for the live updates to add to.
 */
internal fun TaskDetailViewModel.callProcessTaskItems(value: HistoryData, taskId: Long, customFields: Map<String?, String?>?) {
    val items = value.historyItems.filterIsInstance<HistoryItem>()
    items.flatMap { it.historyEvents.filterIsInstance<HistoryEvent>() }.forEach { event ->
        customFields?.get(event.blockName)?.let { event.decryptionName = it }
    }
    historyItemsLive.value = items
    AppLogger.logger.debug("TaskDetailViewModel", "history of $taskId: ${items.size} items")
}

/**
 * Loads the history again, the pages the card shows (at least one): a load asks for its page size
 * plus the 5 items that tell whether more exist, so those 5 are not counted as shown.
 */
fun TaskDetailViewModel.reloadHistory() = loadMoreHistory(maxOf(shownHistory() - 5, TaskDetailViewModel.HISTORY_PAGE_SIZE))

private fun TaskDetailViewModel.shownHistory() = (historyState.value as? HistoryLoadState.Complete)?.historyItems?.size ?: 0

/** An empty history opens the task's attachments by default (LoadMoreHistoryCollector). */
internal fun HistoryData.needOpenByDefault() = historyItems.isEmpty()

/** Runs an action of the history part of the card. */
fun TaskDetailViewModel.onHistoryAction(action: HistoryAction) {
    when (action) {
        is HistoryAction.LoadMore -> loadMoreHistory(shownHistory() + TaskDetailViewModel.HISTORY_PAGE_SIZE)
        is HistoryAction.LoadHistoryMails -> viewModelScope.launch {
            repository.getHistoryMails(action.uid)
                .onStart { HistoryMailsLoader(this@onHistoryAction)(this) }
                .catch { HistoryMailsErrorHandler()(this, it) }
                .collect(HistoryMailsCollector(this@onHistoryAction, action.uid))
        }
        is HistoryAction.LoadHistoryVisitors -> viewModelScope.launch {
            repository.getHistoryVisitors(action.uid)
                .onStart { HistoryVisitorsLoader(this@onHistoryAction)(this) }
                .catch { HistoryVisitorsErrorHandler()(this, it) }
                .collect(HistoryVisitorsCollector(this@onHistoryAction))
        }
        is HistoryAction.SetLikeState -> viewModelScope.launch {
            repository.setHistoryLike(taskId, action.historyItemUId, action.isLike)
                .catch { e ->
                    AppLogger.logger.error("TaskDetailViewModel", "setLike ${e.message}")
                    fieldErrors.value = LoaderState(e.message ?: "", LoaderActionState.ERROR, 2000L)
                }
                .collect { @Suppress("UNCHECKED_CAST") (action.onResultEvent as (Boolean) -> Unit)(it) }
        }
        is HistoryAction.SetViewingCommentFact -> viewModelScope.launch {
            repository.setHistoryVisited(action.item)
                .catch { AppLogger.logger.error("TaskDetailViewModel", "setHistoryVisited ${it.message}") }
                .collect { }
        }
        is HistoryAction.OpenAttachment -> (action.event as? HistoryEvent.AttachmentEvent)?.let { openAttachment(it, false) }
        is HistoryAction.PreloadAudio -> openAttachment(HistoryEvent.AttachmentEvent(TaskField.ATTACHMENTS.key, false, 0,
            action.attachId, action.attachName, "audio/mp4"), true)
        else -> Unit
    }
}

/** Downloads a file of the task (FilesRepositoryImpl) and hands it to the card to open or play. */
private fun TaskDetailViewModel.openAttachment(event: HistoryEvent.AttachmentEvent, play: Boolean) {
    viewModelScope.launch {
        val file = fileRepository.getTaskAttachImage(taskId, event.attachId, event.attachName)
        if (file == null) {
            fieldErrors.value = LoaderState(R.string.loading_error.toResourceStringValue(), LoaderActionState.ERROR, 2000L)
        } else {
            taskStateFlow.emit(TaskState.OpenFile(event.attachName, file, play))
        }
    }
}

/**
 * Sends the typed comment to its audience (all: the task's comment; only users: its private
 * comment) with the attached files, uploaded first (FileUploadProcessor); the field and the files
 * are cleared once the task has it.
 */
fun TaskDetailViewModel.sendCommentToAudience(text: String) {
    val task = taskLive.value ?: return
    val files = commentFiles.value
    if (text.isBlank() && files.isEmpty()) return
    val private = commentAudience.value == AudienceType.ONLY_USERS
    viewModelScope.launch {
        val blocks = mutableMapOf<String, String>()
        if (text.isNotBlank()) blocks[if (private) TaskField.PRIVATE_COMMENT.key else TaskField.COMMENT.key] = text
        if (files.isNotEmpty()) {
            val key = if (private) TaskField.PRIVATE_ATTACHMENTS.key else TaskField.ATTACHMENTS.key
            val uploaded = try {
                FileUploadProcessor(repository, Dispatchers.IO)
                    .uploadFormFields(mapOf(key to files.map { UploadFile(it.name, it, "application/octet-stream", true, null) }))
                    .first()[key].orEmpty()
            } catch (e: Exception) {
                AppLogger.logger.error("TaskDetailViewModel", "upload ${e.message}")
                fieldErrors.value = LoaderState(e.message ?: "", LoaderActionState.ERROR, 2000L)
                return@launch
            }
            blocks[key] = com.google.gson.Gson().toJson(mapOf("value" to mapOf("addFiles" to uploaded)))
        }
        saveBlocks(task, blocks, true) {
            statusSelection.value = ""
            commentFiles.value = emptyList()
        }
    }
}

/**
 * Rates the task with [evaluation], the mark as the task's model reads it (ApiTaskEvaluation); a
 * mark that asks for a comment is given only with one, and the typed comment goes with it.
 */
internal fun TaskDetailViewModel.rateTask(evaluation: app.task.TaskEvaluation) {
    val task = taskLive.value ?: return
    val comment = statusSelection.value
    if (evaluation.isCommentRequired && comment.isBlank()) {
        fieldErrors.value = LoaderState(R.string.history_rate_comment_needed.toResourceStringValue(), LoaderActionState.ERROR, 2000L)
        return
    }
    val mark = ru.valridex.intradesk.data.remote.model.ApiTaskEvaluation(evaluation.id, evaluation.name, evaluation.value, evaluation.isCommentRequired)
    val blocks = mutableMapOf(TaskField.EVALUATION.key to com.google.gson.Gson().toJson(mapOf("value" to mark)))
    if (comment.isNotBlank()) blocks[TaskField.COMMENT.key] = comment
    saveBlocks(task, blocks, true) { statusSelection.value = "" }
}

/**
 * The check-in: the device's last position (GPS, else network) goes to the server with the task;
 * the tracker, started here, publishes its fix a little later (its earlier state may be stale).
 */
fun TaskDetailViewModel.checkIn(onNoPosition: () -> Unit) {
    if (taskId == 0L) return
    viewModelScope.launch {
        analyticsTracker.start()
        val position = kotlinx.coroutines.withTimeoutOrNull(10_000) {
            analyticsTracker.getGpsFlow().first { it is app.location.LocationState.Available }
        } as? app.location.LocationState.Available
        if (position == null) {
            onNoPosition()
            return@launch
        }
        repository.postUserPlace(position.latitude, position.longitude, taskId)
            .catch { fieldErrors.value = LoaderState(it.message ?: "", LoaderActionState.ERROR, 2000L) }
            .collect { fieldErrors.value = LoaderState("", LoaderActionState.COMPLETE, 2000L) }
    }
}

/**
 * Listens to the live updates of the open task (the hub of app.network.HistorySocketListener): a
 * TaskUpdate of this task adds its comment to the history and loads the task again.
 */
fun TaskDetailViewModel.startLiveUpdates(task: Task) {
    val listener = repository.historySocketListener ?: return
    if (liveUpdates?.isActive == true) return
    liveUpdates = viewModelScope.launch {
        launch { listener.events.collect(HistorySocketListener(this@startLiveUpdates, task)) }
        // startListening blocks its thread while it keeps the connection; closing the card interrupts it.
        launch(Dispatchers.IO) { runInterruptible { listener.startListening(task.taskNumber) } }
    }
}

internal fun TaskDetailViewModel.stopLiveUpdates() {
    liveUpdates?.cancel()
    liveUpdates = null
    val listener = repository.historySocketListener ?: return
    Thread { listener.stopListening() }.start()
}

/** Loads the short card of a user (the author of a history item) for the look-up dialog. */
fun TaskDetailViewModel.loadUserDetail(userId: Long, onLoaded: (app.task.ShortUserInfo) -> Unit) {
    viewModelScope.launch {
        repository.getShortUserInfo(userId)
            .catch {
                // a user the server doesn't know (404) is told in the app's words, not the server's answer
                val unknown = (it as? api.ApiException)?.code == 404
                fieldErrors.value = if (unknown) LoaderState(R.string.login_error_user_not_found.toResourceStringValue(), LoaderActionState.ERROR, 2000L)
                else LoaderState(it.message ?: "", LoaderActionState.ERROR, 2000L)
            }
            .collect { onLoaded(it) }
    }
}
