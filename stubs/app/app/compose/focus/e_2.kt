// Bridge: stands in for app.compose.focus.e_2 of the shrunk build of Compose foundation (its
// BorderKt, moved to a project-looking package; the same class as b0.e_2) and hands each member
// the project calls on to the real androidx.compose.foundation.border, whose JVM name
// (border-xT4_qwU) Java cannot call. Dp and colour arrive as float and packed long.
package app.compose.focus

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object e_2 {
    /** Modifier.border(width, color, shape). */
    @JvmStatic
    fun f(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(Dp(width), Color(color.toULong()), shape)
}
