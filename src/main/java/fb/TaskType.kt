package fb

/**
 * A task type as the settings cache holds it; lists are kept by [sortOrder].
 */
data class TaskType(val id: Long, val name: String?, val color: String?, val sortOrder: Int)
