// Bridge: stands in for j0.g_2 of the shrunk build of Compose foundation's shapes (its
// RoundedCornerShapeKt), for the member Java cannot call (RoundedCornerShape-0680j_4); hands it on
// to the real androidx.compose.foundation.shape.RoundedCornerShape. The Dp arrives as a float.
package j0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object g_2 {
    /** RoundedCornerShape(size). */
    @JvmStatic
    fun c(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
