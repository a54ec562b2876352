/*
 * Routes task base-field events. Page-open events close the fragment and prepare the tagged page,
 * mass-incident changes update one task field, and NoneAction opens a date-time picker.
 */
package app.taskdetail

import app.task.TaskField

internal class TaskBaseFieldsEventsReference(
    private val fragment: TaskDetailFragment,
    ) : (Any?) -> Unit {
    fun handleTaskBaseFieldsEvent(event: TaskBaseFieldsEvents) {
        val fragment = this.fragment
        val viewModel = fragment.viewModel
        if (event != TaskBaseFieldsEvents.NoneAction) {
            if (event is TaskBaseFieldsEvents.OpenPageAction) {
                fragment.finishFragment()
                viewModel.prepareForOpenOfParamsFragment(event.tag)
            } else if (event is TaskBaseFieldsEvents.ChangeMassIncidentAction) {
                viewModel.updateTaskField(TaskField.MASS_INCIDENT.key, event.massIncidentType.id)
            } else {
                throw NoWhenBranchMatchedException()
            }
        } else {
            // The picker starts from the current task's planned resolution date, or null when
            // taskLiveData holds no task yet.
            fragment.showDateTimePicker(
                (viewModel.taskLiveData.value as TaskDetail?)?.resolutionDatePlan,
                onDateSelected = ShowDateTimeHandler(fragment)
            )
        }
    }

    override fun invoke(p1: Any?) {
        // A null argument, or one of another type, makes this cast throw.
        handleTaskBaseFieldsEvent(p1 as TaskBaseFieldsEvents)
    }
}
