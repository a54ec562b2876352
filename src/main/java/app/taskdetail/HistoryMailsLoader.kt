/*
 * Emits the empty mail search result into the view model's comment-changed stream and ignores the
 * collector it receives.
 */
package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector

internal class HistoryMailsLoader(
    private val viewModel: TaskDetailViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<List<MailSearchResponseItem>>) {
        viewModel._commentChanged.emit(MailSearchResult.EmptyResult.INSTANCE)
    }
}
