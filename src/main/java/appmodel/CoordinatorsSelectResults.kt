package appmodel

import ru.valridex.intradesk.common.ui.SelectedResult

/** The coordinators picked for the task [appModelId], as the coordinator picker posts them. */
fun CoordinatorsSelectResult(appModelId: Long, result: SelectedResult<*>): CoordinatorsSelectResult =
    CoordinatorsSelectResult(appModelId, result as SelectedResult<*>?)
