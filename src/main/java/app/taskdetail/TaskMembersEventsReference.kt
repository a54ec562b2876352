/*
 * Handles member-list events. Only OpenPage is accepted: it closes the fragment and then asks the
 * view model to prepare the page for the event's tag, while any other event throws.
 */
package app.taskdetail

internal class TaskMembersEventsReference(
    private val fragment: TaskDetailFragment,
    ) : (Any?) -> Unit {
    fun handleTaskMembersEvent(event: TaskMembersEvents) {
        if (event !is TaskMembersEvents.OpenPage) {
            throw NoWhenBranchMatchedException()
        }
        this.fragment.finishFragment()
        this.fragment.viewModel.prepareForOpenOfParamsFragment(event.tag)
    }

    override fun invoke(p1: Any?) {
        handleTaskMembersEvent(p1 as TaskMembersEvents)
    }
}
