/*
 * Wraps ExpensesViewModel.checkDeleteExpenses as a one-argument function, so passing an expense
 * entry forwards it unchanged.
 */
package app.expenses

import expense.Expenses

private class CheckDeleteExpensesFunction(private val receiver: ExpensesViewModel) : Function1<Expenses.DataExpenses, Unit> by receiver::checkDeleteExpenses {
    override fun invoke(expense: Expenses.DataExpenses) = receiver.checkDeleteExpenses(expense)
}
