/*
 * Calls onTargetTaskLoaded on the fragment's TaskListViewModel only while the scaffold's drawer is
 * closed; otherwise it does nothing.
 */
package app.tasklist

import androidx.compose.material.ScaffoldState as C0_2

class RefreshIfVisible(
    private val listState: C0_2,
    private val fragment: TaskListFragment
) {
    suspend operator fun invoke() {
        if (listState.drawerState.isClosed) {
            (fragment.viewModel as TaskListViewModel).onTargetTaskLoaded()
        }
    }
}
