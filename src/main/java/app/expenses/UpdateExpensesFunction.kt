/*
 * Wraps ExpensesViewModel.updateExpenses as a function taking the edited DataExpenses entry.
 */
package app.expenses

import expense.Expenses

private class UpdateExpensesFunction(private val receiver: ExpensesViewModel) : Function1<Expenses.DataExpenses, Unit> by receiver::updateExpenses {
    override fun invoke(expense: Expenses.DataExpenses) = receiver.updateExpenses(expense)
}
