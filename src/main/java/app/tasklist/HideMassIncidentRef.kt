package app.tasklist

import app.incident.MassIncident

/**
 * Function object that passes each MassIncident to viewModel.markMassIncident.
 */
class HideMassIncidentRef(
    private val viewModel: TaskListViewModel
) : (MassIncident) -> Unit {
    override fun invoke(p1: MassIncident) {
        viewModel.markMassIncident(p1)
    }
}
