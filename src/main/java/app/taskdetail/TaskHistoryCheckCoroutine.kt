/*
 * Decides whether to fetch more task history. It acts only while showFlag is true and the history
 * state is Complete, with more items available and no load already running.
 */
package app.taskdetail

import androidx.compose.foundation.ScrollState as o_2
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TaskHistoryCheckCoroutine(
    private val showFlag: State<Boolean>,
    private val historyState: State<TaskHistoryState>,
    private val fragment: TaskDetailFragment,
    private val scope: CoroutineScope,
    private val animatable: o_2,
    ) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (this.showFlag.value && historyStateOf(this.historyState) is TaskHistoryState.Complete) {
            val state = historyStateOf(historyState) as TaskHistoryState.Complete
            if (state.availableMore && !state.loadingMore) {
                // The action carries the count of items already loaded; for example, 20 shown
                // items give LoadMore(20).
                val action: HistoryAction = HistoryAction.LoadMore(state.items.size)
                if (action == HistoryAction.ScrollToTop) {
                    // This is launched on the captured scope rather than the calling coroutine, so
                    // its lifetime follows that scope instead of this call.
                    scope.launch(block = DelayByCountCoroutine(animatable, fragment))
                } else if (action == HistoryAction.IsOpenAllItems) {
                    fragment.viewModel.reloadTask()
                } else {
                    fragment.viewModel.refreshHistory()
                }
            }
        }
    }
}
