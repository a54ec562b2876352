/*
 * Suspend entry point that forwards an index to onKeywordTagAdded on the fragment's view model.
 */
package app.tasklist

class SelectIndex(
    private val fragment: TaskListFragment
) {
    suspend fun selectIndexSuspend(index: Int) {
        (fragment.viewModel as TaskListViewModel).onKeywordTagAdded(index)
    }
}
