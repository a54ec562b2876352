// Bridge: stands in for SizeKt of the shrunk build of Compose foundation-layout, for the Java
// files that named it by its real class but call its shrunk members; hands each member on to the
// real androidx.compose.foundation.layout size functions (the same members as
// androidx.compose.foundation.layout.q; Dp values arrive as plain floats, the int mask marks the
// arguments left at their defaults).
package f0

import androidx.compose.foundation.layout.q
import androidx.compose.ui.Modifier

object SizeKt {
    /** Modifier.defaultMinSize(minWidth, minHeight) with defaults. */
    @JvmStatic
    fun b(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int, marker: Any?): Modifier =
        q.b(modifier, minWidth, minHeight, mask, marker)

    /** Modifier.fillMaxSize(fraction) with defaults. */
    @JvmStatic
    fun f(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier = q.f(modifier, fraction, mask, marker)

    /** Modifier.fillMaxWidth(fraction) with defaults. */
    @JvmStatic
    fun h(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier = q.h(modifier, fraction, mask, marker)

    /** Modifier.fillMaxWidth(fraction) with defaults, under the real synthetic name. */
    @JvmStatic
    @JvmName("fillMaxWidth\$default")
    fun fillMaxWidthDefault(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
        q.h(modifier, fraction, mask, marker)

    /** Modifier.height(height). */
    @JvmStatic
    fun i(modifier: Modifier, height: Float): Modifier = q.i(modifier, height)

    /** Modifier.requiredWidth(width). */
    @JvmStatic
    fun s(modifier: Modifier, width: Float): Modifier = q.s(modifier, width)

    /** Modifier.size(size). */
    @JvmStatic
    fun t(modifier: Modifier, size: Float): Modifier = q.t(modifier, size)

    /** Modifier.size(width, height). */
    @JvmStatic
    fun u(modifier: Modifier, width: Float, height: Float): Modifier = q.u(modifier, width, height)

    /** Modifier.width(width). */
    @JvmStatic
    fun x(modifier: Modifier, width: Float): Modifier = q.x(modifier, width)
}
