/*
 * Adapts the view model's hideInformer call into a plain no-argument callback.
 */
package app.expenses

private class HideInformerCallback(private val remember: ExpensesViewModel) : () -> Unit by remember::hideInformer {
    override operator fun invoke() = remember.hideInformer()
}
