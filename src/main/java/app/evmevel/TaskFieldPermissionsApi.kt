/*
 * Declares suspend lookups that turn field settings and access rules into per-field results, each
 * returned as a Flow; all but getVisibleFieldNames also take the task's type id, type code,
 * status, priority, tags and a mode.
 */
package app.evmevel

import access.model.AccessFields
import fields.AdditionFields
import kotlinx.coroutines.flow.Flow
import ru.valridex.intradesk.data.model.task.additionalfields.Fields

/**
 * Resolves which task fields the user may see and edit (0 none ... 4 hidden), from the field
 * settings, the access rules and the task's type, status, priority and tags.
 */
interface TaskFieldPermissionsApi {
    /**
     * Yields addition-field entries keyed by string, from the fields, the access list and the
     * optional items.
     */
    suspend fun parsFieldsTaskValue(
        fields: List<Fields>,
        accessList: List<AccessFields>,
        accessItems: List<AdditionFields>?,
        taskTypeId: String?,
        taskTypeCode: Long?,
        taskStatus: Long?,
        taskPriority: Long?,
        taskTags: List<Long>?,
        mode: Int
    ): Flow<Map<String, AdditionFields>>

    /**
     * Yields an Int level per key for the user's roles on the task; userOnTaskType may be null.
     */
    suspend fun parsFieldsPermissionsForUser(
        fields: List<Fields>?,
        taskTypeId: String?,
        taskTypeCode: Long?,
        taskStatus: Long?,
        taskPriority: Long?,
        taskTags: List<Long>?,
        userOnTaskType: Set<Long>?,
        mode: Int,
    ): Flow<Map<String, Int>>

    /**
     * Only the field and access lists decide this set; no task state is passed.
     */
    suspend fun getVisibleFieldNames(additionFields: List<Fields>, accessList: List<AccessFields>): Flow<Set<String>>

    /**
     * Works from the access rules alone, without field settings.
     */
    suspend fun parsFieldsPermissionsByRules(
        rulesList: List<AccessFields>,
        taskTypeId: String?,
        taskTypeCode: Long?,
        taskStatus: Long?,
        taskPriority: Long?,
        taskTags: List<Long>?,
        mode: Int,
    ): Flow<Map<String, Int>>

    /**
     * Yields names from field settings and task state, with no access list.
     */
    suspend fun getAccessibleFieldNames(
        fields: List<Fields>,
        taskTypeId: String?,
        taskTypeCode: Long?,
        taskStatus: Long?,
        taskPriority: Long?,
        taskTags: List<Long>?,
        mode: Int,
    ): Flow<Set<String>>
}
