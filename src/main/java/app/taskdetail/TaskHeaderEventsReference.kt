/*
 * Routes task header events. NoPage opens a date-time picker on the task's planned resolution
 * date, and OpenPage closes the fragment and prepares the tagged page.
 */
package app.taskdetail

internal class TaskHeaderEventsReference(
    private val fragment: TaskDetailFragment,
    ) : (Any?) -> Unit {
    fun handleTaskHeaderEvent(event: TaskHeaderEvents) {
        val viewModel = fragment.viewModel
        if (event == TaskHeaderEvents.NoPage) {
            val from = viewModel.taskLiveData.value as TaskDetail?
            fragment.showDateTimePicker(
                from?.resolutionDatePlan,
                onDateSelected = ShowDateTimeAltHandler(fragment)
            )
        } else {
            // Any other event type throws NoWhenBranchMatchedException.
            if (event !is TaskHeaderEvents.OpenPage) {
                throw NoWhenBranchMatchedException()
            }
            fragment.finishFragment()
            viewModel.prepareForOpenOfParamsFragment(event.tag)
        }
    }

    override fun invoke(p1: Any?) {
        // A null argument, or one of another type, makes this cast throw.
        handleTaskHeaderEvent(p1 as TaskHeaderEvents)
    }
}
