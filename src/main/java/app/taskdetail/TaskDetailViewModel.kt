package app.taskdetail

import androidx.lifecycle.MutableLiveData
import app.evmevel.ServiceRepository
import app.evmevel.TaskDataPreparer
import app.evmevel.TaskFieldPermissionsApi
import app.location.AnalyticsTracker
import app.repeat.NetworkHelper
import app.task.Task
import app.task.TaskChanges
import app.task.TaskEvaluation
import app.task.model.PreloadedTaskDetails
import app.task2.SettingsRepository
import app.task2.TaskRepository
import app.task2.UserRepository
import app.tasks.TaskRemoteSource
import files.FilesRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import ru.valridex.intradesk.R
import ru.valridex.intradesk.common.data.model.toResourceStringValue
import ru.valridex.intradesk.data.remote.request.TaskChangeRequest
import ui.base.BaseViewModel
import java.util.UUID
import androidx.lifecycle.viewModelScope
import checks.CheckAction
import fields.AdditionFields.AdditionFieldState
import app.hints.Action
import app.hints.ActionType
import app.task2.taskSpamCoroutine
import app.task2.searchTags
import app.task.TagsList
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.CancellationException
import ru.valridex.intradesk.common.data.model.Dictionary
import app.informer.InformerEvent
import app.informer.LoaderActionState
import app.informer.LoaderState
import kotlinx.coroutines.launch
import logging.AppLogger
import ru.valridex.intradesk.common.data.model.FileField
import ru.valridex.intradesk.common.data.model.toNativeStringValue
import ru.valridex.intradesk.data.model.task.additionalfields.CheckBox
import ru.valridex.intradesk.data.model.task.additionalfields.copy
import app.task.AiResult
import app.task.TaskField

/**
 * View model of the task card: loads the task with its form rules, keeps the pending field
 * changes, saves them, sends comments, rates the task and carries the card's events to the
 * fragment.
 */
class TaskDetailViewModel(
    networkHelper: NetworkHelper,
    val repository: TaskRepository,
    val settingsRepository: SettingsRepository,
    val userRepository: UserRepository,
    val fileRepository: FilesRepository,
    val taskDataPreparer: TaskDataPreparer,
    val statusActionsUseCase: ServiceRepository,
    val taskFieldPermissions: TaskFieldPermissionsApi,
    val analyticsTracker: AnalyticsTracker,
    val taskRemoteSource: TaskRemoteSource,
) : BaseViewModel(networkHelper) {

    companion object {
        // History items loaded at a time.
        const val HISTORY_PAGE_SIZE = 20
    }

    // The task the card shows, with its form rules, statuses, macros and buttons.
    lateinit var presetTaskData: PreloadedTaskDetails

    // Loading, error and access-denied states of the card.
    val fieldErrors = MutableLiveData<LoaderState>()

    // The task as last shown; the card's header and fields read it.
    val taskLive = MutableLiveData<Task>()

    // The dictionary entries (id, name, type) known for the task's ids, and the task's tags and
    // assets by name, as the card's Теги and Активы rows show them.
    val selectedIds = mutableListOf<Dictionary>()
    val selectedTagsLiveData = MutableLiveData<List<TagsList>>(emptyList())
    val allTagsLiveData = MutableLiveData<List<TagsList>>(emptyList())
    val assetNamesLiveData = MutableLiveData<List<String>>(emptyList())

    // Id of the open task (0 until it has loaded).
    var taskId: Long = 0L

    // Alias of the main form's checkbox block, when the card edits one.
    var mainFormCheckboxesAlias: String? = null

    // Pending changes of the open task, by field alias; saved by submitChanges.
    var taskChanges = TaskChanges(0L)

    // Aliases of the fields that failed validation.
    val changesByGroup = MutableStateFlow<Collection<String>>(emptyList())

    // Text of the comment field.
    val statusSelection = MutableStateFlow("")

    // History of the task (comments and events).
    val historyState = MutableStateFlow<HistoryLoadState>(HistoryLoadState.LoadingState.INSTANCE)

    // Shows or hides the history block.
    val visibilityCommand = MutableSharedFlow<VisibilityState>(extraBufferCapacity = 1)

    // One-off messages for the informer.
    val eventChannel = Channel<InformerEvent>(Channel.BUFFERED)
    val events: Flow<InformerEvent> = eventChannel.receiveAsFlow()

    // Requests for the fragment (file pickers and the like).
    val taskStateFlow = MutableSharedFlow<TaskState>(extraBufferCapacity = 8)

    // The action buttons of the card (statuses and macros on the panel).
    val actionButtons = MutableStateFlow<List<Action>>(emptyList())

    // The card's further actions (its menu): spam, AI improvement of the reply, the task tree, macros.
    val menuActions = MutableStateFlow<List<Action>>(emptyList())

    // The rating marks the user may give a completed task (empty while the task is open).
    val evaluations = MutableStateFlow<List<TaskEvaluation>>(emptyList())

    // The tree of related tasks, once the user asked for it.
    val relationInfo = MutableStateFlow<app.task.TaskRelationInfo?>(null)

    // Closes the card.
    val closeEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    // A screen the card opens through the main screen (the task's expenses).
    val openScreen = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    // Addition-field states by alias, and the cache the checkbox helpers write them through.
    val taskCache = FieldStateCache()

    // The task's additional fields on the card.
    val cardFields = CardFields()
    val saveFlow: StateFlow<Map<String, AdditionFieldState>> get() = taskCache.flow

    private var loading: kotlinx.coroutines.Job? = null

    /**
     * Loads the task by id, or by number when there is no id, and shows it. A newer load replaces
     * one still running (the card's own load on return from a picker races the picker's save).
     */
    fun loadTask(taskId: Long?, taskNumber: Long?) {
        loading?.cancel()
        loading = viewModelScope.launch {
            fieldErrors.value = LoaderState("", LoaderActionState.LOADING_DATA, 2000L)
            val flow = when {
                taskId != null -> taskRemoteSource.fetchTaskStatus(taskId)
                taskNumber != null -> taskRemoteSource.fetchTaskById(taskNumber)
                else -> null
            }
            if (flow == null) {
                fieldErrors.value = LoaderState(
                    R.string.permission_access_denied.toResourceStringValue(),
                    LoaderActionState.ERROR_ACCESS_DENIED,
                    100000L
                )
                return@launch
            }
            flow.catch { e ->
                AppLogger.logger.error("TaskDetailViewModel", "loadTask $taskId $taskNumber ${e.message}")
                fieldErrors.value = LoaderState(
                    R.string.permission_access_denied.toResourceStringValue(),
                    LoaderActionState.ERROR_ACCESS_DENIED,
                    100000L
                )
            }.collect { details -> showDetails(details) }
        }
    }

    private suspend fun showDetails(details: PreloadedTaskDetails) {
        presetTaskData = details
        val task = details.task
        taskId = task.id
        if (taskChanges.taskId != task.id) taskChanges = TaskChanges(task.id)
        taskLive.value = task
        details.startHistoryItems?.let { historyState.value = HistoryLoadState.Complete(it, false, false) }
        loadAdditionFields(details)
        taskDataPreparer.getActionButtons(details.macros, details.toStatus)
            .catch { AppLogger.logger.error("TaskDetailViewModel", "getActionButtons ${it.message}") }
            .collect { actionButtons.value = it }
        // Labour costs are offered where the user's access rights give the task's expenses (own or all records).
        val laborCosts = app.expenses.loadAccessRights(settingsRepository, userRepository.getConfiguration())
        taskDataPreparer.prepareEvmeVel(details.macros, details.toStatus, details.cardButtons, laborCosts, true, false)
            .catch { AppLogger.logger.error("TaskDetailViewModel", "prepareEvmeVel ${it.message}") }
            .collect { actions -> menuActions.value = actions.values.filter { it is Action.SimpleAction || it is Action.MacrosAction } }
        if (task.closedAt != null) {
            settingsRepository.getTaskEvaluations(userRepository.getConfiguration())
                .catch { AppLogger.logger.error("TaskDetailViewModel", "getTaskEvaluations ${it.message}") }
                .collect { evaluations.value = it }
        }
        loadTagAndAssetNames(details)
        fieldErrors.value = LoaderState("", LoaderActionState.COMPLETE, 2000L)
    }

    /**
     * Names the task's tags and assets: the stored dictionaries first; the tags through the
     * tenant's tag list (TagsCollector), each asset missing from them through its card.
     */
    private suspend fun loadTagAndAssetNames(details: PreloadedTaskDetails) {
        val task = details.task
        // The dictionaries of this load replace the earlier ones, as a save's do (TaskSaveCollector).
        selectedIds.clear()
        DictionariesCollector(this).handle(details.dictionaries.orEmpty().filterIsInstance<Dictionary>())
        runCatching {
            if (task.tags.isNullOrEmpty()) TagsCollector(this).emit(emptyList())
            else repository.searchTags("").collect(TagsCollector(this))
        }.onFailure {
            if (it is CancellationException) throw it
            AppLogger.logger.error("TaskDetailViewModel", "tag names ${it.message}")
        }
        assetNamesLiveData.value = task.assets.orEmpty().mapNotNull { id ->
            val assetId = (id as Number).toLong()
            selectedIds.find { it.id == assetId && it.type == "asset" }?.name
                ?: repository.getAssetDetail(assetId).catch { AppLogger.logger.error("TaskDetailViewModel", "asset $assetId ${it.message}") }.firstOrNull()?.name
        }
    }

    /**
     * The tenant's task priorities for the priority picker: read from the server and stored, then
     * handed on from the stored list.
     */
    fun loadPriorities(onLoaded: (List<model.Priority>) -> Unit) {
        viewModelScope.launch {
            runCatching { settingsRepository.getPriorities(userRepository.getConfiguration()).collect {} }
                .onFailure { AppLogger.logger.error("TaskDetailViewModel", "getPriorities ${it.message}") }
            val stored = runCatching { settingsRepository.dbManager.priorityDao().getPriorityList() }.getOrDefault(emptyList())
            onLoaded(stored.map { app.additionalfields.converter.PriorityConverters.toTaskPriorityEntity(it) })
        }
    }

    /**
     * True while the card holds changes that are not saved; Back then asks before leaving.
     */
    fun hasHistory(): Boolean = taskChanges.changes.isNotEmpty()

    /**
     * Records a pending change of one field.
     */
    fun updateField(alias: String, value: Any?) {
        taskChanges.setChange(alias, value)
    }

    /**
     * Records the new items of an addition field as its pending value.
     */
    fun applyFieldValues(alias: String, items: List<CheckBox>) {
        taskChanges.setChange(alias, items)
    }

    /**
     * Sends the pending changes; on success the task is loaded again.
     */
    fun submitChanges(reload: Boolean) {
        val task = taskLive.value ?: return
        if (taskChanges.changes.isEmpty()) return
        val blocks = taskChanges.changes.mapValues { (_, value) -> com.google.gson.GsonBuilder().serializeNulls().create().toJson(mapOf("value" to value)) }
        saveBlocks(task, blocks, reload)
    }

    /**
     * Sends a comment on the open task and returns once the server has it (the card may close right
     * after, which ends the view model's scope); the comment field is cleared once it is saved.
     */
    suspend fun sendComment(text: String) {
        val task = taskLive.value ?: return
        if (text.isBlank()) return
        saveBlocksNow(task, mapOf(TaskField.COMMENT.key to text), true) { statusSelection.value = "" }
    }

    /**
     * Rates the completed task with the chosen evaluation.
     */
    fun prepareRateTask(evaluation: TaskEvaluation) = rateTask(evaluation)

    internal fun saveBlocks(task: Task, blocks: Map<String, String>, reload: Boolean, onSaved: () -> Unit = {}) {
        viewModelScope.launch { saveBlocksNow(task, blocks, reload, onSaved) }
    }

    private suspend fun saveBlocksNow(task: Task, blocks: Map<String, String>, reload: Boolean, onSaved: () -> Unit) {
        fieldErrors.value = LoaderState("", LoaderActionState.LOADING_DATA, 2000L)
        taskRemoteSource.updateTask(
            task,
            TaskChangeRequest(task.id, task.taskNumber, blocks),
            mapOf("x-correlation-id" to UUID.randomUUID().toString())
        ).catch { e ->
            AppLogger.logger.error("TaskDetailViewModel", "saveTask ${e.message}")
            fieldErrors.value = LoaderState(e.message ?: "", LoaderActionState.ERROR, 2000L)
        }.collect {
            taskChanges.retainChanges()
            onSaved()
            if (reload) loadTask(task.id, null) else fieldErrors.value = LoaderState("", LoaderActionState.COMPLETE, 2000L)
        }
    }

    /**
     * Runs a card action. A status action is checked against its rules first: failed rules are
     * shown on their fields (and [onRefused] runs), otherwise the status is changed and saved.
     */
    fun selectAction(action: Action, onRefused: () -> Unit = {}) {
        val task = taskLive.value ?: return
        if (action is Action.StatusAction) {
            viewModelScope.launch {
                statusActionsUseCase.triggerStatusActions(action, task, taskChanges, emptySet())
                    .catch { handleTriggerStatusError(it) }
                    .collect { errors -> if (errors.isNotEmpty()) onRefused(); handleValidationErrors(errors.mapValues { it.value ?: "" }, action) }
            }
        }
        // A macro sets its data as the task's changes, then moves the task to its status (rules
        // first, then saved) or saves it when the macro says so. A status that the rules refuse, or
        // that is not among the task's transitions, leaves the changes as they were before the macro.
        if (action is Action.MacrosAction) {
            val toStatus = presetTaskData.toStatus?.filterIsInstance<access.model.ToStatus>()?.find { it.id == action.action.forceToStatus?.toString() }
            if (action.action.forceToStatus != null && toStatus == null) return
            val before = taskChanges.changes.toMap()
            action.action.data?.forEach { (alias, value) -> updateField(alias.toString(), value) }
            if (toStatus != null) selectAction(Action.StatusAction(toStatus)) { taskChanges.retainChanges(); before.forEach { (alias, value) -> updateField(alias, value) } } else if (action.action.isForceSaveTask) submitChanges(true)
        }
        if (action is Action.SimpleAction && action.type == ActionType.SPAM) markAsSpam()
        if (action is Action.SimpleAction && action.type == ActionType.AI_IMPROVE) improveReply()
        if (action is Action.SimpleAction && action.type == ActionType.RELATIONS) loadRelations()
        if (action is Action.SimpleAction && action.type == ActionType.EXPENSES)
            openScreen.tryEmit(app.task.model.OpenExpenses(task.id, app.expenses.expensesAccess(settingsRepository), task.taskType ?: 0L, task.servicePath.orEmpty()))
    }

    /**
     * Has the AI service improve the typed reply; the improved text is sent as the comment.
     */
    fun improveReply() {
        val text = statusSelection.value
        if (text.isBlank()) return
        viewModelScope.launch {
            logAiAnswer()
            repository.improveText(text)
                .catch { handleAiImproveError(it) }
                .collect { handleAiImproveResult(it) }
        }
    }

    /**
     * Loads the tree of the task's related tasks (parents, children, links).
     */
    fun loadRelations() {
        if (taskId == 0L) return
        viewModelScope.launch {
            taskRemoteSource.deleteTask(taskId)
                .catch { AppLogger.logger.error("TaskDetailViewModel", "loadRelations ${it.message}") }
                .collect { relationInfo.value = it }
        }
    }

    // Sort order of the history ("asc" or "desc"); null leaves the server's order.
    val historySortOrder = MutableStateFlow<String?>(null)

    /**
     * Loads the open task's history: [pageSize] items and a few more, so that the card can tell
     * whether there is more to load.
     */
    fun loadMoreHistory(pageSize: Int = HISTORY_PAGE_SIZE) {
        if (taskId == 0L) return
        viewModelScope.launch { LoadMoreHistoryLauncher(this@TaskDetailViewModel, taskId, pageSize)(this) }
    }

    /**
     * Reports the open task as spam for the signed-in user and closes the card once the server
     * has taken it; a failure is shown.
     */
    fun markAsSpam() {
        val task = taskLive.value ?: return
        val userId = userRepository.getCurrentUser()?.profile?.id ?: 0L
        viewModelScope.launch {
            repository.taskSpamCoroutine(task.id, task.taskNumber, userId, task.clientId)
                .onSuccess { closeScreen() }
                .onFailure { fieldErrors.value = LoaderState(it.message ?: "", LoaderActionState.ERROR, 2000L) }
        }
    }

    /**
     * Closes the card.
     */
    fun closeScreen() {
        closeEvent.tryEmit(Unit)
    }

    public override fun handleError(throwable: Throwable) {
        super.handleError(throwable)
    }


    internal suspend fun loadFile(fieldAlias: String, single: Boolean) {
        taskStateFlow.emit(TaskState.ActionRequest(fieldAlias, single))
    }

    private suspend fun logAiAnswer() {
        AppLogger.logger.debug("TaskDetailViewModel", "getAiAnswer")
    }

    private suspend fun handleAiImproveError(error: Throwable) {
        eventChannel.trySend(InformerEvent.ShowMessage("Ошибка".toNativeStringValue()))
        AppLogger.logger.error("TaskDetailViewModel", "getAiImprove catch: ${error.message}")
    }

    private suspend fun handleAiImproveResult(result: AiResult) {
        AppLogger.logger.debug("TaskDetailViewModel", "getAiImprove result: $result")

        // The same text goes into statusSelection and is sent as a comment before the screen
        // closes.
        statusSelection.value = result.text

        sendComment(result.text)
        closeScreen()
    }

    private suspend fun handleTriggerStatusError(error: Throwable) {
        AppLogger.logger.error("TaskDetailViewModel", "triggerStatusAction is ${error.localizedMessage}")
    }

    private suspend fun handleValidationErrors(map: Map<String, String>, action: Action) {
        // отображаем ошибки валидации из результата проверки.
        // задаем для каких additionFields возникли ошибки

        if (map.isNotEmpty()) {
            val listGroups = mutableSetOf<String>()
            var errorMessage = ""
            for ((key, value) in map) {
                val selectionTitle = presetTaskData.fields?.find { it.alias == key }?.name ?: ""
                AppLogger.logger.debug(
                    "TaskDetailViewModel",
                    "triggerStatusAction select errorMessageList $key - $selectionTitle"
                )
                // Each error becomes "title:\n message\n\n"; a key with no matching field gets an
                // empty title, for example ":\n Required\n\n".
                val error = "$selectionTitle:\n $value\n\n"
                errorMessage += error
                listGroups.add(key)
            }

            AppLogger.logger.error("TaskDetailViewModel", "triggerStatusAction result errorMessage $errorMessage")

            // Marks the aliases that have errors, then returns without changing the status.
            changesByGroup.value = listGroups
            fieldErrors.value = LoaderState(errorMessage, LoaderActionState.ERROR, 2000L)
            return
        } else {

            // Reached only when there are no errors; any action other than StatusAction throws
            // here.
            val newStatus = (action as Action.StatusAction).action
            updateField(TaskField.STATUS.key, newStatus.id)
            submitChanges(true)
        }
    }

    /**
     * Same steps as saveAdditionCheckbox.
     */
    private suspend fun addFieldValueUpdateA(fieldAlias: String, fieldState: AdditionFieldState, items: List<CheckBox>) {
            val newMap = saveFlow.value.toMutableMap()
            newMap[fieldAlias] = fieldState.withItems(items)
            taskCache.flow.emit(newMap.toMap())

            val fieldValue = saveFlow.value[fieldAlias]!!

            applyFieldValues(fieldAlias, fieldValue.items)
        }

    private suspend fun addFieldValueUpdateB(fieldAlias: String, fieldState: AdditionFieldState, items: List<CheckBox>) {
        val newMap = saveFlow.value.toMutableMap()
        newMap[fieldAlias] = fieldState.withItems(items)
        taskCache.flow.emit(newMap.toMap())

        val fieldValue = saveFlow.value[fieldAlias]!!

        applyFieldValues(fieldAlias, fieldValue.items)
    }

    private suspend fun addFieldValueUpdateC(fieldAlias: String, fieldState: AdditionFieldState, items: List<CheckBox>) {
        val newMap = saveFlow.value.toMutableMap()
        newMap[fieldAlias] = fieldState.withItems(items)
        taskCache.flow.emit(newMap.toMap())

        val fieldValue = saveFlow.value[fieldAlias]!!
        applyFieldValues(fieldAlias, fieldValue.items)
    }

    private suspend fun addFieldValueUpdateD(fieldAlias: String, fieldState: AdditionFieldState, items: List<CheckBox>) {
        val newMap = saveFlow.value.toMutableMap()
        newMap[fieldAlias] = fieldState.withItems(items)
        taskCache.flow.emit(newMap.toMap())

        val fieldValue = saveFlow.value[fieldAlias]!!
        applyFieldValues(fieldAlias, fieldValue.items)
    }

    private suspend fun addFieldValueUpdateE(fieldAlias: String, fieldState: AdditionFieldState, items: List<CheckBox>) {
        val newMap = saveFlow.value.toMutableMap()
        newMap[fieldAlias] = fieldState.withItems(items)
        taskCache.flow.emit(newMap.toMap())

        val fieldValue = saveFlow.value[fieldAlias]!!
        applyFieldValues(fieldAlias, fieldValue.items)
    }

    internal suspend fun additionCheckbox(fieldAlias: String, checkAction: CheckAction) {
        // A missing alias, a checkAction other than AddResultFile, or a guid with no matching
        // checkbox each throws here and lands in the catch below, so nothing is saved.
        try {
            val fieldValue = saveFlow.value[fieldAlias]!!

            // необходим guid чекбокса
            val selectCheck = fieldValue.items.first { checkBox -> checkBox.guid == (checkAction as CheckAction.AddResultFile).checkId }

            // Keeps only files absent from origValue, which are the ones the user added, then
            // appends the new file after them.
            val listFiles = mutableListOf<FileField>()
            listFiles.addAll(
                selectCheck.files.filter { fileField ->
                    selectCheck.origValue.files.find { it.id == fileField.id } == null
                },
            ) // что добавил пользователь
            listFiles.add((checkAction as CheckAction.AddResultFile).fileField)

            val updateCheckBox = selectCheck.copy(
                files = listFiles.toList(),
            )

            // Keyed by guid, so the edited checkbox replaces its old entry in place and keeps its
            // position; checkboxes that share a guid collapse into one.
            val newItems = fieldValue.items.associateBy { it.guid }.toMutableMap().apply {
                this[checkAction.checkId] = updateCheckBox
            }.values.toList()

            // The save runs in its own coroutine, and a failure inside the save is not caught by
            // this try. The picker opens straight from the check: no sheet to close (closeScreen
            // would close the card).
            viewModelScope.launch {
                saveAdditionCheckbox(fieldAlias, fieldValue, newItems)
            }

            AppLogger.logger.debug("TaskDetailViewModel", "handleAdditionCheckboxEvents AddResultFile $checkAction")
        } catch (e: Exception) {
            AppLogger.logger.error("TaskDetailViewModel", "handleAdditionCheckboxEvents Exception for $fieldAlias ${e.message}")
        }
    }

    private suspend fun saveAdditionCheckbox(fieldAlias: String, fieldState: AdditionFieldState, items: List<CheckBox>) {
        val newMap = saveFlow.value.toMutableMap()
        newMap[fieldAlias] = fieldState.withItems(items)
        taskCache.flow.emit(newMap.toMap())

        // Reads the state back from saveFlow after the emit rather than using the map built above;
        // the !! throws if saveFlow has no entry for the alias.
        val fieldValue = saveFlow.value[fieldAlias]!!
        applyFieldValues(fieldAlias, fieldValue.items)
    }

    // ---- The card's history part (TaskHistoryActions.kt): comments with audience and files, the
    // history's mails, visitors and pages, live updates. ----

    // Who the next comment goes to (ALL: comment, ONLY_USERS: private comment) and its files.
    val commentAudience = MutableStateFlow(app.incident.AudienceType.ALL)
    val commentFiles = MutableStateFlow<List<java.io.File>>(emptyList())

    // The mails of a history item (HistoryMailsLoader/Collector) and who saw it (HistoryVisitors*).
    val _commentChanged = MutableSharedFlow<MailSearchResult>(replay = 1)
    val loadingHistory = MutableStateFlow<List<HistoryItemReference>>(emptyList())

    // The history as last loaded (LoadMoreHistoryCollector, the live updates), its last item's date
    // and whether the attachments open by default.
    val fullHistory = MutableStateFlow<List<Any?>>(emptyList())
    val historyItemsLive = MutableLiveData<List<app.history.HistoryItem>>()
    var lastModified: java.util.Date? = null
    val attachmentsMapState = MutableStateFlow(false)

    // The listening to the live updates of the open task, while the card is open.
    var liveUpdates: kotlinx.coroutines.Job? = null

    override fun onCleared() {
        stopLiveUpdates()
        super.onCleared()
    }
}
