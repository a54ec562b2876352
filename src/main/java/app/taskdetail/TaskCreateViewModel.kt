/*
 * Holds the state of a new-task form and turns it into one create request. setPreloaded resets
 * nearly every holder from a prepared form. The pickers and field editors then write into two
 * places: the observable holders the screen draws, and taskChanges, keyed by field alias.
 * createTask checks the required fields, uploads local files and sends the collected values as
 * JSON blocks. The nested helper classes do the per-picker work through the internal alias
 * properties and saveTaskChange. Edits made before setPreloaded are lost, and createTask does
 * nothing while taskForm holds no task.
 */
package app.taskdetail

import actions.TaskAction
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.AppLogger
import access.model.AccessFields
import app.additionalfields.converter.AdditionalFieldsConverters
import app.evmevel.ServiceRepository
import app.evmevel.TaskDataPreparer
import app.evmevel.TaskFieldPermissionsApi
import app.informer.InformerEvent
import app.informer.LoaderActionState
import app.informer.LoaderState
import app.informer.StateViewModel
import app.repeat.NetworkHelper
import app.task.TagsList
import app.task.TaskChanges
import app.task.TaskField
import app.task.TaskNew
import app.task.model.PreloadedTaskCreate
import app.evmevel.TaskUseCase
import app.task.ClientCompanyInfo
import appmodel.LinkKind
import ru.valridex.intradesk.common.data.model.IntentTaskCreate
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import app.hints.ParseUtil as ParseUtilClass
import app.task2.SettingsRepository
import app.task2.TaskRepository
import app.task2.UserRepository
import app.tasks.TaskRemoteSource
import app.upload.BaseFileUploader
import appmodel.UploadFile
import com.google.gson.GsonBuilder
import fields.AdditionField
import fields.AdditionFields
import fields.FieldValueResult
import files.FilesRepository
import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.valridex.intradesk.common.data.model.DropDownList
import ru.valridex.intradesk.common.data.model.EditTextResult
import ru.valridex.intradesk.common.data.model.FileField
import ru.valridex.intradesk.common.data.model.Service
import ru.valridex.intradesk.common.data.model.StringValueKt
import ru.valridex.intradesk.data.model.settings.CriticalityPriority
import ru.valridex.intradesk.data.model.settings.InfluencePriority
import ru.valridex.intradesk.data.model.task.additionalfields.Data
import ru.valridex.intradesk.data.model.task.additionalfields.Fields
import ru.valridex.intradesk.data.remote.request.TaskCreateRequest
import task.AttachEvent
import ui.base.BaseViewModel

/**
 * The task creation form (task.TaskCreateFragment). The form starts from the [PreloadedTaskCreate]
 * that the service picker prepared (the task, its fields and rules); the user fills it in, the
 * pickers hand their results in, and [createTask] uploads the attachments and sends the task
 * through [TaskRemoteSource.createTask]. The new task's id goes out through [navigationEvent].
 */
class TaskCreateViewModel(
    networkHelper: NetworkHelper,
    val taskRepository: TaskRepository,
    private val settingsRepository: SettingsRepository,
    val userRepository: UserRepository,
    private val filesRepository: FilesRepository,
    private val taskDataPreparer: TaskDataPreparer,
    private val taskFieldPermissions: TaskFieldPermissionsApi,
    private val serviceRepository: ServiceRepository,
    private val fileUploader: BaseFileUploader,
    private val taskRemoteSource: TaskRemoteSource,
    private val informerState: StateViewModel,
) : BaseViewModel(networkHelper) {

    /** The form as the service picker prepared it; null until it arrives. */
    var preloaded: PreloadedTaskCreate? = null
        /**
         * Written only by setPreloaded, which compares against this reference to skip a repeated
         * call with the same instance.
         */
        private set

    /** The field changes the user made, by field alias (sent as the request's blocks). */
    private val taskChanges = TaskChanges(0L)

    /**
     * The setters change this task's properties in place, which shapes what createTask sends but
     * does not notify observers; only setPreloaded replaces the value itself.
     */
    val taskForm = MutableLiveData<TaskNew?>()
    /**
     * First part: the form's Fields. Second part: its rules as raw items. preloadTaskCreate and
     * the permission call in setPreloaded read the first part.
     */
    val templateFields = MutableLiveData<Pair<List<Fields>, List<Any?>>>()
    /**
     * Each write copies into a new LinkedHashMap, so keys keep the order in which fields were
     * first set, starting with the name.
     */
    val fieldValues = MutableLiveData<Map<String, Any?>>(LinkedHashMap())
    val description = MutableLiveData<String?>()
    val attachments = MutableLiveData<List<File>>(emptyList())
    /**
     * Keyed by field id. createTask uploads every list, and a non-empty entry counts as filling a
     * required field.
     */
    val additionalFieldFiles = MutableLiveData<Map<String, List<File>>>(emptyMap())
    val expandedSections = MutableLiveData<Set<String>>(emptySet())
    /**
     * setFieldValue, addFieldFile and setFieldFile remove an alias. ErrorMapCollector posts the
     * set of failing aliases, and a passed check in createTask empties it.
     */
    val invalidFields = MutableLiveData<Set<String>>(emptySet())
    /**
     * addTag appends to an alias's list and saves the whole list; removeTag drops the alias and
     * its pending change.
     */
    val tagsByField = MutableLiveData<Map<String, List<String>>>(emptyMap())
    /** The form's additional fields as the card draws them (additionFieldsContent), in the form's order. */
    val additionFields = MutableLiveData<List<AdditionField>>(emptyList())
    /** The observers row: the groups and observers picked, as the card's row names them. */
    val observersByField = MutableLiveData<Map<String, List<DropDownList>>>(emptyMap())
    val selectedTab = MutableLiveData(0)
    val criticality = MutableLiveData<CriticalityPriority?>()
    val influence = MutableLiveData<InfluencePriority?>()
    val service = MutableLiveData<Service?>()
    val serviceDropDown = MutableLiveData<List<DropDownList>>(emptyList())
    val priorityDropDown = MutableLiveData<List<DropDownList>>(emptyList())
    val statusDropDown = MutableLiveData<List<DropDownList>>(emptyList())
    val tags = MutableLiveData<List<TagsList>>(emptyList())
    val selectedTags = MutableLiveData<List<TagsList>>(emptyList())
    val toolbarActions = MutableLiveData<Map<String, TaskAction>>(emptyMap())
    /**
     * Off while createTask sends and back on in its finally block; setStatusActionInProgress posts
     * the inverse of its flag.
     */
    val isSaveEnabled = MutableLiveData(true)
    val selectFileDialogVisible = MutableLiveData<Boolean?>(false)
    val loaderState = MutableLiveData<LoaderState>()

    /** A created task's id (Long), a NavigationCommand, or an event for the activity. */
    val navigationEvent = MutableLiveData<Any?>()

    /**
     * setExecutor writes this before its handler runs; clearExecutor and setPreloaded reset it to
     * null.
     */
    private val executorState = MutableStateFlow<DropDownList?>(null)
    val executor: StateFlow<DropDownList?> = executorState.asStateFlow()
    /**
     * Seeded from the prepared task's priority and updated when the priority field is set.
     */
    private val priorityState = MutableStateFlow<Long?>(null)
    val priority: StateFlow<Long?> = priorityState.asStateFlow()
    /**
     * Holds the alias a voice note was started for. AttachmentFilterCollector treats a non-null
     * value as an attachment being present.
     */
    private val recordingState = MutableStateFlow<String?>(null)
    val recordingField: StateFlow<String?> = recordingState.asStateFlow()
    /**
     * The shared informer state, which showInformer and hideInformer change.
     */
    val informer: StateFlow<InformerEvent> = informerState.getState()

    /** The form's requests for a photo (ShowCamera) or files (ShowGallery) of a field. */
    val commandFlow = MutableSharedFlow<MediaAction>(extraBufferCapacity = 1)
    /**
     * ShowCamera becomes TakePhoto; every other action is cast to ShowGallery and becomes
     * PickFiles. In both cases !isSingle is passed as the event's second argument, so a single
     * request is turned back into false.
     */
    val attachEvents: Flow<AttachEvent> = commandFlow.map { action ->
        when (action) {
            is MediaAction.ShowCamera -> AttachEvent.TakePhoto(action.fieldAlias, !action.isSingle)
            else -> (action as MediaAction.ShowGallery).let { AttachEvent.PickFiles(it.fieldAlias, !it.isSingle) }
        }
    }

    /** The client company picked for the task (ClientsForCreate), shown on the form. */
    val clientInfoData = MutableLiveData<ClientCompanyInfo?>()
    /**
     * The executor or group last picked, as a one-item list. The assign handlers set it and
     * setPreloaded empties it.
     */
    val selectedDropDown = MutableLiveData<List<DropDownList>>(emptyList())
    /**
     * Set to true after each executor or group assignment.
     */
    val executorSelectedEvent = MutableLiveData<Boolean>()

    // The names the form's helper classes below read the state under.
    internal val taskNewData get() = taskForm
    /**
     * Each alias returns the same holder as its target, so the nested helpers change the real
     * state.
     */
    internal val pendingErrorKeys get() = invalidFields
    internal val attachmentsData get() = attachments
    internal val attachmentNameData get() = recordingField
    /**
     * Builds a new FormFields on each read: the template fields plus a name field. This lets an
     * error on the name alias find a title.
     */
    internal val preloadTaskCreate get() = FormFields(templateFields.value?.first.orEmpty() + Fields(null, null, TaskField.NAME.key, null, "Название", null, null, null, null))

    /** The form's fields, as the error messages name them (the name as the form titles it where the service's form lists it not). */
    class FormFields(val fields: List<Fields>?)

    /** The observers and observer groups picked for the task, named: the observers picker holds them chosen. */
    val observers = mutableListOf<DropDownList>()
    /**
     * Cleared here only through reassignment to an empty list; addObserver lists these groups
     * before the observers.
     */
    var observerGroups = emptyList<DropDownList>()

    /** Loads the tenant's priorities, which the criticality and influence pickers list. */
    override fun initialize() {
        // The priorities fetch runs first, and its failure is only logged. The stored list is then
        // read on its own, and a failed read leaves the dropdown empty.
        viewModelScope.launch {
            // Only the first emission is awaited, and its value is discarded.
            runCatching { settingsRepository.getPriorities(userRepository.getConfiguration()).first() }
                .onFailure { AppLogger.error("TaskCreateViewModel", "getPriorities ${it.message}") }
            // The stored task priorities are the choices of the form's priority row.
            val stored = runCatching { settingsRepository.dbManager.priorityDao().getPriorityList() }.getOrDefault(emptyList())
            // A missing id becomes 0 and a missing name becomes an empty string.
            priorityDropDown.value = stored.map { app.additionalfields.converter.PriorityConverters.toTaskPriorityEntity(it) }
                .map { DropDownList(it.id ?: 0L, it.name.orEmpty()) }
        }
    }

    /**
     * The form a link names (.../task/list/create?serviceid=..&tasktypeid=..): the service is looked
     * up in the catalogue and prepared with the link's task type, as the services screen does.
     */
    fun openLink(link: IntentTaskCreate, taskUseCase: TaskUseCase) {
        viewModelScope.launch {
            try {
                val services = settingsRepository.getServicesFor(LinkKind.TASK, true, userRepository.getConfiguration()).first()
                // A service id that is not in the list throws, and the catch below turns that into
                // an error loader state.
                val service = services.firstOrNull { it.id == link.serviceId }
                    ?: throw IllegalArgumentException("Сервис ${link.serviceId} не найден")
                // A null task type in the link keeps every type; otherwise only the matching type
                // stays, which may leave none.
                val types = service.taskTypes.filter { link.taskTypeId == null || it.id == link.taskTypeId }
                // The copy carries only the filtered types. The first prepared result fills the
                // form through setPreloaded, so the identity check there applies.
                taskUseCase.prepareTask(service.copy(taskTypes = types), null, null, null, null)
                    .first().let { setPreloaded(it) }
            } catch (e: Exception) {
                AppLogger.error("TaskCreateViewModel", "openLink ${e.message}")
                loaderState.value = LoaderState(LoaderActionState.ERROR, e.localizedMessage.orEmpty())
            }
        }
    }

    /** Fills the form from the service picker's result. */
    fun setPreloaded(preloadedTaskCreate: PreloadedTaskCreate) {
        // Passing the same object again keeps the user's edits; an equal but distinct object
        // resets the form.
        if (preloaded === preloadedTaskCreate) return
        preloaded = preloadedTaskCreate
        val task = preloadedTaskCreate.task
        // Clearing the pending changes keeps an earlier form's edits out of the next request.
        taskChanges.changes.clear()
        taskForm.value = task
        templateFields.value = preloadedTaskCreate.fields.orEmpty().filterIsInstance<Fields>() to
            preloadedTaskCreate.rules.orEmpty().toList()
        fieldValues.value = linkedMapOf(TaskField.NAME.key to task.name)
        // Null makes createTask fall back to the prepared task's own service.
        service.value = null
        description.value = task.description
        priorityState.value = task.priority
        invalidFields.value = emptySet()
        attachments.value = emptyList()
        additionalFieldFiles.value = emptyMap()
        executorState.value = null
        selectedDropDown.value = emptyList()
        observers.clear()
        observerGroups = emptyList()
        observersByField.value = emptyMap()
        // The fields of the prepared form under its access rules, as the card builds its own (usage condition 1: create).
        viewModelScope.launch {
            // templateFields was set a few lines above on the same thread, so the non-null
            // assertion holds. Each emitted map replaces additionFields in its value order; an
            // error is only logged and leaves the previous list.
            taskFieldPermissions.parsFieldsTaskValue(templateFields.value!!.first, preloadedTaskCreate.rules.orEmpty().filterIsInstance<AccessFields>(),
                task.additionalFields?.fields.orEmpty().filterIsInstance<Data>().mapNotNull { AdditionalFieldsConverters.dataToDomain(it) },
                task.taskType?.toString(), task.taskType, task.status, task.priority, task.tags.orEmpty().filterIsInstance<Long>(), 1,
            ).catch { AppLogger.error("TaskCreateViewModel", "parsFieldsTaskValue ${it.message}") }
                .collect { map -> additionFields.value = map.values.map { AdditionField.of(it) } }
        }
    }

    /**
     * Description edits are routed to setDescription. Every other value goes into fieldValues, is
     * mirrored into the task for name and priority, and is saved as a change.
     */
    fun setFieldValue(alias: String, value: Any?) {
        // A changed field drops its mark, as the card's does.
        invalidFields.value = invalidFields.value.orEmpty() - alias
        if (alias == TaskField.DESCRIPTION.key) {
            setDescription(value?.toString().orEmpty())
            return
        }
        fieldValues.value = LinkedHashMap(fieldValues.value.orEmpty()).apply { put(alias, value) }
        if (alias == TaskField.NAME.key) taskForm.value?.name = value?.toString()
        if (alias == TaskField.PRIORITY.key) {
            // A priority value must be a Long or null; any other type throws ClassCastException
            // here.
            priorityState.value = value as Long?
            taskForm.value?.priority = value
        }
        // List values are saved from a launched coroutine, so the change lands after this call
        // returns; other values are saved at once.
        if (value is List<*>) viewModelScope.launch { CheckboxCommitHandler(value, this@TaskCreateViewModel, alias).runSuspend() }
        else saveTaskChange(alias, value)
    }

    fun applyFieldValue(result: FieldValueResult) = setFieldValue(result.alias, result.value)

    fun setDescription(text: String) {
        description.value = text
        // DescriptionUpdate compares against the task's current description, so unchanged text
        // saves nothing.
        viewModelScope.launch { DescriptionUpdate(text, this@TaskCreateViewModel).runSuspend() }
    }

    /**
     * Only mirrors the text into the task; DescriptionUpdate writes the change entry.
     */
    fun saveTaskDescription(text: String) {
        taskForm.value?.description = text
    }

    /** The client company picked for the task; null clears it. */
    fun setClient(item: DropDownList?) {
        // A null item clears the client through clearClientSelection; otherwise the id is saved
        // and client info is posted.
        viewModelScope.launch { DropDownSelectionHandler(item, this@TaskCreateViewModel).runSuspend() }
    }

    /**
     * Removing the pending change means createTask sends no client block at all.
     */
    fun clearClientSelection() {
        taskForm.value?.clientId = null
        taskChanges.changes.remove(TaskField.CLIENT.key)
        clientInfoData.value = null
    }

    /** The editor's text of an HTML field goes into the field and, as the card saves it, into the task. */
    fun setAdditionFieldHtml(result: EditTextResult.AdditionFieldHtml) = additionFields.value.orEmpty().find { it.id == result.alias }?.model
        ?.let { if (CardFields.apply(it, result.html)) setFieldValue(result.alias, it.toValue()) }

    /** An executor, or an executor group (type 2): each clears the other. */
    fun setExecutor(item: DropDownList) {
        executorState.value = item
        viewModelScope.launch {
            // Type 2 marks a group. Each handler saves its own key and a null for the other, so
            // the request clears the other one. The check passed here always allows the
            // assignment.
            if (item.type == 2) ExecutorGroupAssignHandler({ true }, TaskField.EXECUTOR_GROUP.key, this@TaskCreateViewModel, item).runSuspend()
            else ExecutorAssignHandler({ true }, TaskField.EXECUTOR.key, this@TaskCreateViewModel, item).runSuspend()
        }
    }

    /**
     * Unlike the assign handlers, this removes both keys from the pending changes instead of
     * saving null, so the request leaves them out.
     */
    fun clearExecutor() {
        executorState.value = null
        taskForm.value?.executor = null
        taskForm.value?.executorName = null
        taskForm.value?.executorGroup = null
        taskChanges.changes.remove(TaskField.EXECUTOR.key)
        taskChanges.changes.remove(TaskField.EXECUTOR_GROUP.key)
    }

    /** Changes the service after the user confirms; the form then belongs to the new service. */
    fun setService(item: Service, confirm: suspend (String) -> Boolean) {
        viewModelScope.launch {
            // Confirmation is asked only when the service differs; re-picking the current service
            // saves the change without asking. A false answer changes nothing.
            if (service.value?.id == item.id || confirm("Сменить сервис на «${item.name.orEmpty()}»?")) {
                service.value = item
                // createTask prefers this id over the task's own service.
                saveTaskChange(TaskField.SERVICE.key, item.id)
            }
        }
    }

    fun setObserver(item: DropDownList) {
        // A duplicate id is ignored. The task's list and the pending change are rebuilt from all
        // picked observers on each call.
        if (observers.none { it.getId() == item.getId() }) observers.add(item)
        taskForm.value?.observers = observers.map { it.getId() }.toMutableList()
        saveTaskChange(TaskField.OBSERVER_LIST.key, observers.map { it.getId() })
    }

    fun clearObserver() {
        observers.clear()
        observerGroups = emptyList()
        taskForm.value?.observers = null
        taskChanges.changes.remove(TaskField.OBSERVER_LIST.key)
        taskChanges.changes.remove(TaskField.OBSERVER_GROUP_LIST.key)
        // Only the OBSERVER_LIST row leaves the display; rows stored under other aliases stay.
        observersByField.value = observersByField.value.orEmpty() - TaskField.OBSERVER_LIST.key
    }

    fun addObserver(alias: String) {
        // Stores a snapshot under the alias: groups [g1] and observers [u1, u2] give [g1, u1, u2].
        // Later picks show only after another call.
        observersByField.value = observersByField.value.orEmpty() + (alias to observerGroups + observers)
    }

    fun removeObserver(alias: String, clear: Boolean) {
        if (clear) clearObserver()
        observersByField.value = observersByField.value.orEmpty() - alias
    }

    fun setTags(list: List<TagsList>?) {
        selectedTags.value = list.orEmpty()
        // The task gets the tag values converted to Long, while the change keeps the values as
        // they are.
        taskForm.value?.tags = list.orEmpty().map { it.value.toLong() }.toMutableList()
        saveTaskChange(TaskField.TAGS.key, list.orEmpty().map { it.value })
    }

    /**
     * An empty list still saves an empty TAGS change rather than removing it.
     */
    fun clearTags() = setTags(emptyList())

    fun setTagsChanged(changed: Boolean) {
        // Re-saves the current selection; false does nothing.
        if (changed) saveTaskChange(TaskField.TAGS.key, selectedTags.value.orEmpty().map { it.value })
    }

    fun addTag(alias: String, tag: String) {
        // Appends to that alias's list, for example ["a"] plus "b" gives ["a", "b"], then saves
        // the whole list as the change.
        tagsByField.value = tagsByField.value.orEmpty() + (alias to (tagsByField.value?.get(alias).orEmpty() + tag))
        saveTaskChange(alias, tagsByField.value?.get(alias))
    }

    fun removeTag(alias: String) {
        tagsByField.value = tagsByField.value.orEmpty() - alias
        taskChanges.changes.remove(alias)
    }

    fun setServiceObject(item: DropDownList) {
        // A single asset replaces any earlier one in both the task and the change.
        taskForm.value?.assets = mutableListOf(item.getId())
        saveTaskChange(TaskField.ASSETS.key, listOf(item.getId()))
    }

    fun setUsers(users: List<DropDownList>) {
        // Sorted by type in ascending order, so lower types are added first; setObserver's id
        // check keeps each id once.
        users.sortedWith(DropDownListComparator()).forEach { setObserver(it) }
    }

    fun setCriticality(priority: CriticalityPriority) {
        criticality.value = priority
        // Criticality keeps both id and name on the task, while influence below keeps only the id.
        taskForm.value?.priorityCriticalityId = priority.id
        taskForm.value?.priorityCriticalityName = priority.name
        saveTaskChange(TaskField.PRIORITY_CRITICALITY.key, priority.id)
    }

    fun setInfluence(priority: InfluencePriority) {
        influence.value = priority
        taskForm.value?.priorityInfluenceId = priority.id
        saveTaskChange(TaskField.PRIORITY_INFLUENCE.key, priority.id)
    }

    fun addFile(file: File) {
        // Adding the same File twice keeps both entries; removeAttachment then removes only the
        // first occurrence.
        attachments.value = attachments.value.orEmpty() + file
    }

    fun addAttachments(files: List<File>) {
        attachments.value = attachments.value.orEmpty() + files
    }

    fun removeAttachment(file: File) {
        attachments.value = attachments.value.orEmpty() - file
    }

    fun removeAllAttachments() {
        attachments.value = emptyList()
    }

    fun setSelectFileDialogVisible(visible: Boolean) {
        selectFileDialogVisible.value = visible
    }

    /** Asks the fragment for a photo or for files for the additional field [fieldId]. */
    fun requestFile(fieldId: String, camera: Boolean, isMultiple: Boolean = true) {
        viewModelScope.launch {
            // isMultiple is negated into the action's single flag, and attachEvents negates it
            // back.
            if (camera) FileNameEmitter(this@TaskCreateViewModel, fieldId, !isMultiple).runSuspend()
            else OtherFileNameEmitter(this@TaskCreateViewModel, fieldId, !isMultiple).runSuspend()
        }
    }

    fun setStatusActionInProgress(inProgress: Boolean) {
        // postValue lets this be called off the main thread; the value is applied later on the
        // main thread.
        isSaveEnabled.postValue(!inProgress)
    }

    fun addFieldFile(fieldId: String, file: File) {
        invalidFields.value = invalidFields.value.orEmpty() - fieldId
        // Appends to the field's file list and clears its invalid mark.
        additionalFieldFiles.value = additionalFieldFiles.value.orEmpty() +
            (fieldId to (additionalFieldFiles.value?.get(fieldId).orEmpty() + file))
    }

    fun setFieldFile(fieldId: String, file: File) {
        invalidFields.value = invalidFields.value.orEmpty() - fieldId
        // Replaces the field's list with just this file.
        additionalFieldFiles.value = additionalFieldFiles.value.orEmpty() + (fieldId to listOf(file))
    }

    /** A file of the form: a local file as it is; null when it is not there. */
    suspend fun loadFile(url: String): File? = File(url).takeIf { it.exists() }

    /** Starts a voice note for the field of [action]; the recording field is shown while it runs. */
    suspend fun startAudioRecord(context: Context, action: TaskAction.AudioRecord) {
        // Sets the recording alias, which the attachment check counts as an attachment being
        // present.
        recordingState.value = action.alias
    }

    fun showInformer(message: String) {
        informerState.updateState(InformerEvent.ShowMessage(StringValueKt.toNativeStringValue(message)))
    }

    fun hideInformer() = informerState.resetState()

    fun saveTaskChange(key: String, value: Any?) {
        // A later write to the same key replaces the earlier one. A null value still creates an
        // entry and is sent as {"value": null}.
        taskChanges.changes[key] = value
    }

    /**
     * Uploads the attachments and the fields' files, then sends the task. Each block is the field's
     * value as {"value": ...}; the server's answer for invalid fields marks them in the form.
     */
    fun createTask() {
        // Nothing happens until a form has been loaded.
        val task = taskForm.value ?: return
        // The form's own check: a task needs its name and its required fields (a file field its picked file); the missing fields are marked and named.
        val missing = CardFields.missingRequired(additionFields.value.orEmpty()) - additionalFieldFiles.value.orEmpty().filterValues { it.isNotEmpty() }.keys
        // The name error comes first, then the missing fields, each with the same message. A blank
        // name plus an unfilled required field f1 gives two entries, keyed by the name alias and
        // f1.
        val errors = (listOfNotNull(TaskField.NAME.key.takeIf { task.name.isNullOrBlank() }) + missing).associateWith { "обязательное поле" }
        if (errors.isNotEmpty()) {
            viewModelScope.launch {
                // The errors pass through the attachment filter before ErrorMapCollector marks and
                // names them; this branch ends the call without sending.
                AttachmentFilteredFlow(flowOf(errors), this@TaskCreateViewModel)
                    .catch { invokeWithError(ErrorMapCollector(this@TaskCreateViewModel, mutableSetOf()), it) }
                    .collect(ErrorMapCollector(this@TaskCreateViewModel, mutableSetOf()))
            }
            return
        }
        invalidFields.value = emptySet()
        isSaveEnabled.value = false
        loaderState.value = LoaderState(LoaderActionState.LOADING)
        viewModelScope.launch {
            try {
                // Fixed blocks come first, then every pending change. A change with the same key
                // overrides a fixed block, so a DESCRIPTION change replaces the task's
                // description.
                val blocks = mutableMapOf<String, String>()
                blocks[TaskField.NAME.key] = toValueJson(task.name)
                blocks[TaskField.DESCRIPTION.key] = toValueJson(task.description)
                blocks[TaskField.SERVICE.key] = toValueJson(service.value?.id ?: task.service)
                blocks[TaskField.TASK_TYPE.key] = toValueJson(task.taskType)
                // Initiator and priority blocks are added only when set.
                task.initiator?.let { blocks[TaskField.INITIATOR.key] = toValueJson(it) }
                task.priority?.let { blocks[TaskField.PRIORITY.key] = toValueJson(it) }
                taskChanges.changes.forEach { (key, value) -> blocks[key] = toValueJson(value) }
                val files = mutableMapOf<String, List<UploadFile>>()
                // General attachments get a block only when there are any; field files are added
                // for every alias, even for an empty list.
                attachments.value.orEmpty().takeIf { it.isNotEmpty() }?.let { list ->
                    files[TaskField.ATTACHMENTS.key] = list.map { UploadFile(it.name, it, "application/octet-stream", true, null) }
                }
                additionalFieldFiles.value.orEmpty().forEach { (alias, list) ->
                    files[alias] = list.map { UploadFile(it.name, it, "application/octet-stream", true, null) }
                }
                if (files.isNotEmpty()) {
                    loaderState.value = LoaderState(LoaderActionState.LOADING_FILES)
                    // Only the first result of the upload is used; each alias's uploaded files
                    // replace that alias's block.
                    uploadFormFields(files).first().forEach { (alias, uploaded) ->
                        blocks[alias] = if (alias == TaskField.ATTACHMENTS.key) {
                            // Attachments are sent as {"value": {"addFiles": [...]}}.
                            toValueJson(mapOf("addFiles" to uploaded))
                        } else {
                            // A file field's value as the card saves it: its file (a single-file field) or its files.
                            toValueJson(AdditionFields.of(alias, null)?.also { CardFields.apply(it, if (it is AdditionFields.ReferenceField) uploaded.lastOrNull() else uploaded) }?.toValue())
                        }
                    }
                }
                // Each request carries a fresh random UUID.
                val request = TaskCreateRequest(blocks, UUID.randomUUID().toString())
                // Every id the flow emits marks the save complete and publishes the id for
                // navigation; an error from the flow reaches the catch below.
                taskRemoteSource.createTask(request, task, null, null, taskChanges)
                    .catch { throw it }
                    .collect { id ->
                        loaderState.value = LoaderState(LoaderActionState.SAVE_COMPLETE)
                        navigationEvent.value = id
                    }
            } catch (e: Exception) {
                AppLogger.error("TaskCreateViewModel", "createTask ${e.message}")
                loaderState.value = LoaderState(LoaderActionState.ERROR, e.localizedMessage.orEmpty())
            } finally {
                // Runs after both success and failure, so the save button is re-enabled either
                // way.
                isSaveEnabled.value = true
            }
        }
    }

    /**
     * The uploader's result is cast without a check; a flow of another shape fails only where its
     * values are used.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun uploadFormFields(files: Map<String, List<UploadFile>>): Flow<Map<String, List<FileField>>> =
        fileUploader.uploadFormFields(files) as Flow<Map<String, List<FileField>>>

    /**
     * Wraps any value with nulls kept: null gives {"value":null} and 5 gives {"value":5}.
     */
    private fun toValueJson(value: Any?): String = GsonBuilder().serializeNulls().create().toJson(mapOf("value" to value))

    // The form's helpers: the checks' errors, the pickers' results and the file requests.
    private suspend fun invokeWithError(collector: kotlinx.coroutines.flow.FlowCollector<*>, error: Throwable) {
        AppLogger.logger.e("TaskCreateViewModel", "triggerStatusAction is ${error.localizedMessage}")
    }

    /**
     * Turns a map of alias to message into three things: the invalid set, save re-enabled, and an
     * error loader state whose text lists each field's title with its message.
     */
    class ErrorMapCollector(
        private val vm: TaskCreateViewModel,
        private val keys: MutableSet<String>,
    ) : kotlinx.coroutines.flow.FlowCollector<Map<String, String>> {
        override suspend fun emit(value: Map<String, String>) {
            collectErrors(value)
        }

        private suspend fun collectErrors(map: Map<String, String>) {
            AppLogger.logger.d("TaskCreateViewModel", "triggerStatusAction collect $map")
            if (map.isNotEmpty()) {
                var errorMessageList = ""
                for ((key, value) in map) {
                    // The title comes from the form fields plus the name field; an alias with no
                    // match gets an empty title.
                    val select = vm.preloadTaskCreate.fields?.find { it.alias == key }
                    val errorMessage = select?.name ?: ""
                    AppLogger.logger.d("TaskCreateViewModel", "triggerStatusAction select errorMessageList $key - $errorMessage")
                    // Each entry adds the title, a line break, the message and a blank line; with
                    // two errors the text holds two such blocks.
                    errorMessageList += "$errorMessage:\n $value\n\n"
                    keys.add(key)
                }
                // The set passed in gathers the keys. createTask gives each collector a fresh
                // empty set, so the posted set replaces the earlier marks.
                vm.pendingErrorKeys.postValue(keys)
                vm.setStatusActionInProgress(false)
                // The file-level helper reorders these arguments into LoaderState(state, text).
                vm.loaderState.postValue(LoaderState(errorMessageList, LoaderActionState.ERROR))
            }
        }
    }

    /**
     * Sits between the error source and the downstream collector and may remove the attachments
     * error before passing the map on.
     */
    class AttachmentFilterCollector(
        private val downstream: kotlinx.coroutines.flow.FlowCollector<Map<String, String>>,
        private val vm: TaskCreateViewModel,
    ) : kotlinx.coroutines.flow.FlowCollector<Map<String, String>> {
        override suspend fun emit(value: Map<String, String>) {
            var data = value
            AppLogger.logger.d("TaskCreateViewModel", "triggerStatusAction map $data")
            val containsError = data.containsKey(TaskField.ATTACHMENTS.key)
            // An attachments error is dropped when attachments are already present
            if (containsError && ((vm.attachmentsData.value?.isNotEmpty() == true) || (vm.attachmentNameData.value != null))) {
                // A copy without the attachments key is built, so the input map itself is left
                // unchanged.
                val map = mutableMapOf<String, String>()
                data.entries.forEach {
                    if (it.key != TaskField.ATTACHMENTS.key) {
                        map[it.key] = it.value
                    }
                }
                data = map
            }
            downstream.emit(data)
        }
    }

    /**
     * Has no state of its own and filters anew each time it is collected.
     */
    class AttachmentFilteredFlow(
        private val upstream: kotlinx.coroutines.flow.Flow<Map<String, String>>,
        private val vm: TaskCreateViewModel,
    ) : kotlinx.coroutines.flow.Flow<Map<String, String>> {
        override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Map<String, String>>) {
            upstream.collect(AttachmentFilterCollector(collector, vm))
        }
    }

    class FileNameEmitter(
        private val vm: TaskCreateViewModel,
        private val fieldAlias: String,
        private val single: Boolean,
    ) {
        suspend fun runSuspend() {
            // commandFlow keeps one slot of extra buffer, so this emit suspends only when that
            // slot is full and a collector is slow.
            vm.commandFlow.emit(MediaAction.ShowCamera(fieldAlias, single))
        }
    }

    class OtherFileNameEmitter(
        private val vm: TaskCreateViewModel,
        private val fieldAlias: String,
        private val single: Boolean,
    ) {
        suspend fun runSuspend() {
            vm.commandFlow.emit(MediaAction.ShowGallery(fieldAlias, single))
        }
    }

    class DescriptionUpdate(
        private val description: String,
        private val vm: TaskCreateViewModel,
    ) {
        suspend fun runSuspend() {
            if (description != vm.taskNewData.value?.description) {
                // Images are resized first; then each line is trimmed and the lines are joined
                // with no separator, so "a \n b" becomes "ab".
                val resize = ParseUtil.resizeImages(description).lines().joinToString("") { it.trim() }
                vm.taskNewData.value?.description = resize
                // The processed text, not the raw input, is saved and stored on the task, so a
                // later call with the same raw text can save again.
                vm.saveTaskChange(TaskField.DESCRIPTION.key, resize)
                vm.saveTaskDescription(resize)
            }
        }
    }

    class DropDownSelectionHandler(
        private val list: DropDownList?,
        private val vm: TaskCreateViewModel,
    ) {
        suspend fun runSuspend() {
            if (list == null) {
                vm.clearClientSelection()
            } else {
                vm.saveTaskChange(TaskField.CLIENT.key, list.id)
                vm.taskNewData.value?.clientId = list.id
                // The file-level ClientCompanyInfo helper fills every field except id and name
                // with empty or zero values.
                vm.clientInfoData.postValue(ClientCompanyInfo(list.id, list.name))
            }
        }
    }

    class DropDownListComparator : Comparator<DropDownList> {
        /**
         * Compares type only; sortedWith is stable, so items of the same type keep their order.
         */
        override fun compare(a: DropDownList, b: DropDownList): Int = compareValues(a.type, b.type)
    }

    class ExecutorAssignHandler(
        private val check: suspend (String) -> Boolean,
        private val fieldAlias: String,
        private val vm: TaskCreateViewModel,
        private val list: DropDownList,
    ) {
        suspend fun runSuspend() {
            // The check receives the field alias and gates the whole assignment.
            if (check(fieldAlias)) {
                vm.taskNewData.value?.executor = list.id
                vm.taskNewData.value?.executorName = list.name
                vm.taskNewData.value?.executorGroup = null
                vm.taskNewData.value?.executorGroupName = null
                vm.saveTaskChange(TaskField.EXECUTOR.key, list.id)
                vm.saveTaskChange(TaskField.EXECUTOR_GROUP.key, null)
                // Either handler leaves selectedDropDown holding just the latest pick.
                vm.selectedDropDown.value = listOf(list)
                vm.executorSelectedEvent.value = true
            }
        }
    }

    class ExecutorGroupAssignHandler(
        private val check: suspend (String) -> Boolean,
        private val fieldAlias: String,
        private val vm: TaskCreateViewModel,
        private val list: DropDownList,
    ) {
        suspend fun runSuspend() {
            if (check(fieldAlias)) {
                vm.taskNewData.value?.executor = null
                vm.taskNewData.value?.executorName = null
                vm.taskNewData.value?.executorGroup = list.id
                vm.taskNewData.value?.executorGroupName = list.name
                vm.saveTaskChange(TaskField.EXECUTOR.key, null)
                vm.saveTaskChange(TaskField.EXECUTOR_GROUP.key, list.id)
                vm.selectedDropDown.value = listOf(list)
                vm.executorSelectedEvent.value = true
            }
        }
    }

    class CheckboxCommitHandler(
        private val commitValue: List<*>,
        private val vm: TaskCreateViewModel,
        private val fieldKey: String,
    ) {
        suspend fun runSuspend() {
            AppLogger.logger.d("TaskCreateViewModel", "commitAdditionCheckboxChanges commitValue $commitValue")
            // The whole list is saved as the field's value and replaces any earlier one.
            vm.saveTaskChange(fieldKey, commitValue)
        }
    }
}

// The helpers above name these as the form's code does.
private val ParseUtil = ParseUtilClass.INSTANCE

/**
 * Lets callers pass the text first; it forwards to LoaderState(state, text).
 */
private fun LoaderState(stringName: String, loaderActionState: LoaderActionState) = LoaderState(loaderActionState, stringName)

/**
 * Builds client info from an id and a name, with every other field empty or zero.
 */
private fun ClientCompanyInfo(id: Long, name: String) =
    ClientCompanyInfo(id, name, "", "", "", "", "", emptyList<Any>(), "", "", null, 0, 0, emptyList<Any>())
