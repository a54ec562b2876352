package expense

/**
 * What the user may do on a task's expenses: add new records, edit at all, edit every user's
 * records, edit their own. The default allows nothing until the rights are known.
 */
data class ExpenseFlags(
    val canCreate: Boolean = false,
    val isEditable: Boolean = false,
    val canEditAll: Boolean = false,
    val canEditOwn: Boolean = false,
)
