// Bridge: stands in for j0.RoundedCornerShapeKt of the shrunk build of Compose foundation's shapes
// and hands each member the project calls on to the real
// androidx.compose.foundation.shape.RoundedCornerShape (RoundedCornerShape-0680j_4 is out of
// Java's reach). The Dp arrives as a float.
package j0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object RoundedCornerShapeKt {
    /** RoundedCornerShape(size). */
    @JvmStatic
    fun c(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    /** RoundedCornerShape(percent), under its real name. */
    @JvmStatic
    fun RoundedCornerShape(percent: Int): RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(percent)
}
