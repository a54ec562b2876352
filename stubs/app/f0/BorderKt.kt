// Bridge: stands in for BorderKt of the shrunk build of Compose foundation, for the Java files
// that named it by its real class but call its shrunk member; hands it on to the real
// androidx.compose.foundation.border (as b0.e_2 does).
package f0

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object BorderKt {
    /** Modifier.border(width, color, shape). */
    @JvmStatic
    fun f(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = b0.e_2.f(modifier, width, color, shape)
}
