package permission

/** A section of the user's access rights, named by the block key the rights are stored under. */
enum class AccessSection(val key: String) {
    TASK_EXPENSES("TaskExpenses"),
}
