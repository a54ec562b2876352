/*
 * A flow collector that hands each emitted MemberDetail to fragment.onShowMemberDetail, inside the
 * collecting coroutine.
 */
package app.taskdetail

import app.task.model.MemberDetail
import kotlinx.coroutines.flow.FlowCollector

internal class MemberDetailCollector(
    private val fragment: TaskDetailFragment,
    ) : FlowCollector<MemberDetail> {
    override suspend fun emit(value: MemberDetail) {
        this.fragment.onShowMemberDetail(value)
    }

}
