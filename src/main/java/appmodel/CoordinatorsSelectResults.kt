package appmodel

import android.os.Parcelable
import ru.valridex.intradesk.common.ui.SelectedResult

/** The coordinators picked for the task [appModelId] (a [SelectedResult]), as the coordinator picker posts them. */
fun CoordinatorsSelectResult(appModelId: Long, result: Parcelable): CoordinatorsSelectResult =
    CoordinatorsSelectResult(appModelId, result as SelectedResult<*>)
