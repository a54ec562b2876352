// Bridge: stands in for P0.v0_2 of the shrunk build of Compose ui-graphics (its ColorKt) and hands
// each member on to the real androidx.compose.ui.graphics functions.
package P0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

class v0_2 private constructor() {
    companion object {
        /** Color.toArgb(). */
        @JvmStatic
        @JvmName("h")
        fun h(value: Color): Int = value.toArgb()
    }
}
