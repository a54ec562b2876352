/*
 * Collects viewModel.events for as long as the calling coroutine lives and sends each item through
 * MemberDetailCollector to the fragment.
 */
package app.taskdetail

import kotlinx.coroutines.CoroutineScope

internal class ShowMemberDetailCollector(
    private val fragment: TaskDetailFragment,
    ) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(a: CoroutineScope) {
        this.fragment.viewModel.events.collect(MemberDetailCollector(this.fragment))
    }

}
