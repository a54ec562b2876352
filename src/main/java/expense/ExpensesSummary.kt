package expense

/**
 * The task's shown expense records with their totals: the labour minutes of the time records and
 * the cost (count times price) of the inventory records.
 */
data class ExpensesSummary(val expenses: List<Expense.EditableExpense>) {

    /** The labour time of all time records, as "hours:minutes" text (125 minutes give "02:05"). */
    val totalMinutes: String
        get() {
            val minutes = expenses.filterIsInstance<Expense.EditableExpense.TimeExpense>().sumOf { it.minutes }
            return "%02d:%02d".format(minutes / 60, minutes % 60)
        }

    val totalRate: Double
        get() = expenses.filterIsInstance<Expense.EditableExpense.InventoryExpense>().sumOf { it.totalPrice }
}
