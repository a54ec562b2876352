/*
 * Resolves access levels for a task's fields by merging rules passed in as arguments with rules
 * read from the current values of the repository's eventFlow, selectionResetFlow and loadingFlow.
 * Each method returns a cold flow that emits one collection once its body has run on the given
 * dispatcher. Repository values are read when the flow is collected, not when the method is
 * called. For each field or block name, the merge runs in a fixed order: the eventFlow rule first,
 * then the loadingFlow check, then the selectionResetFlow isHidden override, which wins over both.
 */
package app.evmevel

import access.model.AccessFields
import app.additionalfields.converter.AccessFieldsConverters
import app.additionalfields.converter.AdditionalFieldsConverters
import app.AppLogger
import fields.AdditionFields
import app.task.TaskField
import app.task2.SettingsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ru.valridex.intradesk.data.model.task.additionalfields.Data
import ru.valridex.intradesk.data.model.task.additionalfields.Fields
import ru.valridex.intradesk.data.model.task.additionalfields.Value

/**
 * Holds no state of its own, so every result depends only on the arguments and on the three
 * repository flow values read during collection.
 */
class TaskFieldPermissions(private val settingsRepository: SettingsRepository,
                           private val defaultCoroutineDispatcher: CoroutineDispatcher): TaskFieldPermissionsApi {

    /**
     * Only additional fields are processed, in sortOrder order, so the resulting map's iteration
     * order follows sortOrder. Each such field must have a non-null alias, or the !! calls throw.
     * A field whose final level is 4 gets no entry at all.
     */
    override suspend fun parsFieldsTaskValue( fields: List<Fields>,
                                               accessList: List<AccessFields>,
                                               accessItems: List<AdditionFields>?,
                                               taskTypeId: String?,
                                               taskTypeCode: Long?,
                                               taskStatus: Long?,
                                               taskPriority: Long?,
                                               taskTags: List<Long>?,
                                               mode: Int
    ) = flow {
        // Keyed by alias, so a later field with the same alias replaces the earlier entry.
        val accessTasks = mutableMapOf<String, AdditionFields>()

        fields
            .filter { field -> field.isAdditional == true }
            .sortedBy { it.sortOrder }
            .forEach { field ->
                val globalAssessList = settingsRepository.eventFlow.value
                    ?.findRule(field.alias!!, mode, taskTypeId, taskTypeCode, taskStatus, taskPriority, taskTags)

                val accessField = settingsRepository.selectionResetFlow.value?.findRule(field.alias!!)

                // The first accessList entry naming this alias supplies the starting level, and
                // later matches are ignored.
                var fieldaccessValue: AccessFields? = accessList
                    .firstOrNull { it.blockNames.contains(field.alias) }
                    ?.copy()

                // The eventFlow rule becomes the starting value only when accessList is empty. If
                // accessList has entries but none names this alias, fieldaccessValue stays null
                // and the field is skipped at the check below.
                if (accessList.isEmpty() && globalAssessList != null) {
                    fieldaccessValue = AccessFieldsConverters.mapToAccessFields(globalAssessList)
                }

                AppLogger.debug(
                    "ParsFieldsTaskUseCase",
                    "parsFieldsTaskValue forEach field ${field.alias} globalAssessList:${globalAssessList}, customUserRules: $accessField"
                )

                //приоритет ГП
                globalAssessList?.let {
                    // A global level of 4 overrides any starting level, while a global 3 only
                    // raises a starting 2. For example, starting 2 with global 3 gives 3, but
                    // starting 1 with global 3 stays 1.
                    if (globalAssessList.access == 4) {
                        // fieldaccessValue is a copy of the element taken from accessList, so these
                        // writes change only this field's level.
                        fieldaccessValue?.access = globalAssessList.access
                    } else if (fieldaccessValue?.access == 2 && globalAssessList.access == 3) {
                        fieldaccessValue.access = globalAssessList.access
                    }
                }

                // This runs after the global merge, so when loadingFlow is false a 3 produced
                // above drops back to 2. Only a false value triggers it; null does not.
                if (settingsRepository.loadingFlow.value == false && fieldaccessValue?.access != 4)
                    fieldaccessValue?.access = 2

                //приоритет роли  ПС
                if (accessField?.isHidden == true && fieldaccessValue != null) {
                    fieldaccessValue.access = 4
                }

                if (fieldaccessValue != null && fieldaccessValue.access != 4) {
                    var additionField: AdditionFields? = null
                    // find returns the caller's own list element, so the writes below update that
                    // AdditionFields object in place.
                    accessItems?.let { itemsAccess ->
                        additionField = itemsAccess.find {
                            it.alias == field.alias
                        }

                        if (additionField != null)
                            with(additionField!!) {
                                accessFields = fieldaccessValue
                                id = field.id
                                name = field.name ?: ""
                                description =
                                    field.description ?: ""
                            }
                    }

                    field.alias?.let { alias ->
                        try {
                            // With no matching item, a blank entry is built from an empty Value.
                            // If the converter returns null, the !! throws and the catch below
                            // logs it, so that field is left out of the map.
                            val value = additionField ?: AdditionalFieldsConverters.dataToDomain(
                                Data(alias = alias, value = Value())
                            )!!

                            with(value) {
                                accessFields = fieldaccessValue
                                id = field.id
                                name = field.name ?: ""
                                description =
                                    field.description ?: ""
                            }

                            accessTasks
                                .put(key = alias, value = value)

                        } catch (e: Exception) {
                            // A failure is logged for this field only, and the loop goes on with
                            // the next one.
                            AppLogger.error(
                                "ParsFieldsTaskUseCase",
                                "parsFieldsTaskValue convert ${field.alias} to domain $e"
                            )
                        }
                    }
                }
            }

        // Emits a single time, after all fields are processed.
        emit(accessTasks)
    }.flowOn(defaultCoroutineDispatcher)

    /**
     * Builds a level for every given field, then pads the map with defaults. If fields is null,
     * only the defaults are emitted. Unlike the other lookups, this one also passes userOnTaskType
     * to findRule.
     */
    override suspend fun parsFieldsPermissionsForUser(
        fields: List<Fields>?,
        taskTypeId: String?,
        taskTypeCode: Long?,
        taskStatus: Long?,
        taskPriority: Long?,
        taskTags: List<Long>?,
        userOnTaskType: Set<Long>?,
        mode: Int,
    ) = flow {
        val accessTasks = mutableMapOf<String, Int>()

        AppLogger.debug(
            "ParsFieldsTaskUseCase",
            "parsFieldsPermissions fields:${fields}"
        )

        AppLogger.debug(
            "ParsFieldsTaskUseCase",
            "parsFieldsPermissions taskType:$taskTypeCode, taskStatus:$taskStatus, taskPriority:$taskPriority, taskTags:$taskTags , userOnTaskType:$userOnTaskType"
        )

        fields?.forEach { field ->
            val globalAssessList = settingsRepository.eventFlow.value?.findRule(
                field.alias!!,
                mode,
                taskTypeId,
                taskTypeCode,
                taskStatus,
                taskPriority,
                taskTags,
                userOnTaskType
            )

            val accessField = settingsRepository.selectionResetFlow.value?.findRule(field.alias!!)

            AppLogger.debug(
                "ParsFieldsTaskUseCase",
                "parsFieldsPermissions ${field.name} globalAssessList ${globalAssessList?.id} - ${globalAssessList?.access}, customUserRules: $accessField"
            )

            //приоритет ГП
            accessTasks[field.alias!!] =
                if (settingsRepository.loadingFlow.value == false && (globalAssessList == null || globalAssessList.access != 4))
                    2
                else
                    globalAssessList?.access ?: 4

            //приоритет роли  ПС
            if (accessField?.isHidden == true) {
                accessTasks[field.alias!!] = 4
            }
        }

        // Only keys still missing are added, so levels computed above are kept, except the
        // INITIATOR_GROUP case handled inside addDefaultAccess.
        accessTasks.addDefaultAccess()
        emit(accessTasks)
    }.flowOn(defaultCoroutineDispatcher)

    /**
     * Returns the aliases that required accessList entries name and that match a field whose
     * isAdditional is exactly false; a null isAdditional excludes the field.
     */
    override suspend fun getVisibleFieldNames(
        additionFields: List<Fields>,
        accessList: List<AccessFields>,
    ) = flow {
        val visibleFields = mutableSetOf<String>()

        // A null blockNames list counts as empty, and a block name with no matching field is
        // dropped.
        val obsrvBlockNames = accessList
            .filter { it.isRequired }
            .flatMap { it.blockNames ?: emptyList() }
            .filter { blockName ->
                val field = additionFields.find { it.alias == blockName }
                field != null && field.isAdditional == false
            }

        // Names listed by several required rules collapse into one set entry.
        visibleFields.addAll(obsrvBlockNames.toSet())

        emit(visibleFields)
    }.flowOn(defaultCoroutineDispatcher)

    /**
     * Uses the same merge as parsFieldsTaskValue, but starts from each rule's own level for every
     * block name it lists and yields plain integers.
     */
    override suspend fun parsFieldsPermissionsByRules(
        rulesList: List<AccessFields>,
        taskTypeId: String?,
        taskTypeCode: Long?,
        taskStatus: Long?,
        taskPriority: Long?,
        taskTags: List<Long>?,
        mode: Int,
    ) = flow {
        val accessTasks = mutableMapOf<String, Int>()

        AppLogger.debug(
            "ParsFieldsTaskUseCase",
            "parsFieldsPermissions rules:${rulesList}"
        )

        AppLogger.debug(
            "ParsFieldsTaskUseCase",
            "parsFieldsPermissions taskType:$taskTypeCode, taskStatus:$taskStatus, taskPriority:$taskPriority, taskTags:$taskTags"
        )

        rulesList.forEach { accessField ->
            AppLogger.debug(
                "ParsFieldsTaskUseCase",
                "parsFieldsPermissions accessField is $accessField"
            )
            // When two rules name the same block, the later rule in rulesList overwrites the
            // earlier result.
            accessField.blockNames?.forEach { blockName ->
                var defaultAccess = accessField.access

                val accessGlbl = settingsRepository.eventFlow.value?.findRule(
                    blockName,
                    mode,
                    taskTypeId,
                    taskTypeCode,
                    taskStatus,
                    taskPriority,
                    taskTags
                )
                val accessUser = settingsRepository.selectionResetFlow.value?.findRule(
                    blockName
                )

                AppLogger.debug(
                    "ParsFieldsTaskUseCase",
                    "parsFieldsPermissions $blockName defaultAccess: $defaultAccess, globalAssessList ${accessGlbl?.access}, customUserRules: $accessUser"
                )

                val globalAccess = accessGlbl?.access

                //приоритет ГП
                if (globalAccess == 4) defaultAccess = 4
                // The upgrade from 2 to 3 applies only when loadingFlow is not false. For example,
                // rule 2 with global 3 gives 3 when loadingFlow is true, and 2 when it is false.
                if (settingsRepository.loadingFlow.value == false && defaultAccess != 4)
                    defaultAccess = 2
                else if (defaultAccess == 2 && globalAccess == 3) {
                    defaultAccess = 3
                }

                accessTasks[blockName] = defaultAccess

                //приоритет роли ПС
                if (accessUser?.isHidden == true) {
                    accessTasks[blockName] = 4
                }
            }
        }

        // Block names not covered by any rule receive defaults here.
        accessTasks.addDefaultAccess()
        emit(accessTasks)
    }.flowOn(defaultCoroutineDispatcher)


    /**
     * Collects the aliases of non-additional fields whose eventFlow rule is required and whose
     * tags list contains that alias.
     */
    override suspend fun getAccessibleFieldNames(
        fields: List<Fields>,
        taskTypeId: String?,
        taskTypeCode: Long?,
        taskStatus: Long?,
        taskPriority: Long?,
        taskTags: List<Long>?,
        mode: Int,
    ) = flow {
        val obsrvFieldNamesForObsrvType = mutableSetOf<String>()

        fields.filter { it.isAdditional == false }.forEach { field ->
            val globalAssessList = settingsRepository.eventFlow.value?.findRule(
                key = field.alias!!,
                mode = mode,
                taskType = taskTypeId,
                taskTypeCode = taskTypeCode,
                taskStatus = taskStatus,
                taskPriority = taskPriority,
                taskTags = taskTags
            )
            if (globalAssessList != null && globalAssessList.isRequired) {
                // The filter keeps only entries equal to the alias, so the value added is the
                // alias itself. A null tags list adds nothing.
                val filteredTags: List<String> = globalAssessList.tags?.filter { tags ->
                    tags == field.alias
                } ?: emptyList()
                filteredTags.firstOrNull()?.let { obsrvFieldNamesForObsrvType.add(it) }
            }
        }

        emit(obsrvFieldNamesForObsrvType)
    }.flowOn(defaultCoroutineDispatcher)

    // Task fields without a rule get access level 4
    private fun MutableMap<String, Int>.addDefaultAccess() {
        // Iterates every TaskField key. When INITIATOR is missing, INITIATOR_GROUP is also set to
        // 4 even if it already had a computed level; for example, a map holding INITIATOR_GROUP=2
        // without INITIATOR ends with INITIATOR_GROUP=4.
        TaskField.allKeys().forEach { key ->
            if (!this.containsKey(key)) {
                this[key] = 4
                if (key == TaskField.INITIATOR.key) {
                    this[TaskField.INITIATOR_GROUP.key] = 4
                }
            }
        }
    }

    companion object{
        const val MAX_LEVEL = 8
    }
}
