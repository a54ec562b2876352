/*
 * Supplies task services and the task-changes bundle by combining the settings repository, the
 * task repository and user preferences, with every method reading `serverConfiguration` when it is
 * called. `fetchAll` and `findService` read the live service flow. `fetchFirst` picks recent or
 * popular services. `syncServices` runs a server chain and then reads `selectedServicesFlow`,
 * which `removeService` also reads as a snapshot. `saveService` joins type fields, the raw rules
 * response and a rules set into one `PreloadedTaskChanges`. The flow-building methods move their
 * mapping onto `defaultCoroutineDispatcher` through `flowOn`.
 */
package app.tasks

import appmodel.LinkKind
import app.additionalfields.converter.AdditionalFieldsConverters
import converter.RulesConverters
import db.AppPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import ru.valridex.intradesk.common.data.model.Service
import ru.valridex.intradesk.common.data.model.TaskTypeItem
import ru.valridex.intradesk.data.model.task.additionalfields.Data
import ru.valridex.intradesk.data.model.task.additionalfields.Value
import app.hints.ServiceTaskFilter
import app.task2.SettingsRepository
import app.task2.TaskRepository
import app.task.model.PreloadedTaskChanges
import fields.FieldType
import app.task.Task

class TaskServiceChains(
    private val taskRepository: TaskRepository,
    private val settingsRepository: SettingsRepository,
    private val userPreferences: AppPreferences,
    private val defaultCoroutineDispatcher: CoroutineDispatcher,
) :
    ServiceRemoteSource {

    /**
     * Turns the flat list into a forest of roots. Children are grouped by `parentId` and attached
     * with `setChildren`, then only services without a parent are kept. Example: A(id 1, no
     * parent), B(parent 1), C(parent 1) gives [A with children {B, C}]. A child whose parent is
     * missing from the list is dropped.
     */
    override suspend fun fetchAll(): Flow<List<Service>> {
        return settingsRepository.getServicesFlowFor(
            linkKind = LinkKind.TASK,
            createCard = false,
            config = userPreferences.serverConfiguration,
        ).map { services ->
            if (!services.isNullOrEmpty()) {
                // Root services are left out here, so this map's keys are only real parent ids.
                val childrenByParent = services
                    .filter { it.parentId != null }
                    .groupBy { it.parentId }

                services
                    .map { service ->
                        childrenByParent[service.id]?.let { service.setChildren(it.toSet()) }
                        // The same instance is returned after `setChildren` mutates it, so the
                        // emitted roots are the repository's own objects.
                        service
                    }
                    .filter { it.parentId == null }
            } else {
                emptyList()
            }
        }
            .flowOn(defaultCoroutineDispatcher)
    }

    /**
     * Recent filter entries come first, then popular services newest first, with duplicates
     * removed and at most four kept. Example: filter [x] and popular [a, b, c, d] give [x, d, c,
     * b]. Entries whose `serviceId` is not among the loaded services are skipped, so fewer than
     * four may result. Both lists are read on each emission of `data`.
     */
    override suspend fun fetchFirst(): Flow<List<Service>> {
        return settingsRepository.getServicesFor(
            linkKind = LinkKind.TASK,
            createCard = false,
            config = userPreferences.serverConfiguration
        ).map { data ->

            val lastUsedServices =
                (settingsRepository.selectedFilterFlow.value + userPreferences.popularServices.reversed()).distinct()
                    .take(4)
            lastUsedServices.mapNotNull { service ->

                data.firstOrNull { allService -> allService.id == service.serviceId }
                    ?.let { globalService ->
                        val taskType = globalService.taskTypes.firstOrNull {
                            // Prefers the task type saved with the entry and falls back to the
                            // service's first type.
                            it.itemId == service.typeId
                        } ?: globalService.taskTypes.firstOrNull()
                        // Returns a copy holding one task type, or none when the service has no
                        // types, with the entry's pinned flag.
                        globalService.copy(
                            isPinned = service.isPinned,
                            taskTypes = listOfNotNull(taskType)
                        )
                    }
            }
        }
            .flowOn(defaultCoroutineDispatcher)
    }

    /**
     * Asks the server for the client service list as a tree, limited to the given initiator
     * groups. The flow gives the services it answered (kept in the settings repository).
     */
    override suspend fun syncServices(ids: List<Long>): Flow<List<Service>> = flow {
        // The settings nest as `tmp_servicelist_settings` inside the tree map that the chain call
        // receives.
        val config = userPreferences.serverConfiguration
        val listSettings = mutableMapOf<String, Any>().apply {
            put("initiatorgroups", ids)
            put("initiatorisclient", true)
            put("mode", "tree")
        }
        val tree = mutableMapOf<String, Any>().apply {
            put("tmp_servicelist_settings", listSettings)
        }
        // Called only for its effect; its return value is not used here.
        settingsRepository.fetchRulesForInitiator(
            config = config,
            alias = "ShowClientServiceListChainV2",
            tree = tree
        )
        // Read after the call returns, so it reflects whatever the fetch stored. A null value
        // emits an empty list.
        emit(settingsRepository.selectedServicesFlow.value.orEmpty())
    }

    /**
     * Builds the chain parameters from the task, with nulls replaced by zero or empty arrays. It
     * then combines three flows: `combine` waits until each has emitted once and emits again
     * whenever any of them emits.
     */
    override suspend fun saveService(
        task: Task,
        service: Service
    ): Flow<PreloadedTaskChanges> {

        val config = userPreferences.serverConfiguration
        val userInfo = settingsRepository.clientStateFlow.value
        // A service without task types falls back to a `TaskTypeItem` built from 0, an empty
        // string and false. This way `typeId` and `typeName` always have a value.
        val firstType = service.taskTypes.firstOrNull()
            ?: TaskTypeItem(0, "", false)
        val typeId = firstType.id
        val typeName = firstType.name

        val params = mutableMapOf<String, Any>().apply {
            put("p_creator", task.creator ?: 0L)
            put("p_executor", task.executor ?: 0L)
            put("p_executorgroup", task.executorGroup ?: 0L)
            // The initiator is the current client's `sub`, or 0 when no client state is loaded
            // yet.
            put("p_initiator", userInfo?.sub ?: 0)
            put("p_notresponsibleexecutor", arrayOf<Long>())
            put("p_observer", task.observers ?: arrayOf<Long>())
            put("p_observergroup", task.observerGroup ?: arrayOf<Long>())
            put("p_priority", task.priority ?: 0L)
            put("p_service", service.path ?: "")
            put("p_service_settingadminid", service.adminSettingId ?: 0L)
            put("p_status", task.status ?: 0L)
            put("p_tag", task.tags ?: arrayOf<Long>())
            put("p_tasktype", typeId)
            put("p_usagecondition", arrayOf(4, 21))
            put("p_workflow", task.workflow ?: 0L)
        }
        val alias = "UiTaskEditingServiceChangeChain"
        // The `true` argument is passed unchanged to the task repository.
        val fieldsFlow = taskRepository.getTaskTypeFields(typeId, true)
        // The same alias and parameters are sent twice: once for the raw response (`changes`) and
        // once for the per-alias rules set (`rulesSet`).
        val rawRulesFlow = settingsRepository.fetchRulesResponse(config, alias, params)
        val additionalRulesFlow = settingsRepository.fetchRules(config, alias, params)

        return combine(
                fieldsFlow,
                rawRulesFlow,
                additionalRulesFlow
            ) { fields, changes, rulesSet->

                PreloadedTaskChanges(
                    service = service,
                    id = task.id,
                    taskType = typeId,
                    taskTypeName = typeName
                ).apply {

                    // Executor
                    if ((changes.executor?.isEmpty ?: false).not()) {
                        // The guard passes when `changes.executor` is null or not empty. A null
                        // executor therefore assigns null here. Only an entry flagged empty keeps
                        // the default.
                        this.executor = changes.executor?.data?.id
                    }

                    // Executor group
                    if ((changes.executorGroup?.isEmpty ?: false).not()) {
                        // Same guard as the executor: a null group entry assigns null.
                        this.executorGroup = changes.executorGroup?.data?.id
                    }

                    // Observers
                    if ((changes.observerList?.isEmpty ?: false).not()) {
                        // Each observer entry is reduced to its id. A null list leaves `observers`
                        // null.
                        this.observers = changes.observerList?.data?.map { it.id }?.toMutableList()
                    }

                    // Observer groups
                    if ((changes.observerGroupList?.isEmpty ?: false).not()) {
                        this.observerGroup = changes.observerGroupList?.data?.map { it.id }?.toMutableList()
                    }

                    // Workflow
                    changes.workFlow?.data?.id?.let {
                        // Unlike executor, workflow is set only when an id is present.
                        this.workFlowId = it
                    }

                    // Name
                    if (changes.name?.data.isNullOrEmpty().not()) {
                        // Strips one pair of surrounding quotes, only when both ends have one.
                        // Example: "\"Fix\"" becomes Fix.
                        this.name = changes.name?.data?.removeSurrounding("\"")
                    }

                    // Description
                    if (changes.description?.data.isNullOrEmpty().not()) {
                        this.description = changes.description?.data?.removeSurrounding("\"")
                    }

                    // Priority
                    if (changes.priority?.data.isNullOrEmpty().not()) {
                        // A priority that is not numeric after unquoting becomes null.
                        this.priority = changes.priority?.data?.removeSurrounding("\"")?.toLongOrNull()
                    }

                    // Tags
                    if (changes.tagsList?.data.isNullOrEmpty().not()) {
                        // Only runs when the tag data string is non-empty.
                        this.tags = changes.tagsList?.parseLongList()?.toMutableList()
                    }

                    // Additional fields
                    this.additionFields = fields
                        .filter { it.isAdditional == true }
                        .mapNotNull { field ->
                            val value = Value()
                            // Each additional field must have an alias. This throws before the try
                            // below, so the exception leaves the combine.
                            val fieldAlias = field.alias!!

                            // Any exception while reading or converting a value is swallowed. The
                            // field is then judged by what `value` already holds.
                            try {
                                // A null or empty rules set, or no entry for this alias, leaves
                                // `value` empty, so the field is dropped below.
                                rulesSet?.takeUnless { it.isEmpty() }
                                    ?.get(fieldAlias)
                                    ?.let { changes ->

                                        when {
                                            // The alias's start is compared with the FieldType values,
                                            // ignoring case. An alias that matches none of them
                                            // leaves the value empty.
                                            fieldAlias.startsWith(
                                                FieldType.STRING.value,
                                                ignoreCase = true
                                            ) -> {
                                                value.stringvalue = changes.data
                                            }

                                            fieldAlias.startsWith(
                                                FieldType.TEXT.value,
                                                ignoreCase = true
                                            ) -> {
                                                // Turns the two-character sequence backslash-n into
                                                // a real line break. Example: a\nb becomes two
                                                // lines.
                                                value.stringvalue =
                                                    changes.data?.replace("\\n", "\n")
                                            }

                                            fieldAlias.startsWith(
                                                FieldType.NUMBER.value,
                                                ignoreCase = true
                                            ) -> {
                                                // Text that is not a number gives null, leaving the
                                                // value empty.
                                                value.numericvalue = changes.data?.toDoubleOrNull()
                                            }

                                            fieldAlias.startsWith(
                                                FieldType.DOUBLE.value,
                                                ignoreCase = true
                                            ) -> {
                                                value.numericvalue = changes.data?.toDoubleOrNull()
                                            }

                                            fieldAlias.startsWith(
                                                FieldType.BOOLEAN.value,
                                                ignoreCase = true
                                            ) -> {
                                                // Only "true" in any case gives true. Any other text
                                                // gives false, which still counts as a set value.
                                                value.boolvalue = changes.data?.toBoolean()
                                            }

                                            fieldAlias.startsWith(
                                                FieldType.DATE_TIME.value,
                                                ignoreCase = true
                                            ) -> {
                                                // DATE_TIME is tested before DATE, so the branch
                                                // order decides which one catches an alias matching
                                                // both.
                                                value.datevalue =
                                                    changes.data?.removeSurrounding("\"")
                                            }

                                            fieldAlias.startsWith(
                                                FieldType.DATE.value,
                                                ignoreCase = true
                                            ) -> {
                                                value.datevalue =
                                                    changes.data?.removeSurrounding("\"")
                                            }

                                            fieldAlias.startsWith(
                                                FieldType.SINGLE_SELECT.value,
                                                ignoreCase = true
                                            ) -> {
                                                value.stringvalue = changes.data
                                            }

                                            fieldAlias.startsWith(
                                                FieldType.MULTI_SELECT.value,
                                                ignoreCase = true
                                            ) -> {
                                                // The list is parsed from the raw data string.
                                                value.liststringvalue = changes.data?.parseStringList()
                                            }
                                        }

                                    }

                            } catch (e: Exception) {
                                // nothing
                            }

                            // Only fields that received a value are converted. The others become
                            // null and are dropped by `mapNotNull`.
                            if (!value.isEmpty) {
                                AdditionalFieldsConverters.dataToDomain(
                                    Data(
                                        alias = field.alias,
                                        value = value,
                                        fieldId = field.id
                                    )
                                )
                            } else {
                                null
                            }
                        }

                    // Unlike `additionFields`, this keeps every field of the type, additional or
                    // not.
                    val typeFields = fields
                    this.fields = typeFields

                    // Access entries the converter cannot map are dropped. A missing access list
                    // leaves `rules` null.
                    this.rules = (changes.accessList?.mapNotNull {

                        RulesConverters.toAccessFields(it)
                    })?.toMutableList()

                    // Переходы в статусы
                    this.toStatus = changes.toStatus?.mapNotNull {
                        // Status transitions follow the same rule: unconvertible entries are
                        // dropped, and a missing list leaves the property null.
                        RulesConverters
                            .toToStatus(it)
                    }?.toMutableList()

                    // Макросы
                    this.macros = changes.macrosList?.mapNotNull {
                        // Macros are mapped the same way, and stay null when the list is absent.
                        RulesConverters
                            .toMacros(it)
                    }?.toMutableList()

                    // Unlike the lists above, card buttons fall back to an empty list rather than
                    // null.
                    this.cardButtons =
                        changes.cardButtonList?.mapNotNull { RulesConverters.toCardButton(it) }
                            ?: emptyList<access.model.CardButton>()

                    // The recommendation is copied as raw data, with no unquoting.
                    this.recommendation = changes.recommendation?.data
                }
            }
            .flowOn(defaultCoroutineDispatcher)
    }

    /**
     * Filters the flat service list by the input, not the tree built by `fetchAll`. A null list
     * filters as empty.
     */
    override suspend fun findService(input: String): Flow<List<Service>> {
        return settingsRepository.getServicesFlowFor(
            linkKind = LinkKind.TASK,
            createCard = false,
            config = userPreferences.serverConfiguration
        ).map {
            ServiceTaskFilter.INSTANCE.filterServices(it.orEmpty(), input) as List<Service>
        }
            .flowOn(defaultCoroutineDispatcher)
    }

    /**
     * Works on a snapshot of `selectedServicesFlow`. When exactly one service has task types, that
     * service alone is returned and `cid` is ignored. Otherwise the whole snapshot is filtered by
     * `cid`.
     */
    override suspend fun removeService(cid: String): Flow<List<Service>> {
        val services = settingsRepository.selectedServicesFlow.value?.toList() ?: emptyList()
        val servicesCount = services.count { it.taskTypes.isNotEmpty() }
        val data = if (servicesCount == 1) {
            services.firstOrNull { it.taskTypes.isNotEmpty() }
                ?.let {
                    listOf(it)
                }
        } else {
            ServiceTaskFilter.INSTANCE.filterServices(
                services,
                cid
            ) as List<Service>
        }
        // Emits once and completes. A null result becomes an empty list.
        return flowOf(data ?: emptyList())
    }
}
