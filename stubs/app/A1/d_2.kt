// Bridge: stands in for A1.d_2 of the shrunk build of Compose ui-unit (its Density) and hands each
// member on to the real androidx.compose.ui.unit.Density, whose JVM names Java cannot call.
package A1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class d_2 private constructor() {
    companion object {
        /** Density.toDp(Int). */
        @JvmStatic
        @JvmName("x0")
        fun x0(density: Density, px: Int): Dp = with(density) { px.toDp() }
    }
}
