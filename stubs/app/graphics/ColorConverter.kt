// Bridge: stands in for graphics.ColorConverter of the shrunk build of Compose ui-graphics (its
// ColorKt, moved under a project-looking name) and hands the member the project calls on to the
// real androidx.compose.ui.graphics.Color(Int).
package graphics

import androidx.compose.ui.graphics.Color

object ColorConverter {
    /** Color(argb): the packed colour of an ARGB int. */
    @JvmStatic
    @JvmName("toColor")
    fun toColor(argb: Int): Color = Color(argb)
}
