package model

import expense.Expense

/** A task's expense list as the list screen shows it: one entry for each saved record. */
class Expenses(val entries: List<Entry>) {

    /** One shown record, named to the click handler by its [id] text. */
    data class Entry(val id: String, val expense: Expense.EditableExpense)
}
