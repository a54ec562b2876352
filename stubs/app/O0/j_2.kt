// Bridge: stands in for O0.j_2 of the shrunk build of Compose ui-geometry (its RectKt) and hands
// the member on to the real androidx.compose.ui.geometry.Rect(offset, size), whose JVM name Java
// cannot call.
package O0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

class j_2 private constructor() {
    companion object {
        /** Rect(offset, size). */
        @JvmStatic
        @JvmName("b")
        fun b(offset: Offset, size: Size): Rect = Rect(offset, size)
    }
}
