package app.tasklist

import r0.C0_2

class RefreshIfVisible(
    private val listState: C0_2,
    private val fragment: TaskListFragment
) {
    /**
     * Notifies the view model only when the listState check returns true.
     */
    suspend operator fun invoke() {
        if (listState.a().f()) {
            (fragment.viewModel as TaskListViewModel).onTargetTaskLoaded()
        }
    }
}
