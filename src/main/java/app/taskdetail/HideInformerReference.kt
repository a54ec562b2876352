/*
 * Wraps viewModel.hideInformer as a no-argument callback function.
 */
package app.taskdetail

internal class HideInformerReference(
    private val viewModel: TaskDetailViewModel,
    ) : () -> Unit {
    override fun invoke() {
        this.viewModel.hideInformer()
    }

}
