/*
 * Adapts the view model's clearEditExpenses call into a no-argument function object.
 */
package app.expenses

private class ClearEditExpensesFunction(private val receiver: ExpensesViewModel) : Function0<Unit> by receiver::clearEditExpenses {
    override fun invoke() = receiver.clearEditExpenses()
}
