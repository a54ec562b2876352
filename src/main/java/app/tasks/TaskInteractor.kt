/*
 * Loads, creates, updates and relates tasks by combining repository flows with rule chains fetched
 * from the settings repository. Creation first runs a creating rule chain, whose results may fill
 * executor and observer blocks in the outgoing request. It then sends the request, builds a local
 * task from the response and stores both that task and the returned rules. Edit and view paths
 * build a parameter map from the task's fields, with companion defaults for missing values, fetch
 * the "EditTaskFormChain" rules and merge them with flags, marks, items and quick requests. Names
 * for types, statuses and priorities are read from the settings repository's cached lists, which
 * updateTask also refreshes, and every returned flow runs its upstream on the injected dispatcher
 * through flowOn.
 */
package app.tasks

import app.additionalfields.converter.buildTaskRelationInfo
import app.additionalfields.converter.createAdditionalFieldValue
import app.additionalfields.converter.toAdditionalFieldValues
import com.google.gson.Gson
import db.AppPreferences
import fb.TaskStatus
import fb.TaskType
import app.task.EditTaskForm
import app.task.Task
import app.task.TaskChanges
import app.task.TaskFieldType
import app.task.TaskNew
import app.task.taskOf
import app.task.fieldName
import app.task.TaskRelationInfo
import app.task.UpdateTaskResult
import fields.AdditionFields as AdditionalFieldValue
import app.task.model.PreloadedTaskDetails
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import app.task2.SettingsRepository
import app.task2.TaskRepository
import app.task2.UserRepository
import files.FilesRepository
import ru.valridex.intradesk.data.remote.request.TaskChangeRequest
import ru.valridex.intradesk.data.remote.request.TaskCreateRequest
import ru.valridex.intradesk.data.remote.response.RulesForArray

/**
 * Implements TaskRemoteSource and keeps no mutable state of its own, so each result comes from the
 * injected repositories and preferences.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TaskInteractor(
    private val taskRepository: TaskRepository,
    private val settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
    private val filesRepository: FilesRepository,
    private val userPreferences: AppPreferences,
    private val defaultCoroutineDispatcher: CoroutineDispatcher,
) : TaskRemoteSource {

    // Wraps a value as {"value": ...} for the request field map.
    private fun toValueJson(value: Any?): String {
        // A new Gson is built on each call, and the value is wrapped under one key; for example, a
        // list of "3" and "7" becomes {"value":["3","7"]}.
        return Gson().toJson(mapOf("value" to value))
    }

    /**
     * Builds the parameter map for the "TaskCreatingProcessChain" rules, and filterNotNull drops
     * any null emission so callers only ever receive a rule map.
     */
    private suspend fun runTaskCreatingChain(task: TaskNew): Flow<Map<String, RulesForArray>> {
        val serverConfig = userPreferences.getServerConfiguration()
        // A creator of 0 counts as missing, the same as null, and the current user's profile id is
        // used instead; if that is also null, DEFAULT_CREATOR is sent.
        val creatorId = if (task.creator != 0L && task.creator != null) {
            task.creator
        } else {
            userRepository.getCurrentUser()?.profile?.id
        }
        // Each nullable task field falls back to a companion default. Executor, initiator and
        // their groups fall back to -1, while most other ids fall back to 0.
        val params = mutableMapOf<String, Any>().apply {
            put("p_creator", creatorId ?: DEFAULT_CREATOR)
            put("p_client", task.clientId ?: DEFAULT_CLIENT)
            put("p_executor", task.executor ?: DEFAULT_EXECUTOR)
            put("p_executorgroup", task.executorGroup ?: DEFAULT_EXECUTOR_GROUP)
            put("p_initiator", task.initiator ?: DEFAULT_INITIATOR)
            put("p_initiatorgroup", task.initiatorGroup ?: DEFAULT_INITIATOR_GROUP)
            put("p_observer", task.observers ?: DEFAULT_OBSERVERS)
            put("p_observergroup", task.observerGroup ?: DEFAULT_OBSERVER_GROUP)
            put("p_priority", task.priority ?: DEFAULT_PRIORITY)
            put("p_prioritycriticality", task.priorityCriticalityId ?: DEFAULT_PRIORITY_CRITICALITY)
            put("p_priorityinfluence", task.priorityInfluenceId ?: DEFAULT_PRIORITY_INFLUENCE)
            put("p_service", task.servicePath ?: DEFAULT_SERVICE_PATH)
            // The status is always DEFAULT_STATUS here, and the task's own status is not read.
            put("p_status", DEFAULT_STATUS)
            put("p_tag", task.tags ?: DEFAULT_TAG)
            put("p_tasktype", task.taskType ?: DEFAULT_TASKTYPE)
            put("p_workflow", task.workflow ?: DEFAULT_WORKFLOW)
            // Creation sends only the create usage condition, while the edit chains send the edit
            // and view conditions.
            put("p_usagecondition", arrayOf(USAGE_CONDITION_CREATE))
        }

        return settingsRepository
            .fetchRules(serverConfig, "TaskCreatingProcessChain", params)
            .filterNotNull()
            .flowOn(defaultCoroutineDispatcher)
    }

    /**
     * Produces the full preloaded form for a task by combining five flows. It mutates the passed
     * task, setting taskDescription and possibly items.
     */
    private suspend fun buildEditTaskFormChain(
        task: Task,
        isNewTask: Boolean = false,
    ): Flow<PreloadedTaskDetails> {
        val serverConfig = userPreferences.getServerConfiguration()
        val taskType = task.taskType ?: DEFAULT_TASKTYPE
        val chainParams = mutableMapOf<String, Any>().apply {
            // Unlike the creating chain, status, initiator, executor and executor group fall back
            // to 0 rather than -1.
            put("p_status", task.status ?: 0L)
            put("p_workflow", task.workflow ?: DEFAULT_WORKFLOW)
            put("p_service", task.servicePath ?: DEFAULT_SERVICE_PATH)
            put("p_tasktype", task.taskType ?: DEFAULT_TASKTYPE)
            put("p_initiator", task.initiator ?: 0L)
            put("p_creator", task.creator ?: DEFAULT_CREATOR)
            put("p_priority", task.priority ?: DEFAULT_PRIORITY)
            put("p_executor", task.executor ?: 0L)
            put("p_executorgroup", task.executorGroup ?: 0L)
            put("p_observer", task.observers ?: DEFAULT_OBSERVERS)
            put("p_observergroup", task.observerGroup ?: DEFAULT_OBSERVER_GROUP)
        }
        // Coordinators and tags are added only when present, so these keys are absent when the
        // values are null.
        task.coordinations?.coordinators?.let { coordinators ->
            chainParams["p_coordinator"] = coordinators.map { it.userId }
        }
        task.tags?.let { chainParams["p_tag"] = it }
        chainParams["p_service_settingadminid"] = task.serviceSettingAdminId ?: DEFAULT_SERVICE_SETTING_ADMIN_ID
        chainParams["p_usagecondition"] = arrayOf(USAGE_CONDITION_EDIT, USAGE_CONDITION_VIEW)

        // Copies the description into taskDescription on the caller's task object, using an empty
        // string when the description is null.
        task.taskDescription = task.description ?: ""

        // All five flows are created before combine. combine waits until each flow has emitted
        // once, then re-emits on any later emission using the latest value of each.
        val flagFlow = taskRepository.updateTaskFlag(taskType, isNewTask)
        val marksFlow = taskRepository.getTaskMarks()
        val itemsFlow = taskRepository.getTaskItems(task.id)
        val quickRequestsFlow = taskRepository.getTaskByNumber(task.id, limit = 1)
        val rulesFlow = settingsRepository.fetchRules(serverConfig, "EditTaskFormChain", chainParams, task.id, isNewTask)

        return combine(flagFlow, marksFlow, itemsFlow, quickRequestsFlow, rulesFlow) { flags, marks, items, quickRequests, rules ->
            rules.toStatuses?.forEach { it.parseValidationData() }
            // Items already on the task are kept. Repository items only fill the list when it is
            // null or empty, and because the task is mutated, the first non-empty list persists
            // across later emissions.
            if (task.items.isNullOrEmpty()) {
                task.items = items
            }
            // Marks are turned into a set, so duplicate marks collapse to one.
            PreloadedTaskDetails(
                task,
                flags,
                rules.fieldRules,
                rules.toStatuses,
                rules.actions,
                rules.buttons,
                marks.toSet(),
                rules.fieldGroups,
                quickRequests,
                rules.formName,
            )
        }.flowOn(defaultCoroutineDispatcher)
    }

    /**
     * Runs the creating chain, patches request blocks from its rules, sends the request and emits
     * the id of the locally saved task.
     */
    override suspend fun createTask(
        request: TaskCreateRequest,
        task: TaskNew,
        additionalFields: Map<String, Any?>?,
        fieldRules: Map<String, Int>?,
        taskChanges: TaskChanges,
    ): Flow<Long> {
        val chainFlow = runTaskCreatingChain(task)
        // flatMapLatest cancels the inner create flow of an earlier rule emission when the chain
        // emits new rules, then patches and sends again.
        return chainFlow.flatMapLatest { rules ->
            for ((key, value) in rules) {
                if (key == TaskFieldType.EXECUTOR.fieldName) {
                    // The executor is skipped when the chain value is null or the literal text
                    // "null".
                    if (!taskChanges.fields.containsKey(key) && value.value != null && value.value != "null") {
                        if (fieldRules != null && fieldRules[TaskFieldType.EXECUTOR.fieldName] == 3) {
                            // For example, a rule value "12" with group "5" writes
                            // {"value":{"userid":"12","groupid":"5"}} into the executor block.
                            val executorValue = mutableMapOf("userid" to value.value)
                            try {
                                // The group is taken from the chain rule first, then from the
                                // user's changes, then from the task's executorGroup.
                                val groupId = rules[TaskFieldType.EXECUTOR_GROUP.fieldName]?.value
                                    ?: taskChanges.fields[TaskFieldType.EXECUTOR_GROUP.fieldName]
                                    ?: task.executorGroup
                                if (groupId != null && groupId != "null") {
                                    executorValue["groupid"] = groupId.toString()
                                }
                            } catch (e: Exception) {
                            }
                            (request.blocks as MutableMap<String, String>)[key] = toValueJson(executorValue)
                        }
                    }
                } else if (key == TaskFieldType.OBSERVER_LIST.fieldName) {
                    // The comma-separated chain value is split into a list; for example, "3,7" is
                    // stored as {"value":["3","7"]}.
                    if (!taskChanges.fields.containsKey(key) && value.value != null) {
                        if (fieldRules != null && fieldRules[TaskFieldType.OBSERVER_LIST.fieldName] == 3) {
                            (request.blocks as MutableMap<String, String>)[key] =
                                toValueJson(value.value.orEmpty().split(","))
                        }
                    }
                } else if (key == TaskFieldType.OBSERVER_GROUP_LIST.fieldName &&
                    !taskChanges.fields.containsKey(key) && value.value != null
                ) {
                    // Same handling as the observer list, but here the changed-field and null
                    // checks sit in the else-if condition itself.
                    if (fieldRules != null && fieldRules[TaskFieldType.OBSERVER_GROUP_LIST.fieldName] == 3) {
                        (request.blocks as MutableMap<String, String>)[key] =
                            toValueJson(value.value.orEmpty().split(","))
                    }
                }
            }
            // The request is sent only after the loop has patched its blocks, and each response is
            // turned into a local task.
            taskRepository.createTask(request).map { response ->
                val gson = Gson()
                // Starts from the task's own additional fields, keyed by field key. Entries from
                // the additionalFields argument then replace entries with the same key, and a null
                // conversion leaves the existing entry untouched.
                val additionalFieldValues: MutableMap<String, AdditionalFieldValue> =
                    task.additionalFields?.let { toAdditionalFieldValues(it) }
                        ?.associateBy { it.key }
                        ?.toMutableMap()
                        ?: mutableMapOf()
                additionalFields?.let { fields ->
                    for ((fieldKey, fieldValue) in fields) {
                        createAdditionalFieldValue(fieldKey, fieldValue)?.let { additionalFieldValues[fieldKey] = it }
                    }
                }
                val taskFields = response.taskFields!!
                // Looks up the response's task type in the cached list and writes its id and name
                // onto the input task, so taskOf can read taskTypeName. If no match is found, the
                // task keeps its earlier values.
                settingsRepository.taskTypes.value
                    ?.firstOrNull { it.id == taskFields.taskType }
                    ?.let { type ->
                        task.taskType = type.id
                        task.taskTypeName = type.name
                    }
                // Same lookup for the status, which also copies the colour used for statusColor
                // below.
                settingsRepository.statuses.value
                    ?.firstOrNull { it.id == taskFields.status }
                    ?.let { status ->
                        task.status = status.id
                        task.statusName = status.name
                        task.statusColor = status.color
                    }
                var priority: Long? = null
                try {
                    // The priority is parsed from its text form. A value of 2 gives 2L, while text
                    // that is not a whole number, such as "2.0", gives null.
                    priority = taskFields.priority?.toString()?.toLongOrNull()
                } catch (e: Exception) {
                }
                // Both priority names are null when the cached list is not loaded or has no entry
                // with the response's id.
                val criticalityName = settingsRepository.criticalityPriorities.value
                    ?.firstOrNull { it.id == taskFields.priorityCriticality }
                    ?.name
                val influenceName = settingsRepository.influencePriorities.value
                    ?.firstOrNull { it.id == taskFields.priorityInfluence }
                    ?.name
                // The saved task mixes server fields from the response with display names held on
                // the input task. The workflow falls back to the task's own value when the
                // response has none.
                val newTask = taskOf(
                    response.id,
                    response.number,
                    task.customerId ?: 0L,
                    status = taskFields.status,
                    statusName = task.statusName,
                    statusColor = task.statusColor,
                    taskType = taskFields.taskType,
                    taskTypeName = task.taskTypeName,
                    name = taskFields.name,
                    description = taskFields.description,
                    executor = taskFields.executor?.userId,
                    initiator = taskFields.initiator?.userId,
                    initiatorGroup = taskFields.initiator?.groupId,
                    priority = priority,
                    createdAt = taskFields.createdAt,
                    updatedAt = taskFields.updatedAt,
                    resolutionDatePlan = taskFields.resolutionDatePlan,
                    service = task.service,
                    serviceName = task.serviceName,
                    sla = taskFields.sla,
                    servicePathName = task.servicePathName,
                    executorGroup = taskFields.executor?.groupId,
                    executorName = task.executorName,
                    executorGroupName = task.executorGroupName,
                    initiatorName = task.initiatorName,
                    initiatorGroupName = task.initiatorGroupName,
                    tags = taskFields.tags,
                    servicePath = taskFields.service?.path,
                    workflow = taskFields.workflow ?: task.workflow,
                    observers = taskFields.observers,
                    observerGroup = taskFields.observerGroup,
                    extraFields = task.additionalFields,
                    additionalFields = additionalFieldValues.values.toList(),
                    serviceSettingAdminId = taskFields.service?.administratorSettingId,
                    coordinations = taskFields.coordination?.firstOrNull(),
                    attachments = taskFields.attachments?.let { gson.toJson(it) },
                    priorityCriticalityId = taskFields.priorityCriticality,
                    priorityCriticalityName = criticalityName,
                    priorityInfluenceId = taskFields.priorityInfluence,
                    priorityInfluenceName = influenceName,
                )
                // The task is saved first, then any returned rules are stored under the new id,
                // and finally the service is recorded as popular together with the task type, or 0
                // if there is none.
                taskRepository.saveTask(newTask)
                response.rules?.let { settingsRepository.saveRules(newTask.id, it) }
                task.service?.let { serviceId ->
                    userPreferences.addPopularService(serviceId, task.taskType ?: 0L)
                }
                newTask.id
            }
        }.flowOn(defaultCoroutineDispatcher)
    }

    /**
     * Uses the same chain parameters as buildEditTaskFormChain, but always sends p_tag (an empty
     * list when null) and always passes true as the new-task flag. It fetches no marks, items or
     * quick requests.
     */
    override suspend fun fetchTasks(
        task: Task,
    ): Flow<EditTaskForm> {
        val serverConfig = userPreferences.getServerConfiguration()
        val taskType = task.taskType ?: DEFAULT_TASKTYPE
        val chainParams = mutableMapOf<String, Any>().apply {
            put("p_status", task.status ?: 0L)
            put("p_workflow", task.workflow ?: DEFAULT_WORKFLOW)
            put("p_service", task.servicePath ?: DEFAULT_SERVICE_PATH)
            put("p_tasktype", task.taskType ?: DEFAULT_TASKTYPE)
            put("p_initiator", task.initiator ?: 0L)
            put("p_creator", task.creator ?: DEFAULT_CREATOR)
            put("p_priority", task.priority ?: DEFAULT_PRIORITY)
            put("p_executor", task.executor ?: 0L)
            put("p_executorgroup", task.executorGroup ?: 0L)
            put("p_observer", task.observers ?: DEFAULT_OBSERVERS)
            put("p_observergroup", task.observerGroup ?: DEFAULT_OBSERVER_GROUP)
            put("p_service_settingadminid", task.serviceSettingAdminId ?: DEFAULT_SERVICE_SETTING_ADMIN_ID)
            put("p_usagecondition", arrayOf(USAGE_CONDITION_EDIT, USAGE_CONDITION_VIEW))
        }
        task.coordinations?.coordinators?.let { coordinators ->
            chainParams["p_coordinator"] = coordinators.map { it.userId }
        }
        chainParams["p_tag"] = task.tags ?: emptyList<Long>()

        val flagFlow = taskRepository.updateTaskFlag(taskType, true)
        val rulesFlow = settingsRepository.fetchRules(serverConfig, "EditTaskFormChain", chainParams, task.id, true)
        return combine(flagFlow, rulesFlow) { flags, rules ->
            rules.toStatuses?.forEach { it.parseValidationData() }
            // EditTaskForm takes fieldGroups before buttons, the reverse of PreloadedTaskDetails,
            // so argument positions must match each constructor.
            EditTaskForm(
                flags,
                rules.fieldRules,
                rules.toStatuses,
                rules.actions,
                rules.fieldGroups,
                rules.buttons,
                rules.formName,
            )
        }.flowOn(defaultCoroutineDispatcher)
    }

    /**
     * zip pairs the nth task with the nth items list and completes when either flow completes. The
     * filter for number 42 reads "tasknumber eq 42".
     */
    override suspend fun fetchTaskPage(
        taskId: Long,
        taskNumber: Long,
    ): Flow<Task> {
        val taskFlow = taskRepository.loadTask(taskId, "tasknumber eq $taskNumber", true)
        val itemsFlow = taskRepository.getTaskItems(taskId)
        return taskFlow.zip(itemsFlow) { task, items ->
            task.items = items
            task
        }.flowOn(defaultCoroutineDispatcher)
    }

    override suspend fun fetchTaskById(
        id: Long,
    ): Flow<PreloadedTaskDetails> {
        // Every task emission rebuilds the edit chain with isNewTask set to true, and
        // flatMapLatest cancels the chain built for the previous emission.
        return taskRepository.getTaskById(id).flatMapLatest { task ->
            buildEditTaskFormChain(task, isNewTask = true)
        }.flowOn(defaultCoroutineDispatcher)
    }

    /**
     * Collects the related task numbers and fetches them in one search. For example, numbers 10
     * and 11 give the filter "tasknumber eq 10 or tasknumber eq 11", with page 0 and size 2.
     */
    override suspend fun deleteTask(id: Long): Flow<TaskRelationInfo> {
        return taskRepository.getTaskRelations(id).flatMapLatest { relation ->
            val taskNumbers = relation.collectNumbers(true)
            val filter = taskNumbers.joinToString(" or ") { "tasknumber eq $it" }
            taskRepository.searchTasks(0, taskNumbers.size, filter).map { tasks ->
                buildTaskRelationInfo(relation, tasks)!!
            }
        }.flowOn(defaultCoroutineDispatcher)
    }

    /**
     * Orders the statuses offered for a task. Forward targets come first, sorted by toStatusOrder
     * and excluding 0 and the current status. Source statuses follow, sorted by fromStatusOrder
     * and excluding the current status. The current status is added last.
     */
    override suspend fun linkTask(id: Long, currentStatusId: Long?): Flow<List<TaskStatus>> {
        return taskRepository.getStatusTransitions(id).map { transitions ->
            val availableStatuses = mutableListOf<TaskStatus>()
            val forwardTransitions = transitions
                .filter { it.toStatusId != 0L && it.toStatusId != currentStatusId }
                .sortedBy { it.toStatusOrder }
            val backwardTransitions = transitions
                .filter { it.fromStatusId != currentStatusId }
                .sortedBy { it.fromStatusOrder }
            // Duplicates are skipped, so each status keeps its first position. For example, with
            // current A and transitions A to B (order 2) and A to C (order 1), the result is C, B,
            // A.
            for (transition in forwardTransitions) {
                settingsRepository.statuses.value?.let { statuses ->
                    val status = statuses.firstOrNull { it.id == transition.toStatusId }
                    if (status != null && !availableStatuses.contains(status)) {
                        availableStatuses.add(status)
                    }
                }
            }
            for (transition in backwardTransitions) {
                settingsRepository.statuses.value?.let { statuses ->
                    val status = statuses.firstOrNull { it.id == transition.fromStatusId }
                    if (status != null && !availableStatuses.contains(status)) {
                        availableStatuses.add(status)
                    }
                }
            }
            // If the cached status list is null, none of the loops add anything and an empty list
            // is emitted.
            settingsRepository.statuses.value?.let { statuses ->
                val status = statuses.firstOrNull { it.id == currentStatusId }
                if (status != null && !availableStatuses.contains(status)) {
                    availableStatuses.add(status)
                }
            }
            availableStatuses
        }.flowOn(defaultCoroutineDispatcher)
    }

    /**
     * Same as fetchTaskById, but it loads through getTask and builds the chain with isNewTask set
     * to false.
     */
    override suspend fun fetchTaskStatus(id: Long): Flow<PreloadedTaskDetails> {
        return taskRepository.getTask(id).flatMapLatest { task ->
            buildEditTaskFormChain(task)
        }.flowOn(defaultCoroutineDispatcher)
    }

    override suspend fun updateTask(
        task: Task,
        request: TaskChangeRequest,
        headers: Map<String, String>,
    ): Flow<UpdateTaskResult> {
        val statusesFlow = settingsRepository.getStatuses(userPreferences.getServerConfiguration())
        val taskTypesFlow = settingsRepository.getTaskTypes(userPreferences.getServerConfiguration())
        val updateFlow = taskRepository.updateTask(task, request, headers)

        // Each combined emission posts the refreshed statuses and task types to the cached holders
        // and passes the update result through unchanged.
        return combine(statusesFlow, taskTypesFlow, updateFlow) { statuses, taskTypes, result ->
            settingsRepository.statuses.postValue(
                statuses.map { TaskStatus(it.id, it.name, it.code, it.color) }
            )
            // Task types are sorted by descending sortOrder, so orders 1, 3, 2 are posted as 3, 2,
            // 1.
            settingsRepository.taskTypes.postValue(
                taskTypes.map { TaskType(it.id, it.name, it.color, it.sortOrder) }
                    .sortedByDescending { it.sortOrder }
            )
            result
        }.flowOn(defaultCoroutineDispatcher)
    }

    /**
     * Fallback values used when task fields are null while the chain parameter maps are built.
     */
    companion object {
        private const val DEFAULT_CREATOR = 0L
        private const val DEFAULT_CLIENT = 0L
        private const val DEFAULT_EXECUTOR = -1L
        private const val DEFAULT_EXECUTOR_GROUP = -1L
        private const val DEFAULT_INITIATOR = -1L
        private const val DEFAULT_INITIATOR_GROUP = -1L
        private val DEFAULT_OBSERVERS = emptyArray<Long>()
        private val DEFAULT_OBSERVER_GROUP = emptyArray<Long>()
        private val DEFAULT_PRIORITY = 0L
        private val DEFAULT_PRIORITY_CRITICALITY = 0L
        private val DEFAULT_PRIORITY_INFLUENCE = 0L
        private val DEFAULT_SERVICE_PATH = ""
        private val DEFAULT_STATUS = 0
        private val DEFAULT_TAG = 0
        private val DEFAULT_TASKTYPE = 0L
        private val DEFAULT_WORKFLOW = 0L

        /**
         * Usage condition codes sent as p_usagecondition. The creating chain sends the first, and
         * the edit chains send the other two.
         */
        private val USAGE_CONDITION_CREATE = 1
        private val USAGE_CONDITION_EDIT = 4
        private val USAGE_CONDITION_VIEW = 5

        private val DEFAULT_SERVICE_SETTING_ADMIN_ID = 0L
    }
}
