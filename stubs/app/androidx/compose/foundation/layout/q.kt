// Bridge: stands in for androidx.compose.foundation.layout.q of the shrunk build of Compose
// foundation-layout (its SizeKt) and hands each member the project calls on to the real
// androidx.compose.foundation.layout size functions, whose JVM names (width-3ABfNKs,
// fillMaxWidth$default, ...) Java cannot call. Dp values arrive as plain floats; the int mask
// marks the arguments left at their defaults, as in the shrunk build.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object q {
    private fun dp(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp.Unspecified else Dp(value)

    /** Modifier.defaultMinSize(minWidth, minHeight) with defaults. */
    @JvmStatic
    fun b(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int, marker: Any?): Modifier =
        modifier.defaultMinSize(dp(minWidth, mask, 1), dp(minHeight, mask, 2))

    /** Modifier.fillMaxHeight(fraction) with defaults. */
    @JvmStatic
    fun d(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
        modifier.fillMaxHeight(if (mask and 1 != 0) 1f else fraction)

    /** Modifier.fillMaxSize(fraction) with defaults. */
    @JvmStatic
    fun f(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
        modifier.fillMaxSize(if (mask and 1 != 0) 1f else fraction)

    /** Modifier.fillMaxWidth(fraction) with defaults. */
    @JvmStatic
    fun h(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
        modifier.fillMaxWidth(if (mask and 1 != 0) 1f else fraction)

    /** Modifier.height(height). */
    @JvmStatic
    fun i(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** Modifier.heightIn(min, max). */
    @JvmStatic
    fun j(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(Dp(min), Dp(max))

    /** Modifier.heightIn(min, max) with defaults. */
    @JvmStatic
    fun k(modifier: Modifier, min: Float, max: Float, mask: Int, marker: Any?): Modifier =
        modifier.heightIn(dp(min, mask, 1), dp(max, mask, 2))

    /** Modifier.requiredHeight(height). */
    @JvmStatic
    fun l(modifier: Modifier, height: Float): Modifier = modifier.requiredHeight(Dp(height))

    /** Modifier.requiredWidth(width). */
    @JvmStatic
    fun s(modifier: Modifier, width: Float): Modifier = modifier.requiredWidth(Dp(width))

    /** Modifier.size(size). */
    @JvmStatic
    fun t(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /** Modifier.size(width, height). */
    @JvmStatic
    fun u(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    /** Modifier.width(width). */
    @JvmStatic
    fun x(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** Modifier.requiredWidth(width), for Kotlin callers passing a Dp. */
    fun s(modifier: Modifier, width: Dp): Modifier = modifier.requiredWidth(width)

    /** Modifier.size(size), for Kotlin callers passing a Dp. */
    fun t(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

    /** Modifier.size(width, height), for Kotlin callers passing Dps. */
    fun u(modifier: Modifier, width: Dp, height: Dp): Modifier = modifier.size(width, height)
}
