// Bridge: stands in for ColorFilter.Companion.tint-xETnrds$default of the shrunk build of Compose
// ui-graphics (a name Java cannot call) and hands it on to the real ColorFilter.tint.
@file:JvmName("ColorFilterKt")

package P0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter

private val blendModes = listOf(
    BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
    BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
    BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten,
    BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
    BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color, BlendMode.Luminosity
)

/** ColorFilter.tint(color, blendMode); bit 2 of mask takes the default blend mode (SrcIn). */
@JvmName("b")
fun b(companion: ColorFilter.Companion, color: Long, blendMode: Int, mask: Int, marker: Any?): ColorFilter =
    companion.tint(
        androidx.compose.ui.graphics.Color(color.toULong()),
        if (mask and 2 != 0) BlendMode.SrcIn else blendModes.first { it.hashCode() == blendMode }
    )
