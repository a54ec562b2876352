// Bridge: stands in for A1.w_2 of the shrunk build of Compose ui-unit (its TextUnitKt) and hands
// each member on to the real androidx.compose.ui.unit.sp.
package A1

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

class w_2 private constructor() {
    companion object {
        /** Double.sp. */
        @JvmStatic
        @JvmName("c")
        fun c(value: Double): TextUnit = value.sp

        /** Int.sp. */
        @JvmStatic
        @JvmName("e")
        fun e(value: Int): TextUnit = value.sp
    }
}
