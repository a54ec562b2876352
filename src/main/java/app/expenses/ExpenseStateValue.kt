package app.expenses

import expense.Expense

/** The expense editor: hidden, or open on a new record or on a saved one. */
sealed interface ExpenseStateValue {

    data object Hidden : ExpenseStateValue

    sealed interface Editing : ExpenseStateValue {
        val expense: Expense

        data class New(override val expense: Expense.NewExpense) : Editing

        data class Existing(override val expense: Expense.EditableExpense) : Editing
    }
}
