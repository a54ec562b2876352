package app.task

/**
 * The edit form of a task as the EditTaskFormChain rules give it: the field settings, the field
 * rules, the statuses it may move to, the macros, the field groups, the card buttons and the form
 * name.
 */
data class EditTaskForm(
    val fields: List<*>?,
    val rules: List<*>?,
    val toStatus: List<*>?,
    val macros: List<*>?,
    val fieldGroups: List<*>?,
    val cardButtons: List<*>?,
    val formName: String?,
)
