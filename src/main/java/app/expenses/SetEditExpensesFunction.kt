/*
 * Wraps ExpensesViewModel.setEditExpenses as a one-argument function, so the given expense entry
 * becomes the edit target.
 */
package app.expenses

import expense.Expenses

private class SetEditExpensesFunction(private val receiver: ExpensesViewModel) : Function1<Expenses.DataExpenses, Unit> by receiver::setEditExpenses {
    override operator fun invoke(expense: Expenses.DataExpenses) = receiver.setEditExpenses(expense)
}
