package fb

/**
 * A task status as the settings cache holds it.
 */
data class TaskStatus(val id: Long, val name: String?, val code: String?, val color: String?)
