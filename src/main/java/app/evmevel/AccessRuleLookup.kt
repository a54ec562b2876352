package app.evmevel

import access.model.RuleDescriptor
import app.task.AccessRulesCollection
import appmodel.TaskRole

/**
 * The global access rule for a field as the permission parser asks for it: the field alias, the
 * usage condition (mode), the task's type id, type, status, priority and tags, and the user's role
 * codes on the task (TaskRole values); null when no rule applies.
 */
fun AccessRulesCollection.findRule(
    key: String,
    mode: Int,
    taskType: String?,
    taskTypeCode: Long?,
    taskStatus: Long?,
    taskPriority: Long?,
    taskTags: List<Long>?,
    userOnTaskType: Set<Long>? = null,
): RuleDescriptor? {
    val roles = TaskRole.values().filter { role -> userOnTaskType?.contains(role.value.toLong()) == true }.toSet()
    return findRule(key, mode, taskType, taskTypeCode, taskStatus, taskPriority, taskTags, roles)
}
