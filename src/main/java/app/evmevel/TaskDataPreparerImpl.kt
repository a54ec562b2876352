/*
 * Turns a task's statuses, macros and card buttons into Action objects for the task screen, and
 * prepares additional-field values for the backend. getActionButtons and prepareEvmeVel each build
 * their result inside a flow that emits once, on the injected dispatcher. getRequiredFieldNames
 * returns a new set of field names chosen by whether each field has a value.
 * runStatusButtonBeforeChain and prepareAdditionFields write JSON strings shaped as {"value": ...}
 * into the map they are given, through serializeValue. They return a separate map holding only the
 * raw values they touched.
 */
package app.evmevel

import app.hints.Action
import app.hints.ActionType
import app.hints.Action.MacrosAction
import app.hints.Action.SimpleAction
import app.hints.Action.SimpleTopAction
import app.hints.Action.StatusAction
import access.model.CardButton
import access.model.LocationButton
import access.model.Macros
import access.model.MessageKind
import access.model.ToStatus
import app.additionalfields.converter.toApiCheckBox
import app.task.Task
import app.task.TaskChanges
import app.task.TaskField
import app.task2.SettingsRepository
import db.AppPreferences
import fields.AdditionFields
import fields.FieldType
import kotlinx.coroutines.CoroutineDispatcher
import app.AppLogger
import ru.valridex.intradesk.data.model.task.additionalfields.CheckBox
import ru.valridex.intradesk.data.model.task.additionalfields.Value
import ru.valridex.intradesk.data.model.user.TaskButtonConfig
import ru.valridex.intradesk.data.remote.model.ApiCheckBox
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.Locale

/**
 * Keeps no state beyond the three injected collaborators. The flow builders move work with flowOn
 * and two suspend functions use withContext, but getRequiredFieldNames runs in the caller's
 * context.
 */
class TaskDataPreparerImpl(
    private val settingsRepository: SettingsRepository,
    private val userPreferences: AppPreferences,
    private val defaultCoroutineDispatcher: CoroutineDispatcher
) : TaskDataPreparer {

    companion object {}

    /**
     * Statuses are added first, in input order, then macros, so the panel shows statuses ahead of
     * macros.
     */
    override suspend fun getActionButtons(
        macros: List<Macros>?,
        statuses: List<ToStatus>?
    ): Flow<List<Action>> = flow {
        val statusList: List<ToStatus>? = statuses
        val actionButtons: ArrayList<Action> = ArrayList()
        // Reads the settings state once, when the flow is collected. A null state or null settings
        // list gives an empty list, and then only each item's own location flag decides
        // visibility.
        val buttonsSettingsItems: List<TaskButtonConfig> = settingsRepository.clientStateFlow.value?.taskButtonsSettings?.filterIsInstance<TaskButtonConfig>() ?: listOf()
        statusList?.forEach { status ->
            if (status.locationButton != LocationButton.NOT_SHOW) {
                // firstOrNull means that when several settings share a ruleId, only the first one
                // counts.
                val settingsItem = buttonsSettingsItems.firstOrNull { it.ruleId == status.ruleId }
                // A matching setting decides on its own through isPanel. Without one, the status
                // must be SHOW_ON_PANEL. For example, a SHOW_ON_PANEL status whose setting has
                // isPanel=false is hidden, while any other non-NOT_SHOW location with isPanel=true
                // is shown. NOT_SHOW statuses are dropped before settings are checked.
                if (status.locationButton == LocationButton.SHOW_ON_PANEL && (settingsItem == null || settingsItem.isPanel) || (settingsItem != null && settingsItem.isPanel)) {
                    actionButtons.add(StatusAction(status))
                }
            }
        }
        macros?.forEach {
            val settingsItem = buttonsSettingsItems.firstOrNull { se -> se.ruleId == it.ruleId }
            // Same rule as for statuses, with the macro's isOnPanel taking the place of
            // SHOW_ON_PANEL.
            if (it.isOnPanel && (settingsItem == null || settingsItem.isPanel) || (settingsItem != null && settingsItem.isPanel))
                actionButtons.add(MacrosAction(it))
        }

        // Emits the whole list once, so collectors receive a single value.
        emit(actionButtons)
    }.flowOn(defaultCoroutineDispatcher)


    /**
     * Функция для получения списка обязательных для заполнения
     * полей в дополнительных полях заявки.
     */
    override suspend fun getRequiredFieldNames(
        additionalfields: MutableMap<String, Any?>,
        taskAdditionalFields: List<AdditionFields>?,
        initialRequiredFieldNames: MutableSet<String>,
        task: Task
    ): MutableSet<String> {
        val requiredFieldNames = mutableSetOf<String>()
        taskAdditionalFields?.let { fields ->
            fields
                .filter { it.rule?.isRequired == true }
                .forEach { field ->
                    val isFieldPresent = additionalfields.containsKey(field.name)
                    // Because && binds tighter than ||, the first term only counts when the key is
                    // absent. For a key that is present, the field is empty only when its stored
                    // value equals one of these four fixed {"value":...} strings. This is the only
                    // case the check below relies on.
                    val isFieldEmpty = !isFieldPresent &&
                            additionalfields[field.name]?.toString().isNullOrEmpty() ||
                            additionalfields[field.name]  == "{\"value\":\"\"}" ||
                            additionalfields[field.name]  == "{\"value\":[]}"||
                                   additionalfields[field.name]  == "{\"value\":null}"||
                    additionalfields[field.name]  == "{\"value\":\"null\"}"
                    val fieldValue = field.value

                    // An empty collection can print as non-blank text such as "[]". For that
                    // reason, multi-value fields are also judged by their element count.
                    val isFieldValueEmpty = if (fieldValue?.toString().isNullOrEmpty()) {
                        true
                    } else if (field is AdditionFields.MultiValueFieldRule) {
                        field.value?.toList().isNullOrEmpty()
                    } else {
                        false
                    }

                    // An entry in additionalfields takes precedence. A present but empty entry
                    // keeps the name out even when field.value is filled, and field.value is
                    // consulted only when the key is absent.
                    if (isFieldPresent && !isFieldEmpty) {
                        // Поле задано и не пустое: добавляем его имя
                        requiredFieldNames.add(field.name)
                    } else if (!isFieldPresent && !isFieldValueEmpty) {
                        // Поля нет в additionalfields, но его значение не пустое: добавляем его имя
                        requiredFieldNames.add(field.name)
                    }

                    // Файловые поля добавляются всегда
                    if (field.name.startsWith(FieldType.FILE.key, ignoreCase = true)
                        || field.name.startsWith(FieldType.FILES_LIST.key, ignoreCase = true)
                    ) {
                        // File and file-list fields are matched by case-insensitive name prefix
                        // and added whatever their emptiness.
                        requiredFieldNames.add(field.name)
                    }

                }
        }

        // Добавляем оставшиеся из initialRequiredFieldNames
        val remainingRequiredFieldNames = initialRequiredFieldNames.filter { it ->
            !additionalfields.containsKey(it) && !when (it) {
                // The when yields true when the task attribute is empty, and the outer ! inverts
                // it. A name therefore survives only when it is absent from additionalfields and
                // its task attribute is set. DESCRIPTION is always kept, EXECUTOR and
                // EXECUTOR_GROUP both check only task.executor, and any other key falls to else
                // and is dropped.
                TaskField.NAME.key -> task.name.isNullOrEmpty()
                TaskField.DESCRIPTION.key -> false
                TaskField.TASK_TYPE.key -> task.taskType == null
                TaskField.SERVICE.key -> task.service == null
                TaskField.PRIORITY.key -> task.priority == null
                TaskField.STATUS.key -> task.status == null
                TaskField.OBSERVER_LIST.key -> task.observers.isNullOrEmpty()
                TaskField.OBSERVER_GROUP_LIST.key -> task.observerGroup.isNullOrEmpty()
                TaskField.TAGS.key -> task.tags.isNullOrEmpty()
                TaskField.INITIATOR.key -> task.initiator == null
                TaskField.INITIATOR_GROUP.key -> task.initiatorGroupId == null
                TaskField.EXECUTOR.key, TaskField.EXECUTOR_GROUP.key -> task.executor == null
                TaskField.RESOLUTION_DATE_PLAN.key -> task.resolutionDatePlan.isNullOrEmpty()
                TaskField.EVALUATION.key -> task.evaluation == null
                else -> true
            }
        }

        // Добавляем оставшиеся поля в requiredFieldNames
        requiredFieldNames.addAll(remainingRequiredFieldNames)

        // Returns a fresh set. Neither additionalfields nor initialRequiredFieldNames is modified.
        return requiredFieldNames
    }

    /**
     * Функция для обработки кнопки смены статуса перед пайпливе
     */
    override suspend fun runStatusButtonBeforeChain(
        additionalfields: MutableMap<String, Any?>,
        statusId: TaskChanges,
        requiredFields: Task
    ): Map<String, Any?> = withContext(defaultCoroutineDispatcher) {
        // The server configuration is read inside the dispatcher context and passed straight to
        // the rule call.
        val uriConfiguration = userPreferences.getServerConfiguration()

        // The status comes from the pending changes first, then from the task, then falls back to
        // 0. Executor and executor group default to -1, where the other ids default to 0. Observer
        // arrays are always sent empty, and usage condition is a fixed one-element array.
        val params = mutableMapOf<String, Any?>(
            "p_status" to (statusId.changes[TaskField.STATUS.key] ?: requiredFields.status ?: 0),
            "p_workflow" to (requiredFields.workflow ?: 0L),
            "p_service" to (requiredFields.servicePath ?: ""),
            "p_tasktype" to (requiredFields.taskType ?: 0L),
            "p_initiator" to (requiredFields.initiator ?: 0L),
            "p_creator" to (requiredFields.creator ?: 0L),
            "p_executor" to (requiredFields.executor ?: -1L),
            "p_executorgroup" to (requiredFields.executorGroup ?: -1L),
            "p_observer" to arrayOf<Long>(),
            "p_observergroup" to arrayOf<Long>(),
            "p_service_settingadminid" to (requiredFields.serviceSettingAdminId ?: 0L),
            "p_notresponsibleexecutor" to (requiredFields.notResponsibleExecutors ?: arrayOf<Long>()),
            "p_usagecondition" to arrayOf(20)
        )
        val updatedAdditionalfields = mutableMapOf<String, Any?>()


        // first() waits for the first emission only. A null result leaves both maps untouched and
        // returns an empty map. Names already in additionalfields are never overwritten by the
        // rule output.
        settingsRepository.updateRuleStatus(
            uriConfiguration = uriConfiguration,
            code = "TaskEditingClickStatusButtonBeforeChain",
            params = params
        ).first()?.forEach { (fieldName, value) ->
            // Пропускаем поля, которые уже есть в additionalfields
            if (!additionalfields.containsKey(fieldName)) {

                // The first matching name prefix wins, so branch order decides the type whenever
                // one key starts with another. DATE_TIME is tested before DATE.
                val fieldValue: Any? = when {
                    fieldName.startsWith(FieldType.STRING.key, ignoreCase = true) ->
                        value.data?.removeSurrounding("\"")

                    fieldName.startsWith(FieldType.TEXT.key, ignoreCase = true) ->
                        value.data?.removeSurrounding("\"")

                    // Non-numeric text yields null here, and the field is then skipped below. For
                    // example, "12.5" becomes 12.5, while "abc" is dropped.
                    fieldName.startsWith(FieldType.NUMBER.key, ignoreCase = true) ->
                        value.data?.toDoubleOrNull()

                    fieldName.startsWith(FieldType.DOUBLE.key, ignoreCase = true) ->
                        value.data?.toDoubleOrNull()

                    // Strict parsing accepts only "true" or "false", so input like "1" or "TRUE "
                    // becomes null and is skipped.
                    fieldName.startsWith(FieldType.BOOLEAN.key, ignoreCase = true) ->
                        value.data?.toBooleanStrictOrNull()

                    fieldName.startsWith(FieldType.DATE_TIME.key, ignoreCase = true) ->
                        value.data?.removeSurrounding("\"")

                    fieldName.startsWith(FieldType.DATE.key, ignoreCase = true) ->
                        value.data?.removeSurrounding("\"")

                    fieldName.startsWith(FieldType.SINGLE_SELECT.key, ignoreCase = true) ->
                        value.data?.removeSurrounding("\"")

                    fieldName.startsWith(FieldType.MULTI_SELECT.key, ignoreCase = true) ->
                        value.parseStringList()

                    // Tags are matched on the whole name, ignoring case, not by prefix.
                    fieldName.contentEquals(TaskField.TAGS.key, ignoreCase = true) ->
                        value.parseLongList()
                    // Если не найдено подходящее поле, используем строковое значение
                    else -> value.data?.removeSurrounding("\"")
                }

                // Null values are skipped entirely. For example, a string field whose data is
                // "\"abc\"" ends up as {"value":"abc"} in additionalfields and as plain "abc" in
                // the returned map.
                fieldValue?.let {
                    additionalfields[fieldName] = serializeValue(it)
                    updatedAdditionalfields[fieldName] = it
                }
            }
        }
        return@withContext updatedAdditionalfields
    }

    /**
     * Функция для преобразования доп полей в формат, который ожидает бэкенд
     */
    override suspend fun prepareAdditionFields(
        blocks: MutableMap<String, Any?>,
        changesMap: Map<String, Any?>,
        propsMap: Map<String, Int?>?
    ): Map<String, Any?> = withContext(defaultCoroutineDispatcher) {
        AppLogger.log("PrepareTaskDataUseCase", "prepareAdditionFieldsValue taskChanges.changes $changesMap")
        AppLogger.log("PrepareTaskDataUseCase", "prepareAdditionFieldsValue $propsMap")

        val updatedAdditionalfields = mutableMapOf<String, Any?>()

        // Iterates only the changed fields. Entries of blocks that are not in changesMap keep
        // their current content.
        changesMap.forEach { (fieldName, value) ->
            val isStatusFieldName = (fieldName == TaskField.STATUS.key)
            // Only the status field falls back to the "*" entry. Every other field needs an exact
            // entry, and a null propsMap gives null permission for all of them.
            val permission = if (!isStatusFieldName) {
                propsMap?.get(fieldName)
            } else {
                propsMap?.get(fieldName) ?: propsMap?.get("*")
            }

            AppLogger.log(
                "PrepareTaskDataUseCase",
                "prepareAdditionFieldsValue fieldName is $fieldName, value is $value, permission is $permission"
            )
            // Only these two permission codes write anything. Any other code, a missing entry, or
            // a name matching none of the prefixes below leaves blocks unchanged for that field.
            if (permission == 3 || permission == 70) {
                when {
                    fieldName.startsWith(FieldType.STRING.key, ignoreCase = true) -> {
                        // Null defaults differ by type. Text-like fields use "", numeric, date and
                        // single-file fields use "null", which serializeValue turns into JSON
                        // null, and boolean and single-select pass null through.
                        blocks[fieldName] = serializeValue(value ?: "")
                        // The cast yields null when the value is not a Value, but the key is still
                        // recorded in the returned map.
                        updatedAdditionalfields[fieldName] = value as? Value
                    }

                    fieldName.startsWith(FieldType.TEXT.key, ignoreCase = true) -> {
                        blocks[fieldName] = serializeValue(value ?: "")
                        updatedAdditionalfields[fieldName] = value as? Value
                    }

                    // Example: a NUMBER field changed to null is serialized from "null", first as
                    // {"value":"null"}, then rewritten to {"value":null}.
                    fieldName.startsWith(FieldType.NUMBER.key, ignoreCase = true) -> {
                        blocks[fieldName] = serializeValue(value ?: "null")
                        updatedAdditionalfields[fieldName] = value as? Value
                    }

                    fieldName.startsWith(FieldType.DOUBLE.key, ignoreCase = true) -> {
                        blocks[fieldName] = serializeValue(value ?: "null")
                        updatedAdditionalfields[fieldName] = value as? Value
                    }

                    fieldName.startsWith(FieldType.BOOLEAN.key, ignoreCase = true) -> {
                        blocks[fieldName] = serializeValue(value)
                        updatedAdditionalfields[fieldName] = value as? Value
                    }

                    fieldName.startsWith(FieldType.DATE_TIME.key, ignoreCase = true) -> {
                        blocks[fieldName] = serializeValue(value ?: "null")
                        updatedAdditionalfields[fieldName] = value as? Value
                    }

                    fieldName.startsWith(FieldType.DATE.key, ignoreCase = true) -> {
                        blocks[fieldName] = serializeValue(value ?: "null")
                        updatedAdditionalfields[fieldName] = value as? Value
                    }

                    fieldName.startsWith(FieldType.SINGLE_SELECT.key, ignoreCase = true) -> {
                        blocks[fieldName] = serializeValue(value)
                        updatedAdditionalfields[fieldName] = value as? Value
                    }

                    // A value that is not a non-empty List, including an array, is replaced with
                    // an empty array and sent as [].
                    fieldName.startsWith(FieldType.MULTI_SELECT.key, ignoreCase = true) -> {
                        blocks[fieldName] = serializeValue(
                            if (!(value as? List<*>).isNullOrEmpty()) value else arrayOf<String>())
                        updatedAdditionalfields[fieldName] = value as? Value
                    }

                    fieldName.startsWith(FieldType.FILE.key, ignoreCase = true) -> {
                        blocks[fieldName] = serializeValue(value ?: "null")
                        updatedAdditionalfields[fieldName] = value as? Value
                    }

                    fieldName.startsWith(FieldType.FILES_LIST.key, ignoreCase = true) -> {
                        // A null file list is sent as an empty array rather than JSON null.
                        blocks[fieldName] = serializeValue(value ?: arrayOf<String>())
                        updatedAdditionalfields[fieldName] = value as? Value
                    }

                    fieldName.startsWith(FieldType.HTML.key, ignoreCase = true) -> {
                        blocks[fieldName] = serializeValue(value ?: "")
                        updatedAdditionalfields[fieldName] = value as? Value
                    }

                    // Anything other than a List gives an empty checklist, and items whose
                    // conversion returns null are dropped.
                    fieldName.startsWith(FieldType.CHECK_LIST.key, ignoreCase = true) -> {
                        // Преобразуем модели в маппинг на API-модели
                        val cbApiList: List<ApiCheckBox> =
                            (value as? List<CheckBox>)
                                ?.mapNotNull { cb -> cb.toApiCheckBox() }
                                ?: emptyList()
                        // Кладём уже JSON-строку
                        val s = Gson().newBuilder().disableHtmlEscaping().create()
                            .toJson(cbApiList, object : TypeToken<List<ApiCheckBox>>() {}.type)
                        // The checklist JSON string is wrapped again, so the block holds
                        // {"value":"<escaped JSON text>"}. With HTML escaping disabled, characters
                        // such as < and & stay unescaped in the inner text.
                        blocks[fieldName] = serializeValue(s ?: "")
                        updatedAdditionalfields[fieldName] = value as? Value
                    }
                }
            }
        }

        // Logs the whole blocks map after the update, including entries that were not changed by
        // this call.
        AppLogger.log("PrepareTaskDataUseCase", "prepareAdditionFieldsValue result blocks is $blocks")

        // blocks has already been updated in place. The returned map carries only the raw values
        // of fields that passed the permission check.
        return@withContext updatedAdditionalfields
    }

    /**
     * Функция для подготовки дополнительных действий
     */
    override suspend fun prepareEvmeVel(
        macroses: List<Macros>?,
        statuses: List<ToStatus>?,
        cardButtons: List<CardButton>?,
        laborCosts: Boolean,
        tree: Boolean,
        isShare: Boolean
    ): Flow<Map<String, Action>> = flow {
        // Actions are keyed by Action.key, and a later put replaces an earlier one with the same
        // key. Insertion order is share, labor costs, tree, card buttons, statuses, then macros.
        val result = mutableMapOf<String, Action>()
        AppLogger.log(
            "PrepareTaskDataUseCase", "prepareEvmeVel statuses $statuses"
        )
        AppLogger.log(
            "PrepareTaskDataUseCase", "prepareEvmeVel macroses $macroses"
        )
        AppLogger.log(
            "PrepareTaskDataUseCase", "prepareEvmeVel cardButtons $cardButtons"
        )
        // Any default locale other than Russian falls back to English titles.
        val lang: String = if (Locale.getDefault().language == "ru") "ru" else "en"

        // Add Top bar action
        if (isShare) {
            // The share action is the only top-bar action and appears only when isShare is set.
            SimpleTopAction(if (lang == "ru") "Поделиться" else "Share", ActionType.SHARED).let {
                result[it.key] = it
            }
        }
        // Add Task bottom bar action
        if (laborCosts) {
            SimpleAction(
                title = if (lang == "ru") "Трудозатраты" else "Labor costs", type = ActionType.EXPENSES
            ).let { result[it.key] = it }
        }
        if (tree) {
            SimpleAction(
                title = if (lang == "ru") "Дерево заявок" else "Tickets tree",
                type = ActionType.RELATIONS
            ).let {
                result[it.key] = it
            }
        }

        cardButtons?.forEach {
            when (it.type) {

                MessageKind.SPAM -> {
                    // In Russian, a non-blank card name is used as the title, with a default
                    // otherwise. In English the title is always "Spam" and the card name is
                    // ignored.
                    SimpleAction(
                        title = if (lang == "ru") (if (it.name.isBlank()) "В спам" else it.name) else "Spam",
                        type = ActionType.SPAM
                    ).let { action ->
                        result[action.key] = action
                    }
                }
                // AI answer buttons add no action here.
                MessageKind.AI_ANSWER -> {}
                MessageKind.AI_IMPROVE -> {
                    // The card's name is used as the title in every language, even when blank.
                    SimpleAction(
                        title = it.name, type = ActionType.AI_IMPROVE
                    ).let { action ->
                        result[action.key] = action
                    }
                }
                // Card buttons of this kind are ignored.
                MessageKind.OTHER -> {}
            }
        }

        // Add statusList action
        statuses?.let { statusList ->
            statusList.filter { it.locationButton != LocationButton.NOT_SHOW }
                .map { StatusAction(it) }.associateBy { it.key }.also { result.putAll(it) }
        }

        // Unlike getActionButtons, statuses here are filtered only by NOT_SHOW and macros are not
        // filtered at all. Neither consults the button settings or the panel flags, and macros go
        // in last, so they win any key clash.
        macroses?.let {
            it.map {
                MacrosAction(it)
            }.associateBy { it.key }.also {
                result.putAll(it)
            }
        }

        // Emits the assembled map once.
        emit(result)
    }.flowOn(defaultCoroutineDispatcher)

    /**
     * Wraps any value as {"value": ...} with a default Gson instance.
     */
    private fun serializeValue(value: Any?): String {
        val map = mapOf("value" to value)
        val json = Gson().toJson(map)
        // Only the exact string "null" is rewritten to a JSON null, so the text "null" can never
        // reach the backend as a string. Other values are returned exactly as Gson wrote them.
        return if (value == "null") {
            json.replace(":\"null\"", ":null")
        } else {
            json
        }
    }
}
