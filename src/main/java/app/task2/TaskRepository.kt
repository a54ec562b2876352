package app.task2

import app.additionalfields.converter.convertApiJsonToHistoryList
import app.additionalfields.converter.toDbFieldList
import app.additionalfields.converter.DictionaryConverters.toDictionaryItem
import app.additionalfields.converter.TaskConverters.toModelTaskFromRemote
import app.additionalfields.converter.TaskConverters.toRemoteTaskFromApi
import ru.valridex.intradesk.db.data.room.DbManager
import app.db.model.DbHistory
import app.db.model.DbTask
import app.db.model.DbTaskField
import app.db.model.DbTaskState
import app.hints.ParseUtil
import logging.AppLogger
import app.network.ApiConfig
import app.network.NetworkService
import app.network.HistorySocketListener
import db.AppPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.task.TaskField
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import access.model.RulesForEditTask
import app.additionalfields.converter.DictionaryConverters.toDictionary
import app.additionalfields.converter.RelationsConverters.toTaskRelations
import app.additionalfields.converter.TaskConverters.toModelTaskFromApi
import app.additionalfields.converter.TaskConverters.toRemoteTaskFromModel
import app.additionalfields.converter.toDomain
import app.history.HistoryData
import app.history.HistoryItem
import app.task.Task
import app.task.AssetDetail
import app.task.Assets
import app.additionalfields.converter.toAssetDetail
import app.additionalfields.converter.toAssets
import ru.valridex.intradesk.common.data.model.DropDownList
import app.task.TaskRelation
import app.task.UpdateTaskResult
import app.upload.UploadFilesRepo
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.filters.toFilterState
import app.incident.MassIncident
import ru.valridex.intradesk.common.data.model.FilterState
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import repository.TaskLiteRepository
import api.ApiException
import ru.valridex.intradesk.common.data.model.Dictionary
import ru.valridex.intradesk.common.data.model.FileField
import ru.valridex.intradesk.data.model.settings.StatusTransition
import ru.valridex.intradesk.data.model.task.additionalfields.Fields
import ru.valridex.intradesk.data.remote.request.TaskChangeRequest
import ru.valridex.intradesk.data.remote.request.TaskCreateRequest
import ru.valridex.intradesk.data.remote.response.TaskChangeResponse
import retrofit2.Response
import java.io.File
import java.util.UUID

class TaskRepository(
    internal val networkService: NetworkService,
    internal val apiConfig: ApiConfig,
    internal val dbManager: DbManager
) : TaskLiteRepository, UploadFilesRepo, app.data.TaskRepository, app.members.MembersInfoRepo, repository.ExpenseRepository {

    /** The live task updates of the open task card (SignalR). */
    var historySocketListener: HistorySocketListener? = null
        private set

    var ioDispatcher: CoroutineDispatcher = Dispatchers.IO
        private set

    /** As the app graph builds it (AppModule.provideTaskRepository). */
    constructor(
        userPreferences: AppPreferences,
        networkService: NetworkService,
        dbManager: DbManager,
        historySocketListener: HistorySocketListener,
        ioDispatcher: CoroutineDispatcher
    ) : this(networkService, ApiConfig(userPreferences), dbManager) {
        this.historySocketListener = historySocketListener
        this.ioDispatcher = ioDispatcher
    }

    suspend fun getTaskList(
        fast: Boolean,
        filter: String?,
        skip: Int,
        orderBy: String?,
        top: Int,
        count: Boolean,
        expand: Boolean
    ): Flow<Any> {
        val fastVal = if (fast) "fast" else null

        AppLogger.logger.debug(
            "TaskRepository",
            "getTaskList START for filter:" + filter
        )
        try {
            var filterUrlPart = "";
            // A filter containing "&$" goes into the URL as a query string with "&$" turned into
            // "?$", and it is then not passed as the filter argument. Any other filter, including
            // null, is passed as the argument with no URL suffix.
            if (filter == null || !filter.contains("&$", true)) {
                //Do nothing
            } else {
                // add url part to url param "tasklist/odata/v3/tasks" after word Tasks
                filterUrlPart = filter.replace("&$", "?$")
            }
            val response = networkService.getTasks(
                apiConfig.baseUrl + "tasklist/odata/v3/tasks" + filterUrlPart,
                skip,
                if (filter == null || !filter.startsWith("\$orderby=", true)) orderBy else null,
                top,
                count,
                expand,
                if (filter == null || !filter.contains("&$", true)) filter else null,
                fastVal
            ).body()!!

            var list = ArrayList<DbTask>()
            var fields = ArrayList<DbTaskField>()
            val historyList = ArrayList<DbHistory>()
            // State and priority lists are read once, before the loop, and matched to each task by
            // rowId to set its colour.
            val listState: List<DbTaskState> = dbManager.recordDao().getAll()
            val listPriority = dbManager.priorityDao().getPriorityList()
            val dateNow = Calendar.getInstance()
            val dictionaries = response.dictionaries

            // Dictionary items are stored before any tasks.
            dictionaries?.let { it ->
                val batchReader = dbManager.batchReader()
                val dictList = it.map { toDictionaryItem(it) }
                batchReader.readBatch(dictList)
            }


            response.value?.forEachIndexed { index, data ->

                dictionaries?.firstOrNull { it.id == data.executor && it.type == "user" }?.name
                    ?.let { data.executorName = it }
                dictionaries?.firstOrNull { it.id == data.creator && (it.type == "user" || it.type == "usergroup") }?.name
                    ?.let { data.createdBy = it }
                dictionaries?.firstOrNull { it.id == data.initiator && it.type == "user" }?.name
                    ?.let { data.initiatorName = it }
                dictionaries?.firstOrNull { it.id == data.initiatorGroup && it.type == "usergroup" }?.name
                    ?.let { data.initiatorGroupName = it }
                // This writes initiatorGroupName too, so a match on initiatorClient replaces the
                // one found for initiatorGroup.
                dictionaries?.firstOrNull { it.id == data.initiatorClient && it.type == "usergroup" }?.name
                    ?.let { data.initiatorGroupName = it }
                dictionaries?.firstOrNull { it.id == data.status && it.type == "status" }?.name
                    ?.let { data.statusName = it }

                dictionaries?.firstOrNull { it.id == data.priority && it.type == "priority" }?.name
                    ?.let { data.priorityName = it }

                dictionaries?.firstOrNull { it.id == data.priorityCriticality && it.type == TaskField.PRIORITY_CRITICALITY.key }?.name
                    ?.let { data.priorityCriticalityName = it }

                dictionaries?.firstOrNull { it.id == data.priorityInfluence && it.type == TaskField.PRIORITY_INFLUENCE.key }?.name
                    ?.let { data.priorityInfluenceName = it }

                dictionaries?.firstOrNull { it.id == data.executorGroup && it.type == "usergroup" }?.name
                    ?.let { data.executorGroupName = it }

                dictionaries?.firstOrNull { it.id == data.taskType && it.type == "tasktype" }?.name
                    ?.let { data.taskTypeName = it }

                var typeInfoList = dictionaries?.filter { it.type == "tasktype" }?.associate { d ->
                    d.id to d.name
                }


                val state = listState.firstOrNull { it.rowId == data.status }
                state?.let { data.statusColor = it.uiColorCode }

                listPriority.firstOrNull { it.rowId == data.priority }?.let { data.priorityColor = it.uiColorCode };

                // If a task's history fails to parse, only that history is lost. The task itself
                // is still stored.
                try {
                    data.lifetime?.let {
                        convertApiJsonToHistoryList(
                            it,
                            data.id
                        )?.let { it1 -> historyList.addAll(it1) }
                    }
                } catch (ex: java.lang.Exception) {
                    AppLogger.logger.error(
                        "TaskRepository",
                        "getTaskList pars history item " + ex.localizedMessage
                    )
                }
                try {
                    // With neither date set, the empty string goes to the parser. If parsing
                    // fails, the catch below leaves appVisitedVisible unchanged.
                    val datemodified = data.updatedAt ?: data.createdAt ?: ""
                    val date = ParseUtil.INSTANCE.toCalendar(ParseUtil.INSTANCE.parseIsoDate(datemodified))
                    val diffInMsec = dateNow.timeInMillis - date.timeInMillis

                    // tasks not yet visited are marked when changed within the last 14 days
                    if (!data.isVisited) {
                        // 14 * 86400 * 1000 = 1,209,600,000 ms, which still fits in an Int.
                        data.appVisitedVisible = diffInMsec < 14 * 86400 * 1000
                    }
                } catch (ex: java.lang.Exception) {
                    AppLogger.logger.error(
                        "TaskRepository",
                        "getTaskList appVisitedVisible " + ex.localizedMessage
                    )
                }

                val item = toRemoteTaskFromApi(data)
                // Positions are 1-based across pages. For example, with skip = 40 the first item
                // gets 41.
                item.sortForResult = skip + index + 1
                list.add(item)

                val dbitems = data.additionalFields?.let {
                    toDbFieldList(
                        it,
                        data.id
                    )
                }
                dbitems?.let { fields.addAll(it) }
            }

            // The first page merges records. Later pages replace them.
            if (skip == 0)
                dbManager.recordRepository().mergeRecords(list, fields)
            else
                dbManager.recordRepository().replaceRecords(list, fields)

            var feed = dbManager.feedSyncer()
            feed.saveAllDefault(historyList)
        } catch (ex: Exception) {
            AppLogger.logger.error("TaskRepository", "getTaskList " + ex.localizedMessage)
        }

        // The result always comes from the database, so a failed request still returns cached
        // tasks for this range.
        var result = dbManager.recordRepository().listRange(top, skip)
            .map { toModelTaskFromRemote(it) }

        return result.asFlow()
    }

    /** Tasks of the list collection matching an OData filter ({base}tasklist/odata/v3/tasks), as models. */
    private suspend fun tasksByFilter(filter: String, count: Boolean = false): List<Task> =
        networkService.getTaskByFilter(apiConfig.baseUrl + "tasklist/odata/v3/tasks", filter, count)
            .bodyOrThrow().value.orEmpty().map { toModelTaskFromApi(it) }

    /** The task with this id, read from the server. */
    suspend fun getTask(id: Long): Flow<Task> = flow {
        emit(tasksByFilter("id eq $id").firstOrNull() ?: throw NoSuchElementException("task $id"))
    }.flowOn(ioDispatcher)

    /** The task with this number (links, pushes and hints carry the number). */
    suspend fun getTaskById(number: Long): Flow<Task> = loadTask(number, "tasknumber eq $number", false)

    /** The first task matching the filter; a task not found fails the flow. */
    suspend fun loadTask(taskId: Long, filter: String, count: Boolean): Flow<Task> = flow {
        emit(tasksByFilter(filter, count).firstOrNull() ?: throw NoSuchElementException("task $taskId"))
    }.flowOn(ioDispatcher)

    /** A page of tasks matching the filter, lifetime left out. */
    suspend fun searchTasks(skip: Int, top: Int, filter: String?): Flow<List<Task>> = flow {
        val response = networkService.getTasks(
            apiConfig.baseUrl + "tasklist/odata/v3/tasks", skip, null, top, false, true, filter, null
        ).bodyOrThrow()
        emit(response.value.orEmpty().map { toModelTaskFromApi(it) })
    }.flowOn(ioDispatcher)

    /** A client's tasks (TaskLiteRepository): a page of tasks matching the filter. */
    override fun getTaskLites(top: Int, skip: Int, filter: String): Flow<List<Task>> =
        flow { emitAll(searchTasks(skip, top, filter)) }

    /** Stores a task (e.g. one just created) in the task cache. */
    suspend fun saveTask(task: Task) {
        dbManager.recordRepository().replaceRecords(listOf(toRemoteTaskFromModel(task)), emptyList())
    }

    /** The related tasks of a task: GET {base}taskform/api/tasks/{id}/relations. */
    suspend fun getTaskRelations(id: Long): Flow<TaskRelation> = flow {
        val response = networkService.getTaskRelations(apiConfig.baseUrl + "taskform/api/tasks/$id/relations").bodyOrThrow()
        emit(toTaskRelations(response.first()))
    }.flowOn(ioDispatcher)

    /** A reply text improved by the AI service: POST {base}taskform/api/ai/improve (path not visible in the code: a guess). */
    suspend fun improveText(text: String): Flow<app.task.AiResult> = flow {
        val response = networkService.improveText(
            apiConfig.baseUrl + "taskform/api/ai/improve",
            ru.valridex.intradesk.data.remote.request.AiImproveRequest(text)
        ).bodyOrThrow()
        emit(app.task.AiResult(response.message.orEmpty()))
    }.flowOn(ioDispatcher)

    /** Assets a task may link: matching [searchKey], of the task's client and of the chosen types (up to 999). */
    suspend fun getAssets(searchKey: String, clientId: Long?, types: List<DropDownList>): Flow<List<Assets>> = flow {
        val response = networkService.doTaskAssetsCall(
            apiConfig.baseUrl + "taskform/api/assets", searchKey, clientId, types.map { it.id }, 999
        ).bodyOrThrow()
        emit(response.assets.mapNotNull { it.toAssets(response.dictionary) })
    }.flowOn(ioDispatcher)

    /** One asset's card; an answer that does not map to an asset yields nothing. */
    suspend fun getAssetDetail(id: Long): Flow<AssetDetail> = flow {
        networkService.getAssetDetail(apiConfig.baseUrl + "taskform/api/assets/$id").bodyOrThrow()
            .toAssetDetail()?.let { emit(it) }
    }.flowOn(ioDispatcher)

    /** The status transitions of a task: GET {base}taskform/api/tasks/{id}/statustransitions. */
    suspend fun getStatusTransitions(id: Long): Flow<List<StatusTransition>> = flow {
        emit(networkService.getStatusTransitions(apiConfig.baseUrl + "taskform/api/tasks/$id/statustransitions").bodyOrThrow())
    }.flowOn(ioDispatcher)

    /** The field settings of a task type: GET {base}taskform/api/tasktypes/{type}/fields (isNew: of the create form). */
    suspend fun updateTaskFlag(taskType: Long, isNew: Boolean): Flow<List<Fields>> = flow {
        emit(networkService.getTaskAdditionalFields(apiConfig.baseUrl + "taskform/api/tasktypes/$taskType/fields?isNew=$isNew").bodyOrThrow())
    }.flowOn(ioDispatcher)

    /** The stored dictionaries (names of users, groups, statuses ... that tasks refer to). */
    suspend fun getTaskMarks(): Flow<List<Dictionary>> = flow {
        emit(dbManager.batchReader().closeBatch().map { toDictionary(it) })
    }.flowOn(ioDispatcher)

    /** The additional-field values stored for a task, as the list saved them. */
    suspend fun getTaskItems(taskId: Long): Flow<List<DbTaskField>> = flow {
        emit(dbManager.additionFieldDao().getByTaskId(taskId))
    }.flowOn(ioDispatcher)

    /** The first history items of a task (lifetime, newest first). */
    suspend fun getTaskByNumber(id: Long, limit: Int): Flow<List<HistoryItem>> =
        getLifetimeHistory(id, limit, "desc").map { it.historyItems.filterIsInstance<HistoryItem>() }

    /** A page of a task's history: GET {base}taskhistory/api/v2.0/lifetime/{id}/full. */
    suspend fun getLifetimeHistory(taskId: Long, limit: Int, order: String?): Flow<HistoryData> = flow {
        val lifetime = networkService.getLifetimeData(
            apiConfig.baseUrl + "taskhistory/api/v2.0/lifetime/$taskId/full", order ?: "desc", limit
        ).bodyOrThrow()
        emit(toHistoryData(lifetime, taskId))
    }.flowOn(ioDispatcher)

    /** The mails sent about a history item: GET {base}taskhistory/api/v2.0/history/{uid}/mails. */
    fun getHistoryMails(uid: String): Flow<List<app.history.HistoryMail>> = flow {
        emit(networkService.getHistoryMails(apiConfig.baseUrl + "taskhistory/api/v2.0/history/$uid/mails").bodyOrThrow().map {
            app.history.HistoryMail(it.userId ?: 0L, it.userName.orEmpty(), it.taskUserType ?: 0,
                mailsState(it.deliveryStatus) == app.history.HistoryNotificationMailsState.SUCCESS)
        })
    }.flowOn(ioDispatcher)

    /** Who saw or liked a history item: GET {base}taskhistory/api/v2.0/history/{uid}/visitors. */
    fun getHistoryVisitors(uid: String): Flow<List<app.history.HistoryVisitor>> = flow {
        emit(networkService.getHistoryVisitors(apiConfig.baseUrl + "taskhistory/api/v2.0/history/$uid/visitors").bodyOrThrow().data.orEmpty().map {
            app.history.HistoryVisitor(it.userId ?: 0L, it.userName.orEmpty(), it.isLiked == true, it.date.orEmpty())
        })
    }.flowOn(ioDispatcher)

    /** Likes or unlikes a history item: POST {base}taskhistory/api/v2.0/history/likes; emits the server's answer. */
    fun setHistoryLike(taskId: Long, uid: String, like: Boolean): Flow<Boolean> = flow {
        emit(networkService.postHistoryLike(apiConfig.baseUrl + "taskhistory/api/v2.0/history/likes",
            ru.valridex.intradesk.data.remote.request.HistoryLikeRequest(taskId, uid, like, ParseUtil.INSTANCE.getCurrentTimestamp())).bodyOrThrow())
    }.flowOn(ioDispatcher)

    /** The user saw a history item: POST {base}taskhistory/api/v2.0/history/visited (HistoryVisitedRequest; the author is notified). */
    fun setHistoryVisited(item: HistoryItem): Flow<Unit> = flow {
        networkService.postHistoryVisited(apiConfig.baseUrl + "taskhistory/api/v2.0/history/visited", ru.valridex.intradesk.data.remote.request.HistoryVisitedRequest(
            listOf(ru.valridex.intradesk.data.remote.request.HistoryVisitedItem(item.uid, item.eventAt, item.userId)))).bodyOrThrow()
        emit(Unit)
    }.flowOn(ioDispatcher)

    /** A check-in at a task: POST {base}taskform/api/userplace with the position and the task's id. */
    fun postUserPlace(latitude: Double, longitude: Double, taskId: Long): Flow<Unit> = flow {
        networkService.postUserPlace(apiConfig.baseUrl + "taskform/api/userplace",
            ru.valridex.intradesk.data.remote.request.UserPlaceRequest(latitude.toString(), longitude.toString(), taskId.toString())).bodyOrThrow()
        emit(Unit)
    }.flowOn(ioDispatcher)

    /** Saves the changes of a task: PUT {base}changes/tasks, one correlation id per call. */
    suspend fun updateTask(task: Task, request: TaskChangeRequest, headers: Map<String, String>): Flow<UpdateTaskResult> = flow {
        val correlationId = headers["x-correlation-id"] ?: UUID.randomUUID().toString()
        val response = networkService.updateTask(apiConfig.baseUrl + "changes/tasks", correlationId, request).bodyOrThrow()
        if (!response.isSuccess) throw ru.valridex.intradesk.data.remote.ApiException.EditingTaskException(response.errorMessage ?: "")
        val rules: RulesForEditTask? = response.rules?.toDomain()
        emit(UpdateTaskResult(task, response.updatedAt ?: "", rules?.toStatuses.orEmpty(), rules?.actions.orEmpty(),
            rules?.fieldRules.orEmpty(), emptyList<Dictionary>()))
    }.flowOn(ioDispatcher)

    /** Creates a task: POST {base}changes/tasks. */
    suspend fun createTask(request: TaskCreateRequest): Flow<TaskChangeResponse> = flow {
        val response = networkService.createTask(apiConfig.baseUrl + "changes/tasks", request).bodyOrThrow()
        if (!response.isSuccess) throw ApiException(response.errorMessage ?: "create failed")
        emit(response)
    }.flowOn(ioDispatcher)

    /** Uploads one file: POST multipart {base}files/api/tasks/0/files/target/{target}. */
    private fun upload(target: String, file: File, metas: String? = null): Flow<FileField> = flow {
        val part = MultipartBody.Part.createFormData("file", file.name,
            file.asRequestBody(java.net.URLConnection.guessContentTypeFromName(file.name)?.toMediaTypeOrNull()))
        val url = apiConfig.baseUrl + "files/api/tasks/0/files/target/$target" + (metas?.let { "?metas=$it" } ?: "")
        networkService.uploadFiles(url, part).bodyOrThrow().forEach { emit(it) }
    }.flowOn(ioDispatcher)

    override fun uploadKeyedFile(key: String, file: File): Flow<FileField> = upload(key, file)

    override fun uploadKeyedFileWithTimeout(chunkSize: Long, key: String, file: File): Flow<FileField> = upload(key, file)

    override fun uploadBaseFile(chunkSize: Long, file: File): Flow<FileField> = upload("Description", file)

    override fun uploadLabeledFile(chunkSize: Long, file: File, metas: String?): Flow<FileField> = upload("Comment", file, metas)

    // The task list (app.data.TaskRepository, TaskListInteractor).

    /** All cached tasks in list order, a tag as {id, name} where the list's dictionaries name it; re-emits whenever a page is stored. */
    override suspend fun fetchTaskDetailsOptions(): Flow<List<Task>> =
        dbManager.recordRepository().recordRange(Int.MAX_VALUE, 0).combine(dbManager.batchReader().stream()) { rows, names ->
            val tagNames = names.filter { it.type == TaskField.TAGS.key }.associate { it.dictionaryId to it.name }
            rows.map { row -> toModelTaskFromRemote(row).apply { tags = tags?.map { id -> tagNames[(id as? Number)?.toLong()]?.let { mapOf("id" to id, "name" to it) } ?: id } } }
        }

    /** Pages are read and stored one at a time, in the order asked: a first page (which clears the cache) can't land after the next one. */
    private val pageLock = kotlinx.coroutines.sync.Mutex()

    /** One page through [getTaskList] (stored in the cache), as one list; keywords search in the fast mode. */
    override suspend fun getTaskDetailsList(
        skip: Int,
        orderBy: String,
        top: Int,
        count: Boolean,
        expand: Boolean,
        filter: String?,
        hasKeywords: Boolean,
    ): Flow<List<Task>> = flow {
        emit(pageLock.withLock { getTaskList(hasKeywords, filter, skip, orderBy, top, count, expand).toList() }.filterIsInstance<Task>())
    }.flowOn(ioDispatcher)

    /** The fields of a task type: GET {base}taskform/api/tasktypes/{type}/fields (the answer stays in the HTTP cache). */
    override suspend fun getTaskFields(taskType: Long): Flow<Any?> = updateTaskFlag(taskType, false)

    /** Tasks matching an OData filter, read from the server without touching the cache. */
    override suspend fun getTasks(skip: Int, orderBy: String, top: Int, count: Boolean, expand: Boolean, filter: String): Flow<List<Task?>> = flow {
        val response = networkService.getTasks(
            apiConfig.baseUrl + "tasklist/odata/v3/tasks", skip, orderBy, top, count, expand, filter, null
        ).bodyOrThrow()
        emit(response.value.orEmpty().map { toModelTaskFromApi(it) })
    }.flowOn(ioDispatcher)

    /** Tells the server the user opened the task: POST {base}tasklist/api/tasks/visited with its id. */
    override suspend fun updateTaskVisit(taskId: Long): Flow<Any?> = flow {
        emit(networkService.postTaskIds(apiConfig.baseUrl + "tasklist/api/tasks/visited", listOf(taskId)).bodyOrThrow())
    }.flowOn(ioDispatcher)

    /** The mass incidents among the cached tasks. */
    override suspend fun getAllTasks(): Flow<List<MassIncident>> = fetchTaskDetailsOptions().map { tasks ->
        tasks.mapNotNull { task ->
            task.massIncident?.let { MassIncident(task.id, task.name.orEmpty(), task.reactionDatePlan.orEmpty(), it) }
        }
    }

    /** The user's saved task filters: GET {base}tasklist/api/filters. */
    override suspend fun getTaskFilters(): List<FilterState> = withContext(ioDispatcher) {
        networkService.getFilters(apiConfig.baseUrl + "tasklist/api/filters").bodyOrThrow().mapNotNull { it.toFilterState() }
    }

    // Member cards (app.members.MembersInfoRepo, LoadMemberDetailHandler). No caller in the tree
    // shows these paths; they follow the sibling {base}taskform/api/users/{userid}/fotoUser.

    /** With no server configured yet (no stored configuration) there is nothing to load from. */
    override suspend fun shouldSkipLoading(): Boolean =
        runCatching { apiConfig.baseUrl }.getOrNull().isNullOrEmpty()

    /** The short card of a user: GET {base}taskform/api/users/{id}. */
    override fun getShortUserInfo(id: Long): Flow<app.task.ShortUserInfo> = flow {
        val response = networkService.getShortUserInfo(apiConfig.baseUrl + "taskform/api/users/$id").bodyOrThrow()
        emit(app.additionalfields.converter.HistoryConverters2.INSTANCE.toUserInfo(response))
    }.flowOn(ioDispatcher)

    /** The card of a group or client company: GET {base}taskform/api/usergroups/{id}. */
    override fun getGroupClientDetail(id: Long): Flow<app.task.ClientCompanyInfo> = flow {
        val response = networkService.getClientCompany(apiConfig.baseUrl + "taskform/api/usergroups/$id").bodyOrThrow()
        emit(app.additionalfields.converter.ClientCompanyConverters.toCompanyInfo(response))
    }.flowOn(ioDispatcher)

    // Expenses of a task (repository.ExpenseRepository, ExpensesViewModel). Writes go to the paths
    // of ExpenseChangeCoroutine/InventoryChangeCoroutine ({base}changes/taskexpenses and
    // {base}changes/TaskInventory); the converters give the action code: 10 new, 20 changed,
    // 30 deleted. No caller shows the read paths; they follow the task siblings
    // ({base}taskform/api/tasks/{id}/...).

    /** Labor time and inventory records of a task: GET .../tasks/{id}/taskexpenses and .../tasks/{id}/TaskInventory. */
    override fun fetchExpenses(inventoryId: Long): Flow<List<expense.Expense.EditableExpense>> = flow {
        val times = networkService.getTaskExpenses(apiConfig.baseUrl + "taskform/api/tasks/$inventoryId/taskexpenses").bodyOrThrow()
            .mapNotNull { app.additionalfields.converter.ExpenseConverters.toTimeExpenses(it, inventoryId) }
        val inventory = networkService.getTaskInventory(apiConfig.baseUrl + "taskform/api/tasks/$inventoryId/TaskInventory").bodyOrThrow()
            .mapNotNull { app.additionalfields.converter.ExpenseConverters.toInventoryExpenses(it) }
        emit(times + inventory)
    }.flowOn(ioDispatcher)

    /** A new record: labor time (DefaultExpenseType) to changes/taskexpenses, inventory to changes/TaskInventory. */
    override fun createExpense(expense: expense.Expense.NewExpense): Flow<Unit> = flow {
        val updatedAt = ParseUtil.INSTANCE.getCurrentTimestamp()
        val errorMessage = if (expense.type is expense.ExpenseType.DefaultExpenseType) {
            networkService.updateTaskExpense(apiConfig.baseUrl + "changes/taskexpenses", ru.valridex.intradesk.data.remote.request.TaskExpenseChangeRequest(
                expense.taskId, updatedAt, listOf(app.additionalfields.converter.ExpenseConverters.toDefaultTaskExpenseRequest(expense)))
            ).bodyOrThrow().errorMessage
        } else {
            networkService.updateTaskInventory(apiConfig.baseUrl + "changes/TaskInventory", ru.valridex.intradesk.data.remote.request.TaskInventoryChangeRequest(
                expense.taskId, updatedAt, listOf(app.additionalfields.converter.ExpenseConverters.toDefaultTaskInventoryRequest(expense)))
            ).bodyOrThrow().errorMessage
        }
        if (!errorMessage.isNullOrEmpty()) throw ApiException(errorMessage)
        emit(Unit)
    }.flowOn(ioDispatcher)

    /** Changes (or, with [isDeleted], deletes) an inventory record through InventoryChangeCoroutine. */
    override fun updateInventoryExpense(expense: expense.Expense.EditableExpense.InventoryExpense, isDeleted: Boolean): Flow<Unit> =
        flow<Boolean> { inventoryChangeCoroutine(this, isDeleted, expense) }.map { }.flowOn(ioDispatcher)

    /** Changes (or, with [isDeleted], deletes) a labor-time record through ExpenseChangeCoroutine. */
    override fun updateLaborExpense(expense: expense.Expense.EditableExpense.TimeExpense, isDeleted: Boolean): Flow<Unit> =
        flow<Boolean> { expenseChangeCoroutine(this, isDeleted, expense) }.map { }.flowOn(ioDispatcher)

    /** Inventory items of a type matching [query]: GET {base}taskform/api/inventorytypes/{typeId}/items?str=. */
    override fun getInventoryItems(typeId: Long, query: String): Flow<List<expense.InventoryItem>> = flow {
        emit(networkService.getTaskInventoryItems(apiConfig.baseUrl + "taskform/api/inventorytypes/$typeId/items", query).bodyOrThrow()
            .mapNotNull { app.additionalfields.converter.ExpenseConverter.INSTANCE.toExpenseInventoryItem(it) })
    }.flowOn(ioDispatcher)

    /** Inventory types of the task's service and type: GET {base}taskform/api/inventorytypes?servicePath=&taskTypeId=. */
    override fun getInventoryTypes(servicePath: String, taskTypeId: Long): Flow<List<expense.ExpenseType>> = flow {
        emit(networkService.getInventoryTypes(apiConfig.baseUrl + "taskform/api/inventorytypes", servicePath, taskTypeId).bodyOrThrow()
            .mapNotNull { app.additionalfields.converter.ExpenseConverters.toExpensesTypeInventory(it) })
    }.flowOn(ioDispatcher)
}

/** The body of a successful response; any other status fails as the ApiException callers catch. */
internal fun <T> Response<T>.bodyOrThrow(): T {
    if (!isSuccessful) throw ApiException(errorBody()?.string()?.takeIf { it.isNotBlank() } ?: message(), code())
    return body() ?: throw ApiException("empty body", code())
}

/** A task's lifetime as the card's history: one item per event, newest as the server orders them. */
internal fun toHistoryData(lifetime: ru.valridex.intradesk.data.model.task.lifetime.LifetimeData, taskId: Long): HistoryData {
    val items = lifetime.data.orEmpty().map { e ->
        HistoryItem(e.id, e.uid ?: "", e.correlationId ?: "", e.eventAt, e.lifetimeType, e.isVisitedOther ?: false,
            e.isVisitedSelf ?: false, e.userId, e.userName ?: "", e.events.data.orEmpty().mapNotNull { toHistoryEvent(it) }, taskId,
            mailsState(e.mailNotificationSendStatus),
            e.likes?.isSelf() ?: false, e.likes?.count ?: 0, false, false)
    }
    val last = lifetime.lastItemDate?.let { runCatching { ParseUtil.INSTANCE.parseIsoDate(it) }.getOrNull() }
    return HistoryData(last, items, lifetime.isVisitedOtherGlobal ?: false, lifetime.isVisitedSelfGlobal ?: false)
}

/**
 * One event of a history item as the card shows it: a comment (or private comment), an attached
 * file, or the new value of a changed field (EventData.toDataValue); blocks it doesn't know give null.
 */
internal fun toHistoryEvent(data: ru.valridex.intradesk.data.model.task.lifetime.EventData): app.history.HistoryEvent? {
    val block = data.blockName ?: return null
    if (block == TaskField.COMMENT.key || block == TaskField.PRIVATE_COMMENT.key) {
        val text = data.stringValue?.trim() ?: return null
        return app.history.HistoryEvent.CommentEvent(block, false, data.type, false, data.commentUpdateDate ?: "", text, text)
    }
    if (block == TaskField.ATTACHMENTS.key || block == TaskField.PRIVATE_ATTACHMENTS.key) {
        val file = runCatching { app.hints.FileUtils.INSTANCE.parseAttachment(data.stringValue ?: "") }.getOrNull() ?: return null
        return app.history.HistoryEvent.AttachmentEvent(block, false, data.type, file.id ?: "", file.name ?: "", file.contentType ?: "")
    }
    val value = data.toDataValue()?.value ?: return null
    return app.history.HistoryEvent.UpdateEvent(block, false, data.type, value, "")
}

/** The mail state of a code (10 sent, 20 none to send, else mails off), as HistoryNotificationMailsState's fromCode reads it. */
internal fun mailsState(code: Int?): app.history.HistoryNotificationMailsState =
    app.history.HistoryNotificationMailsState.entries.firstOrNull { it.code == code && it.code != 30 } ?: app.history.HistoryNotificationMailsState.DISABLE
