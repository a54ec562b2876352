// Bridge: stands in for b0.e_2 of the shrunk build of Compose foundation (b0 is its
// androidx.compose.foundation; e_2 its BorderKt) and hands each member the project calls on to the
// real androidx.compose.foundation.border, whose JVM names (border-xT4_qwU, ...$default) Java
// cannot call. Dp and colour arrive as float and packed long; the int mask marks the arguments
// left at their defaults (shape = RectangleShape).
package b0

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object e_2 {
    /** Modifier.border(width, color, shape). */
    @JvmStatic
    fun f(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(Dp(width), Color(color.toULong()), shape)

    /** Modifier.border(width, color, shape) with defaults. */
    @JvmStatic
    fun g(modifier: Modifier, width: Float, color: Long, shape: Shape?, mask: Int, marker: Any?): Modifier =
        modifier.border(Dp(width), Color(color.toULong()), if (mask and 4 != 0 || shape == null) RectangleShape else shape)
}
