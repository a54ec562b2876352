/*
 * Adapts viewModel.addTagKeywordHint into a two-argument function value, passing both arguments
 * through unchanged.
 */
package app.tasklist

class AddKeywordHintRef(
    private val viewModel: TaskListViewModel
) : (Int, String) -> Unit {
    override fun invoke(p1: Int, p2: String) {
        viewModel.addTagKeywordHint(p1, p2)
    }
}
