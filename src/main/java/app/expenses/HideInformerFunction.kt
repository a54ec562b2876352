/*
 * Adapts the view model's hideInformer call into a no-argument function object.
 */
package app.expenses

private class HideInformerFunction(private val receiver: ExpensesViewModel) : Function0<Unit> by receiver::hideInformer {
    override operator fun invoke() = receiver.hideInformer()
}
