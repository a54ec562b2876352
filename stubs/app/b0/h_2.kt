// Bridge: stands in for b0.h_2 of the shrunk build of Compose foundation (its BorderStrokeKt) and
// hands the member the project calls on to the real androidx.compose.foundation.BorderStroke,
// whose JVM name (BorderStroke-cXLIe8U) Java cannot call.
package b0

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object h_2 {
    /** BorderStroke(width, color). */
    @JvmStatic
    fun a(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))
}
