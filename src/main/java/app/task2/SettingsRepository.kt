package app.task2

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import app.additionalfields.converter.toDomain
import ru.valridex.intradesk.common.data.model.FilterState
import ru.valridex.intradesk.common.data.model.IntentArticleDetail

import access.model.Macros
import app.hints.ServiceTaskFilter
import app.AppLogger
import app.task2.mapper.toAccessFields
import app.task2.mapper.toDictionaryItem
import app.task2.mapper.toFieldList
import app.task2.mapper.toMacro
import app.task2.mapper.toToStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import access.model.RulesForEditTask
import androidx.lifecycle.MutableLiveData
import app.additionalfields.converter.PriorityConverters.toCriticalityDb
import app.additionalfields.converter.PriorityConverters.toCriticalityPriority
import app.additionalfields.converter.PriorityConverters.toInfluenceDb
import app.additionalfields.converter.PriorityConverters.toInfluencePriority
import app.additionalfields.converter.RawRulesConverter
import app.additionalfields.converter.StatusConverters.toStatusDb
import app.network.NetworkService
import appmodel.UriConfiguration
import fb.TaskStatus
import fb.TaskType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.MutableStateFlow
import app.db.model.Status
import app.tasklist.FilterItem
import ru.valridex.intradesk.common.data.model.IntentTaskDetail
import ru.valridex.intradesk.data.remote.request.RulesRequest
import ru.valridex.intradesk.data.remote.response.RulesForArray
import ru.valridex.intradesk.db.data.room.DbManager
import ru.valridex.intradesk.data.model.settings.CriticalityPriority
import ru.valridex.intradesk.data.model.settings.InfluencePriority
import ru.valridex.intradesk.data.remote.model.ApiClientFieldsSettings
import ru.valridex.intradesk.data.remote.model.ApiTaskField
import ru.valridex.intradesk.data.remote.response.RulesResponse
import app.task.AccessRulesCollection
import app.task.TaskEvaluation
import userrules.UserCustomFieldsRules
import userrules.UserInfo

class SettingsRepository @JvmOverloads constructor(
    internal val networkService: NetworkService,
    internal val dbManager: DbManager,
    internal val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : app.repository.SettingsRepository, repository.ClientsSettingsRepository, repository.AssetsSettingsRepository,
    app.repo.UploadSettings, app.quality.QaSettingsRepository {

    /** The asset a link asked to open (AssetsSettingsRepository), until the asset list opens it. */
    private val assetDetailFlow = kotlinx.coroutines.flow.MutableStateFlow<ru.valridex.intradesk.common.data.model.IntentAssetsDetail?>(null)

    override fun getDetailFlow() = assetDetailFlow

    /** The client card's field settings (ClientsSettingsRepository); empty until they are received. */
    @Volatile
    var clientFieldSettings: List<app.clientfield.ClientField> = emptyList()

    override fun getFieldSettings(): List<app.clientfield.ClientField> = clientFieldSettings

    /** The saved filters of the clients and client users lists (ClientsSettingsRepository). */
    private val savedClientsFilter = MutableStateFlow<ru.valridex.intradesk.common.data.model.FilterState?>(null)
    private val savedUsersFilter = MutableStateFlow<ru.valridex.intradesk.common.data.model.FilterState?>(null)

    override fun getClientsFilter(): kotlinx.coroutines.flow.StateFlow<ru.valridex.intradesk.common.data.model.FilterState?> = savedClientsFilter

    override fun getUsersFilter(): kotlinx.coroutines.flow.StateFlow<ru.valridex.intradesk.common.data.model.FilterState?> = savedUsersFilter

    // The article list's shared state (app.repository.SettingsRepository).
    private val savedArticleFilter = MutableStateFlow<FilterState?>(null)

    private val pendingArticleIntent = MutableStateFlow<IntentArticleDetail?>(null)

    private val articlesReady = MutableSharedFlow<Boolean>()

    override fun getSavedFilterFlow(): MutableStateFlow<FilterState?> = savedArticleFilter

    override fun getIntentArticleFlow(): MutableStateFlow<IntentArticleDetail?> = pendingArticleIntent

    override fun getReadyEvents(): MutableSharedFlow<Boolean> = articlesReady

    /**
     * Сохранение настроек полей в бд
     */
    class SaveFieldsSettings(
        private val settings: ApiClientFieldsSettings,
        private val repository: SettingsRepository
    ) {
        suspend operator fun invoke() {
            val fieldList = settings.toFieldList()
            repository.dbManager.fieldsDao.processBatch(fieldList)
        }
    }

    /**
     * Замена сохранённых правил задачи: удаление старых записей и запись новых
     */
    class ReplaceRulesLog(
        private val response: RulesResponse,
        private val taskId: Long,
        private val outer: SettingsRepository
    ) {
        suspend operator fun invoke() {
            try {
                // Each block runs only when its list is present: null leaves the stored rows
                // untouched, while an empty list clears them for this task.
                response.accessList?.let { accessFields ->
                    val oAccessFields = accessFields.mapNotNull { it.toAccessFields(taskId) }
                    // Mapping runs before the delete, so a mapping exception leaves the old rows
                    // in place.
                    outer.dbManager.accessFieldsDao.deleteByTaskId(taskId)
                    outer.dbManager.accessFieldsDao.insert(oAccessFields)
                }
                response.toStatus?.let { toStatus ->
                    val oTo = toStatus.mapNotNull { it.toToStatus(taskId) }
                    outer.dbManager.toStatusDao.deleteByTaskId(taskId)
                    outer.dbManager.toStatusDao.insertAll(oTo)
                }
                response.macrosList?.let { macroList ->
                    val domainModels = macroList.mapNotNull { it.toMacro(taskId) }
                    outer.dbManager.historyEventDao.deleteByParentId(taskId)
                    outer.dbManager.historyEventDao.insertAll(domainModels)
                }
                response.autoFillNames?.let { names ->
                    outer.dbManager.batchReader.readBatch(names.map { it.toDictionaryItem() })
                }
            } catch (e: Exception) {
                // Any failure is only logged. Blocks that already ran stay applied, because
                // nothing here groups them into one unit.
                AppLogger.log("SettingsRepository","clearLocationLog "+e.localizedMessage)
            }
        }
    }

    /**
     * Поток списков, пропущенных через фильтр услуг с пустой строкой
     */
    class JoinedListFlow(private val upstream: Flow<*>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(JoinedListCollector(collector))
        }
    }
    class JoinedListCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // A null or non-list value makes this cast throw, and the exception reaches the
            // collector of the flow.
            value as List<*>
            val res = ServiceTaskFilter.INSTANCE.filterServices(value, "")
            collector.emit(res)
        }
    }

    class TaskFieldAdditionalComparator : java.util.Comparator<ApiTaskField> {
        override fun compare(o1: ApiTaskField, o2: ApiTaskField): Int {
            // compareValues puts null before any value, and false before true.
            return compareValues(o1.isAdditionalField, o2.isAdditionalField)
        }
    }

    class TaskFieldReverseSortNumberComparator : java.util.Comparator<ApiTaskField> {
        override fun compare(o1: ApiTaskField, o2: ApiTaskField): Int {
            // The arguments are swapped, so larger sort numbers come first (5, 3, 1) and null sort
            // numbers come last.
            return compareValues(o2.sortNumber, o1.sortNumber)
        }
    }

    class CriticalityPriorityComparator : Comparator<CriticalityPriority> {
        override fun compare(o1: CriticalityPriority, o2: CriticalityPriority): Int {
            // Ascending by sortOrder, with null first. InfluencePriorityComparator uses the same
            // rule.
            return compareValues(o1.sortOrder, o2.sortOrder)
        }
    }

    class InfluencePriorityComparator : Comparator<InfluencePriority> {
        override fun compare(o1: InfluencePriority, o2: InfluencePriority): Int {
            return compareValues(o1.sortOrder, o2.sortOrder)
        }
    }

    class FieldComparator : Comparator<Macros> {
        override fun compare(o1: Macros, o2: Macros): Int {
            val i1 = o1.sortOrder
                val i2 = o2.sortOrder
            // Ascending by sortOrder, with null first.
            return compareValues(
                i1,
                i2
            )
        }
    }

    /** The tenant's task statuses, task types and priorities as last read (the card and forms look names up here). */
    val statuses = MutableLiveData<List<TaskStatus>>()

    /** The user's access rules, once loaded; null until then (the expenses screen then grants no rights). */
    val accessRights = MutableStateFlow<permission.AccessRights?>(null)
    val taskTypes = MutableLiveData<List<TaskType>>()
    val criticalityPriorities = MutableLiveData<List<CriticalityPriority>>()
    val influencePriorities = MutableLiveData<List<InfluencePriority>>()

    /** The task statuses as last read by [getStatuses] (the task list's kanban columns); null before. */
    val servicesFlow = MutableStateFlow<List<Status>?>(null)

    /** The task list's settings of the signed-in user; null when none were given. */
    val userInfo = MutableStateFlow<TaskListUserInfo?>(null)

    /** The tags the task list offers to filter by. */
    val tagsFlow = MutableStateFlow<List<FilterItem>>(emptyList())

    /** A task link that the task list is to open when it starts (cleared once handled). */
    val userGroupsFlow = MutableStateFlow<IntentTaskDetail?>(null)

    /** The statuses: GET {base}settings/api/Statuses; stored for the list's colours and kept in [statuses]. */
    suspend fun getStatuses(config: UriConfiguration?): Flow<List<TaskStatus>> = flow {
        val response = networkService.getStatuses("${config!!.baseUri}settings/api/Statuses").bodyOrThrow()
        dbManager.recordDao().deleteAll()
        dbManager.recordDao().insertAll(response.mapNotNull { toStatusDb(it) })
        servicesFlow.value = response.mapNotNull { toStatusDb(it) }
        val list = response.map { TaskStatus(it.id, it.name, null, it.uiColorCode) }
        statuses.postValue(list)
        emit(list)
    }.flowOn(ioDispatcher)

    /** The tenant's task evaluations (rating marks): GET {base}settings/api/TaskEvaluations (path not visible in the code: a guess); kept in [ruleListFlow], by value. */
    suspend fun getTaskEvaluations(config: UriConfiguration?): Flow<List<TaskEvaluation>> = flow {
        val response = networkService.getTaskEvaluations("${config!!.baseUri}settings/api/TaskEvaluations").bodyOrThrow()
        val list = response.map { TaskEvaluation(it.id ?: 0, it.name.orEmpty(), it.value ?: 0L, it.isCommentRequired == true) }
            .sortedBy { it.value }
        ruleListFlow.value = list
        emit(list)
    }.flowOn(ioDispatcher)

    /** The task types: GET {base}settings/api/TaskTypes (rows of id, name, color, sortOrder). */
    suspend fun getTaskTypes(config: UriConfiguration?): Flow<List<TaskType>> = flow {
        val rows = networkService.getSettings("${config!!.baseUri}settings/api/TaskTypes").bodyOrThrow()
        val list = rows.map { row ->
            fun value(key: String) = row.entries.firstOrNull { it.key.equals(key, true) }?.value
            TaskType(value("id")!!.toLong(), value("name"), value("color"), value("sortOrder")?.toIntOrNull() ?: 0)
        }
        taskTypes.postValue(list)
        emit(list)
    }.flowOn(ioDispatcher)

    /** The priorities of all three kinds: GET {base}settings/api/Priorities/Combined; criticality and influence kept and stored. */
    suspend fun getPriorities(config: UriConfiguration?): Flow<Unit> = flow {
        val response = networkService.getCombinedPriorities("${config!!.baseUri}settings/api/Priorities/Combined").bodyOrThrow()
        val criticality = response.priorityCriticalities.orEmpty().map { toCriticalityDb(it) }
        val influence = response.priorityInfluences.orEmpty().map { toInfluenceDb(it) }
        // The task priorities are stored: the task list colours its cards by them and the card's
        // priority picker lists them.
        dbManager.priorityDao().insertAll(response.priorities.orEmpty().mapNotNull {
            app.additionalfields.converter.PriorityConverters.toDb(it, app.db.model.PriorityType.TASK)
        })
        criticalityPriorities.postValue(criticality.map { toCriticalityPriority(it) }.sortedWith(CriticalityPriorityComparator()))
        influencePriorities.postValue(influence.map { toInfluencePriority(it) }.sortedWith(InfluencePriorityComparator()))
        emit(Unit)
    }.flowOn(ioDispatcher)

    /** The rules of a chain for a task (fields, statuses, macros, buttons); offline, the stored ones. */
    suspend fun fetchRules(
        config: UriConfiguration,
        chainName: String,
        params: Map<String, Any>,
        taskId: Long,
        isNew: Boolean
    ): Flow<RulesForEditTask> = flow {
        runRulesForTaskEdit(this, true, config, chainName, params, taskId)
    }.flowOn(ioDispatcher)

    /** The answer of a chain (POST {gw}rules/api/rules): the blocks it sets (name, executor, statuses, macros...). */
    suspend fun fetchRulesResponse(config: UriConfiguration, chainName: String, params: Map<String, Any>): Flow<RulesResponse> = flow {
        emit(networkService.getRules("${config.apiGatewayUri}rules/api/rules", RulesRequest(chainName, params)).bodyOrThrow())
    }.flowOn(ioDispatcher)

    /** The raw answer of a chain: POST {gw}rules/api/rules. */
    suspend fun fetchRulesText(config: UriConfiguration, chainName: String, params: Map<String, Any>): Flow<String> = flow {
        val body = networkService.postRulesCheck("${config.apiGatewayUri}rules/api/rules", RulesRequest(chainName, params)).bodyOrThrow()
        emit(body.string())
    }.flowOn(ioDispatcher)

    /** The field values a chain sets, by field alias. */
    suspend fun fetchRules(config: UriConfiguration, chainName: String, params: Map<String, Any>): Flow<Map<String, RulesForArray>> = flow {
        fetchRulesText(config, chainName, params).collect { emit(RawRulesConverter.INSTANCE.parseRules(it, false)) }
    }.flowOn(ioDispatcher)

    /** The tenant's global access rules of the task fields; null until they are loaded (no rule applies then). */
    val eventFlow = MutableStateFlow<AccessRulesCollection?>(null)

    /** The signed-in user's own rules of the task fields; null until they are loaded. */
    val selectionResetFlow = MutableStateFlow<UserCustomFieldsRules?>(null)

    /** Whether the user may edit task fields at all (false limits each field to reading); null while unknown. */
    val loadingFlow = MutableStateFlow<Boolean?>(null)

    /** The signed-in user's settings (task buttons, default company); null until they are loaded. */
    val clientStateFlow = MutableStateFlow<UserInfo?>(null)

    /** The tenant's task evaluations (rating marks), sorted by value; null until they are loaded. */
    val ruleListFlow = MutableStateFlow<List<TaskEvaluation>?>(null)

    /** The field values a chain (e.g. a status button's before-chain) sets, by field alias. */
    suspend fun updateRuleStatus(
        uriConfiguration: UriConfiguration,
        code: String,
        params: Map<String, Any?>
    ): Flow<Map<String, RulesForArray>?> = fetchRules(uriConfiguration, code, params.filterValues { it != null }.mapValues { it.value!! })

    /** Stores the rules a task came with (e.g. a created task's). */
    suspend fun saveRules(taskId: Long, rules: RulesResponse) {
        ReplaceRulesLog(rules, taskId, this)()
    }

    /** The services picked in this session, newest first (the service list offers them before the saved popular ones). */
    val selectedFilterFlow = MutableStateFlow<List<app.task.PopularService>>(emptyList())

    /** The services a client initiator may use, as the last initiator chain answered ([fetchRulesForInitiator]); null before. */
    val selectedServicesFlow = MutableStateFlow<List<ru.valridex.intradesk.common.data.model.Service>?>(null)

    /**
     * The service catalogue for tasks ([appmodel.LinkKind.TASK]: usages TASK and TASK_AND_KB) or the
     * knowledge base (TASK_AND_KB): GET {base}settings/api/services, flat (children name their
     * parentId). For a new card ([createCard]) the services the user is denied are left out.
     */
    suspend fun getServicesFlowFor(
        linkKind: appmodel.LinkKind,
        createCard: Boolean,
        config: UriConfiguration? = null,
    ): Flow<List<ru.valridex.intradesk.common.data.model.Service>?> = flow {
        val usages = if (linkKind == appmodel.LinkKind.TASK) {
            arrayOf(service.ServiceUsage.TASK.code, service.ServiceUsage.TASK_AND_KB.code)
        } else {
            arrayOf(service.ServiceUsage.TASK_AND_KB.code)
        }
        val response = networkService.getServiceList("${config!!.baseUri}settings/api/services", usages).bodyOrThrow()
        val services = response.serviceList?.services
        emit(if (createCard) services?.filter { !it.denied } else services)
    }.flowOn(ioDispatcher)

    /** The service catalogue as [getServicesFlowFor], an empty list when none came. */
    suspend fun getServicesFor(
        linkKind: appmodel.LinkKind,
        createCard: Boolean,
        config: UriConfiguration? = null,
    ): Flow<List<ru.valridex.intradesk.common.data.model.Service>> =
        getServicesFlowFor(linkKind, createCard, config).map { it.orEmpty() }

    /**
     * Runs an initiator chain (POST {gw}rules/api/rules, e.g. ShowClientServiceListChainV2 with
     * the initiator groups in [tree]) and keeps the services it answers in [selectedServicesFlow].
     */
    suspend fun fetchRulesForInitiator(config: UriConfiguration, alias: String, tree: Map<String, Any>) {
        val response = networkService.postRulesForInitiator("${config.apiGatewayUri}rules/api/rules", RulesRequest(alias, tree)).bodyOrThrow()
        selectedServicesFlow.value = response.toDomain()
    }
}

internal val DbManager.accessFieldsDao get() = accessFieldsDao()
internal val DbManager.toStatusDao get() = toStatusDao()
internal val DbManager.historyEventDao get() = historyEventDao()
internal val DbManager.batchReader get() = batchReader()
