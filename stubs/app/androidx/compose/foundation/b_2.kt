// Bridge: stands in for androidx.compose.foundation.b_2 of the shrunk build of Compose foundation
// (its BackgroundKt) and hands the member the project calls on to the real
// androidx.compose.foundation.background, whose JVM name (background-bw27NRU$default) Java cannot
// call. The colour arrives as its packed long; the int mask marks the arguments left at their
// defaults (shape = RectangleShape).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object b_2 {
    /** Modifier.background(color, shape) with defaults. */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape?, mask: Int, marker: Any?): Modifier =
        modifier.background(Color(color.toULong()), if (mask and 2 != 0 || shape == null) RectangleShape else shape)
}
