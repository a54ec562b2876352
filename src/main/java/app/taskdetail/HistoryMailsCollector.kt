/*
 * Forwards each loaded mail list to the view model's comment-changed stream, tagged with the
 * history uid it was requested for.
 */
package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector

internal class HistoryMailsCollector(
    private val viewModel: TaskDetailViewModel,
    private val historyUid: String
) : FlowCollector<List<MailSearchResponseItem>> {
    override suspend fun emit(value: List<MailSearchResponseItem>) {
        viewModel._commentChanged.emit(MailSearchResult.Result(historyUid, value))
    }
}
