// Bridge: stands in for A1.s_2 of the shrunk build of Compose ui-unit (its IntSizeKt) and hands
// each member on to the real androidx.compose.ui.unit functions.
package A1

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

class s_2 private constructor() {
    companion object {
        /** IntSize(width, height). */
        @JvmStatic
        @JvmName("a")
        fun a(width: Int, height: Int): IntSize = IntSize(width, height)

        /** IntSize.toSize(). */
        @JvmStatic
        @JvmName("d")
        fun d(value: IntSize): Size = value.toSize()
    }
}
