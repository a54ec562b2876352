// Bridge: stands in for BackgroundKt of the shrunk build of Compose foundation, for the Java files
// that named it by its real class but call its shrunk member; hands it on to the real
// androidx.compose.foundation.background (as androidx.compose.foundation.b_2 does).
package f0

import androidx.compose.foundation.b_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object BackgroundKt {
    /** Modifier.background(color, shape) with defaults. */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape?, mask: Int, marker: Any?): Modifier =
        b_2.b(modifier, color, shape, mask, marker)
}
