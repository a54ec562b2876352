/*
 * Adapts the view model's addEditExpenses call into a no-argument function object.
 */
package app.expenses

private class AddEditExpensesFunction(private val receiver: ExpensesViewModel) : Function0<Unit> by receiver::addEditExpenses {
    override operator fun invoke() = receiver.addEditExpenses()
}
