/*
 * Wraps ExpensesViewModel.loadInventoryItems as a function taking the Long id to load.
 */
package app.expenses

private class LoadInventoryItemsFunction(private val receiver: ExpensesViewModel) : Function1<Long, Unit> by receiver::loadInventoryItems {
    override fun invoke(id: Long) = receiver.loadInventoryItems(id)
}
