// Bridge: stands in for unit.TextFieldCore of the shrunk build of Compose ui-unit (its TextUnitKt,
// moved under a project-looking name) and hands the member the project calls on to the real
// androidx.compose.ui.unit.sp.
package unit

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object TextFieldCore {
    /** Int.sp: the packed TextUnit. */
    @JvmStatic
    @JvmName("sp")
    fun sp(value: Int): TextUnit = value.sp
}
