/*
 * Fetches a task's lifetime history in the view model's current sort order and collects it into
 * the history page. Errors are logged and swallowed.
 */
package app.taskdetail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class LoadMoreHistoryLauncher(
    private val viewModel: TaskDetailViewModel,
    private val taskId: Long,
    private val pageSize: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Requests five items beyond the page size, so the collector can tell whether more items
        // exist.
        viewModel.repository.getLifetimeHistory(
            taskId = taskId,
            limit = pageSize + 5,
            order = viewModel.historySortOrder.value
        ).catch { LoadMoreHistoryErrorHandler()(this, it) }
            .collect(LoadMoreHistoryCollector(viewModel, taskId, pageSize))
    }
}
