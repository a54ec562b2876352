// Bridge: stands in for R0.f_2 of the shrunk build of Compose ui-graphics (its DrawScope) and hands
// each member on to the real androidx.compose.ui.graphics.drawscope.DrawScope, whose JVM names Java
// cannot call.
package R0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * With mask bits 4 and 16 both set, B1 passes the srcSize argument as given for dstSize, whereas
 * Compose's default is the defaulted srcSize, the image's own size. i1 and B1 also turn a null
 * style into Fill, which Compose's non-null style parameter never receives.
 */
class f_2 private constructor() {
    companion object {
        /** DrawScope.drawCircle(color, ...) with defaults (bit n of mask takes argument n + 1's default). */
        @JvmStatic
        @JvmName("i1")
        fun i1(
            scope: DrawScope, color: Color, radius: Float, center: Offset, alpha: Float, style: DrawStyle?,
            colorFilter: ColorFilter?, blendMode: BlendMode, mask: Int, marker: Any?
        ) = scope.drawCircle(
            color,
            if (mask and 2 != 0) scope.size.minDimension / 2f else radius,
            if (mask and 4 != 0) scope.center else center,
            if (mask and 8 != 0) 1f else alpha,
            if (mask and 16 != 0) Fill else style ?: Fill,
            if (mask and 32 != 0) null else colorFilter,
            if (mask and 64 != 0) DrawScope.DefaultBlendMode else blendMode
        )

        /** DrawScope.drawImage(image, srcOffset, srcSize, dstOffset, dstSize, ...) with defaults. */
        @JvmStatic
        @JvmName("B1")
        fun B1(
            scope: DrawScope, image: ImageBitmap, srcOffset: IntOffset, srcSize: IntSize, dstOffset: IntOffset,
            dstSize: IntSize, alpha: Float, style: DrawStyle?, colorFilter: ColorFilter?, blendMode: BlendMode,
            filterQuality: FilterQuality, mask: Int, marker: Any?
        ) = scope.drawImage(
            image,
            if (mask and 2 != 0) IntOffset.Zero else srcOffset,
            if (mask and 4 != 0) IntSize(image.width, image.height) else srcSize,
            if (mask and 8 != 0) IntOffset.Zero else dstOffset,
            if (mask and 16 != 0) srcSize else dstSize,
            if (mask and 32 != 0) 1f else alpha,
            if (mask and 64 != 0) Fill else style ?: Fill,
            if (mask and 128 != 0) null else colorFilter,
            if (mask and 256 != 0) DrawScope.DefaultBlendMode else blendMode,
            if (mask and 512 != 0) DrawScope.DefaultFilterQuality else filterQuality
        )
    }
}
