package app.task2

import app.additionalfields.converter.convertApiJsonToHistoryList
import app.additionalfields.converter.toDbFieldList
import app.additionalfields.converter.toDictionaryItem
import app.additionalfields.converter.toModelTaskFromRemote
import app.additionalfields.converter.toRemoteTaskFromApi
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

class TaskRepository(
    private val networkService: NetworkService,
    private val apiConfig: ApiConfig,
    private val dbManager: DbManager
) {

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
                    val date = ParseUtil.toCalendar(ParseUtil.parseIsoDate(datemodified))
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
            feed.fetchItems(historyList)
        } catch (ex: Exception) {
            AppLogger.logger.error("TaskRepository", "getTaskList " + ex.localizedMessage)
        }

        // The result always comes from the database, so a failed request still returns cached
        // tasks for this range.
        var result = dbManager.recordRepository().listRange(top, skip)
            .map { toModelTaskFromRemote(it) }

        return result.asFlow()
    }
}
