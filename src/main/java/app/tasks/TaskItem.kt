package app.tasks

import android.graphics.Color
import app.hints.ParseUtil
import app.task.Task

/**
 * One card of the task list, as the list and the kanban board show it. Colours are ARGB ints, 0
 * when the server sent none (the card then uses its default colour).
 */
data class TaskItem(
    val id: Long,
    val taskNumber: Long,
    val name: String,
    val description: String,
    val statusId: Long?,
    val statusName: String?,
    val statusColor: Int,
    val priorityName: String,
    val priorityColor: Int,
    val date: String?,
    val lastUpdate: String?,
    val reactionDatePlan: String,
    val executorName: String,
    val initiatorName: String,
    val clientName: String,
    val isNew: Boolean,
    val isHighlighted: Boolean,
    val fieldValues: Map<String, String>,
    val tags: List<Tag>,
) {
    data class Tag(val id: Long, val name: String)

    companion object {
        /** A card of a cached task; [highlightedId] is the task the user opened last. */
        fun from(task: Task, highlightedId: Long? = null): TaskItem = TaskItem(
            id = task.id,
            taskNumber = task.taskNumber,
            name = task.name.orEmpty(),
            description = (task.parsDescription ?: task.description).orEmpty(),
            statusId = task.status,
            statusName = task.statusName,
            statusColor = parseColor(task.statusColor),
            priorityName = task.priorityName.orEmpty(),
            priorityColor = parseColor(task.priorityColor),
            date = (task.updatedAt ?: task.createdAt)?.let(::displayDate),
            lastUpdate = task.updatedAt,
            reactionDatePlan = task.reactionDatePlan.orEmpty(),
            executorName = (task.executorName ?: task.executorGroupName).orEmpty(),
            initiatorName = task.initiatorName.orEmpty(),
            clientName = task.initiatorGroupName.orEmpty(),
            isNew = !task.isVisited,
            isHighlighted = task.id == highlightedId,
            fieldValues = fieldValues(task),
            tags = task.tags.orEmpty().mapNotNull(::toTag),
        )

        /** A server time (ISO, UTC) as the app shows dates: dd.MM.yyyy HH:mm in the device's zone. */
        fun displayDate(iso: String): String =
            ParseUtil.INSTANCE.formatDateTime(ParseUtil.INSTANCE.toCalendar(ParseUtil.INSTANCE.parseIsoDate(iso)))

        /** "#RRGGBB" / "#AARRGGBB" to ARGB; 0 for none or an unreadable value. */
        fun parseColor(value: String?): Int =
            if (value.isNullOrBlank()) 0 else runCatching { Color.parseColor(value.trim()) }.getOrDefault(0)

        private fun fieldValues(task: Task): Map<String, String> = buildMap {
            task.serviceName?.let { put("service", it) }
            task.taskTypeName?.let { put("tasktype", it) }
            put("tasknumber", task.taskNumber.toString())
            task.executorName?.let { put("executor", it) }
            task.executorGroupName?.let { put("executorgroup", it) }
            task.initiatorName?.let { put("initiator", it) }
            task.initiatorGroupName?.let { put("initiatorgroup", it) }
            task.createdAt?.let { put("createdat", displayDate(it)) }
            task.updatedAt?.let { put("updatedat", displayDate(it)) }
            task.resolutionDatePlan?.let { put("resolutiondateplan", displayDate(it)) }
            task.resolutionDateFact?.let { put("resolutiondatefact", displayDate(it)) }
            task.reactionDatePlan?.let { put("reactiondateplan", displayDate(it)) }
            task.reactionDateFact?.let { put("reactiondatefact", displayDate(it)) }
            task.closedAt?.let { put("closedat", displayDate(it)) }
            task.evaluationName?.let { put("evaluation", it) }
            task.priorityName?.let { put("priority", it) }
            task.priorityCriticalityName?.let { put("prioritycriticality", it) }
            task.priorityInfluenceName?.let { put("priorityinfluence", it) }
            task.statusName?.let { put("status", it) }
            task.massIncident?.let { put("massincident", it.name) }
        }

        /** Tags come as ids, names or {id, name} objects depending on the source. */
        private fun toTag(tag: Any?): Tag? = when (tag) {
            null -> null
            is Number -> Tag(tag.toLong(), tag.toString())
            is Map<*, *> -> Tag((tag["id"] as? Number)?.toLong() ?: 0L, tag["name"]?.toString().orEmpty())
            else -> {
                val text = tag.toString()
                Tag(text.toLongOrNull() ?: 0L, text)
            }
        }
    }
}
