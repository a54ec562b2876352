package app.evmevel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import converter.AdditionalFieldsConverter
import fields.FieldType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import logging.AppLogger
import db.AppPreferences
import app.task2.TaskRepository
import ru.valridex.intradesk.common.data.model.Service
import ru.valridex.intradesk.common.data.model.TaskTypeItem
import ru.valridex.intradesk.data.model.task.additionalfields.AdditionalFields
import ru.valridex.intradesk.data.model.task.additionalfields.Data
import ru.valridex.intradesk.data.model.task.additionalfields.Fields
import ru.valridex.intradesk.data.model.task.additionalfields.Value
import ru.valridex.intradesk.data.remote.model.ApiCheckBox
import ru.valridex.intradesk.data.remote.response.RulesForArray
import ru.valridex.intradesk.data.remote.response.RulesResponse
import app.task2.SettingsRepository
import app.task.TaskNew
import app.task.model.PreloadedTaskCreate
import userrules.UserInfo
import userrules.UserType
import app.hints.ParseUtil
import java.util.UUID

/**
 * Реализация [TaskUseCase]: готовит данные формы создания задачи
 * по правилам цепочки CreateTaskFormChain.
 */
class TaskUseCaseImpl(
    private val taskRepository: TaskRepository,
    private val settingsRepository: SettingsRepository,
    private val preferences: AppPreferences,
    private val defaultCoroutineDispatcher: CoroutineDispatcher,
) : TaskUseCase {

    companion object {}

    /**
     * Reads the server configuration, the client state and the profile once, at call time, and
     * builds one parameter map from them. That map drives two rule requests to
     * "CreateTaskFormChain", and the form fields are requested at the same time. The three flows
     * are then merged into a PreloadedTaskCreate. With combine, nothing is emitted until all three
     * flows have emitted, and each later emission from any of them rebuilds the whole result.
     */
    override suspend fun createTask(
        serviceItem: Service,
        initiatorId: Long?,
        initiatorGroupId: Long?,
        description: String?,
        assetId: Long?
    ): Flow<PreloadedTaskCreate> {

        val context = preferences.getServerConfiguration()

        // Takes a snapshot of the state flow, so later changes to the client state do not reach a
        // flow that has already been returned.
        val clientStateValue = settingsRepository.clientStateFlow.value

        // This cast lets null through but throws if the state holds some other type, so the state
        // is expected to be either a UserInfo or null.
        val userInfo = clientStateValue as UserInfo?
        val isCurrentUserClient = preferences.getProfile().userType == UserType.CLIENT
        // Only a Double id is turned into a Long (for example 42.0 becomes 42), and any other type
        // gives a null clientId.
        val clientId = userInfo?.defaultCompany?.get("id")?.let {
            (it as? Double)?.toLong()
        }

        // A service with no task types still produces a request, because it falls back to a
        // placeholder item.
        val taskTypeItem = serviceItem.taskTypes.firstOrNull() ?: TaskTypeItem(0, name = "")

        val taskTypeId = taskTypeItem.id
        val taskTypeName = taskTypeItem.name

        // These parameters go unchanged to both rule requests below. Most missing values are sent
        // as 0 or an empty array rather than left out. The initiator tag, the assets and the
        // client group id are added only when they are present.
        val mapParams = mutableMapOf<String, Any>().apply {
            put("p_status", 0)
            put("p_workflow", 0)
            put("p_service", serviceItem.path ?: "")
            put("p_tasktype", taskTypeId)
            // With a group, the initiator is the given id or 0 and the group is sent too. Without
            // a group, the initiator falls back to the current user's sub. For example,
            // initiatorId = null with group 5 sends p_initiator = 0 and p_initiatorgroup = 5,
            // while no group sends p_initiator = sub.
            if (initiatorGroupId != null) {
                put(
                    "p_initiator",
                    initiatorId ?: 0L
                )
                put("p_initiatorgroup", initiatorGroupId)
            } else {
                put("p_initiator", initiatorId ?: userInfo?.sub ?: 0)
            }
            userInfo?.tags?.let { put("p_initiatortag", it) }
            put("p_creator", userInfo?.sub ?: 0)
            put("p_executor", 0)
            put("p_executorgroup", 0)
            put("p_observer", emptyArray<Long>())
            put("p_observergroup", emptyArray<Long>())
            put("p_service_settingadminid", serviceItem.adminSettingId ?: 0L)
            put("p_usagecondition", arrayOf(3, 1))
            assetId?.let {
                put("p_assets", arrayOf(it))
            }
            // Client users also identify themselves, and their company is added when clientId
            // could be read.
            if (isCurrentUserClient) {
                put("p_initiatorclientuserid", userInfo?.sub ?: 0)
                if (clientId != null) {
                    put("p_initiatorclientgroupid", clientId)
                }
            }
        }

        val extractFieldsFlow = taskRepository.getFormFields(taskTypeId, true)

        val chainId = "CreateTaskFormChain"
        // Both requests use the same chain and parameters. The full response fills the standard
        // task fields and the form metadata, while the rules map, keyed by field alias, fills the
        // additional fields.
        val methodResponse = settingsRepository.fetchRulesResponse(context, chainId, mapParams)
        val rulesMap = settingsRepository.fetchRules(context, chainId, mapParams)

        return combine(
            extractFieldsFlow,
            methodResponse,
            rulesMap
        ) { taskFields: List<Fields>, response: RulesResponse, rules: Map<String, RulesForArray>? ->

            run {

                // Follows the same choice as p_initiator. The difference is that with no group and
                // no sub the value stays null, where the map sent 0.
                val initiatorValue = if (initiatorGroupId == null) initiatorId
                    ?: userInfo?.sub?.toLong() else initiatorId ?: 0L

                // customerId prefers the initiator group and otherwise uses the company id. The
                // assets list has one element when assetId is given and is empty otherwise.
                val task = TaskNew(
                    initiator = initiatorValue,
                    clientId = if (isCurrentUserClient) clientId else null,
                    service = serviceItem.id,
                    serviceName = serviceItem.name,
                    taskType = taskTypeId,
                    taskTypeName = taskTypeName,
                    servicePath = serviceItem.path,
                    customerId = initiatorGroupId ?: clientId,
                    description = description,
                    assets = if (assetId != null) listOf(assetId) else listOf()
                )

                // preloaded holds this same task instance, so the changes made to task below are
                // what the caller receives.
                val preloaded = PreloadedTaskCreate(
                    task = task
                )

                // removeSurrounding strips the quotes only when they appear at both ends, so
                // "\"Printer\"" becomes Printer. An empty value leaves the field as it is.
                response.name?.data?.let {
                    if (it.isNotEmpty()) {
                        task.name = it.removeSurrounding("\"")
                    }
                }

                response.description?.data?.let {
                    if (it.isNotEmpty()) {
                        task.description = it.removeSurrounding("\"")
                    }
                }

                // A value that is not numeric still overwrites the priority, with null. For
                // example, "\"3\"" gives 3 and "\"high\"" gives null.
                response.priority?.data?.let {
                    if (it.isNotEmpty()) {
                        val priority = it.removeSurrounding("\"").toLongOrNull()
                        task.priority = priority
                    }
                }

                response.tagsList?.data?.let {
                    if (it.isNotEmpty()) {
                        task.tags = response.tagsList?.parseLongList()?.toMutableList()
                    }
                }

                // This block also runs when the executor section is null, because `null != true`
                // holds, and in that case it assigns null. The same pattern is used for the
                // executor group, the observers and the status below.
                if (response.executor?.isEmpty() != true) {
                    task.executor = response.executor?.data?.id
                }

                // Unlike the sections around it, the workflow changes only when an id is actually
                // present.
                response.workFlow?.data?.id?.let {
                    task.workflow = it
                }

                if (response.executorGroup?.isEmpty() != true) {
                    task.executorGroup = response.executorGroup?.data?.id
                }

                if (response.observerList?.isEmpty() != true) {
                    task.observers = response.observerList?.data?.map { it.id }?.toMutableList()
                }

                if (response.observerGroupList?.isEmpty() != true) {
                    task.observerGroup = response.observerGroupList?.data?.map { it.id }?.toMutableList()
                }

                // Only the first target status is used, and an id that is not numeric gives a null
                // status.
                if (response.toStatus?.isEmpty() != true) {
                    task.status = response.toStatus?.firstOrNull()?.id?.toLongOrNull()
                }

                // Fields whose isAdditional is null are left out along with those that are false.
                val additionalFields = taskFields.filter {
                    it.isAdditional == true
                }

                val dataList: MutableList<Data> = mutableListOf()
                additionalFields.forEach {
                    val value = Value()
                    // The alias must be non-null. This line is outside the try, so a null alias
                    // throws and ends the returned flow with that exception.
                    val type = it.alias!!
                    // Any exception during parsing is swallowed. The field is still added below,
                    // carrying whatever was set on value before the failure.
                    try {
                        if (!rules.isNullOrEmpty()) {
                            // Rules are looked up by the field's alias. A branch below applies
                            // only when that alias starts with a type value, ignoring case. Any other
                            // alias leaves the value empty.
                            rules[type]?.let { map ->
                                when {
                                    // The branches are tried in order and the first matching
                                    // prefix wins. If one type value is a prefix of another, the
                                    // longer one has to stay above it.
                                    type.startsWith(FieldType.STRING.value, ignoreCase = true) -> {
                                        value.stringvalue = map.data
                                    }

                                    type.startsWith(FieldType.TEXT.value, ignoreCase = true) -> {
                                        // Turns the two-character sequence backslash-n into real
                                        // line breaks, so "a\\nb" becomes two lines.
                                        value.stringvalue = map.data?.replace("\\n", "\n")
                                    }

                                    type.startsWith(FieldType.NUMBER.value, ignoreCase = true) -> {
                                        // "12.5" gives 12.5 and "abc" gives null; the DOUBLE
                                        // branch below parses the same way.
                                        value.numericvalue = map.data?.toDoubleOrNull()
                                    }

                                    type.startsWith(FieldType.DOUBLE.value, ignoreCase = true) -> {
                                        value.numericvalue = map.data?.toDoubleOrNull()
                                    }

                                    type.startsWith(FieldType.BOOLEAN.value, ignoreCase = true) -> {
                                        // Only the exact strings "true" and "false" are accepted,
                                        // so "True" gives null.
                                        value.boolvalue = map.data?.toBooleanStrictOrNull()
                                    }

                                    type.startsWith(FieldType.DATE_TIME.value, ignoreCase = true) -> {
                                        // Dates stay as strings with the surrounding quotes
                                        // removed; the DATE branch below does the same.
                                        value.datevalue = map.data?.removeSurrounding("\"")
                                    }

                                    type.startsWith(FieldType.DATE.value, ignoreCase = true) -> {
                                        value.datevalue = map.data?.removeSurrounding("\"")
                                    }

                                    type.startsWith(
                                        FieldType.SINGLE_SELECT.value,
                                        ignoreCase = true
                                    ) -> {
                                        // Unlike the date branches, the raw data is kept here with
                                        // any quotes still in it.
                                        value.stringvalue = map.data
                                    }

                                    type.startsWith(
                                        FieldType.MULTI_SELECT.value,
                                        ignoreCase = true
                                    ) -> {
                                        value.liststringvalue =
                                            map.parseStringList()
                                    }

                                    type.startsWith(
                                        FieldType.CHECK_LIST.value,
                                        ignoreCase = true
                                    ) -> {
                                        // Each listed name becomes a checkbox with a new random
                                        // guid, the current timestamp and the current user's name
                                        // and profile id. Every emission of the flow therefore
                                        // produces different guids and timestamps.
                                        val checkBoxList = map.parseStringList()?.map {
                                            ApiCheckBox(
                                                guid = UUID.randomUUID().toString(),
                                                name = it,
                                                updatedAt = ParseUtil.INSTANCE.getCurrentTimestamp(),
                                                updatedBy = userInfo?.name,
                                                updatedById = preferences.getProfile().id?.toInt(),
                                            )
                                        }
                                        // The checkbox list is serialized to a JSON string with an
                                        // explicit list type and stored in the string value.
                                        val result = Gson().toJson(
                                            checkBoxList,
                                            object : TypeToken<List<ApiCheckBox?>?>() {}.type
                                        )
                                        AppLogger.logger.log(
                                            "TaskUseCaseImpl",
                                            "TaskAdditionalFieldsTypes.CHECK_LIST.postfix result $result"
                                        )
                                        value.stringvalue = result
                                    }
                                }
                            }
                        }
                    } catch (ex: Exception) {
                    }
                    // Every additional field gets an entry, even when no rule matched and its
                    // Value stayed empty.
                    dataList.add(
                        Data(
                            alias = it.alias,
                            value = value,
                            fieldId = it.id
                        )
                    )
                }

                // additionalFields is set only when the form has at least one additional field,
                // and the count passed along is the number of entries.
                if (dataList.isNotEmpty()) {
                    task.additionalFields = AdditionalFields(dataList, dataList.size)
                }

                // All form fields are passed through, including those that are not additional.
                preloaded.fields = taskFields
                // mapNotNull drops the entries a converter turns into null. A missing response
                // section leaves the matching property null rather than an empty list.
                preloaded.rules = response.accessList?.mapNotNull {
                    AdditionalFieldsConverter.toAccessFields(it)
                }?.toMutableList()
                // Every target status is converted as editable.
                preloaded.toStatus = response.toStatus?.mapNotNull {
                    AdditionalFieldsConverter.toToStatus(
                        one = it,
                        editable = true,
                    )
                }?.toMutableList()
                preloaded.macros = response.macrosList?.mapNotNull {
                    AdditionalFieldsConverter.toMacros(it)
                }?.toMutableList()

                preloaded.assetType = response.assetTypes?.data
                preloaded.dictionaries = response.autoFillNames
                preloaded.recommendation = response.recommendation?.data

                // This preloaded object is what the combined flow emits, and flowOn runs the
                // building of it on the given dispatcher.
                preloaded
            }
        }.flowOn(defaultCoroutineDispatcher)
    }
}
