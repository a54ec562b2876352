/*
 * Wraps ExpensesViewModel.createExpenses as a one-argument function that takes a NewExpenses entry
 * to create.
 */
package app.expenses

import expense.Expenses

private class CreateExpensesFunction(private val receiver: ExpensesViewModel) : Function1<Expenses.NewExpenses, Unit> by receiver::createExpenses {
    override fun invoke(expense: Expenses.NewExpenses) = receiver.createExpenses(expense)
}
