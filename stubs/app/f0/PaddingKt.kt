// Bridge: stands in for PaddingKt of the shrunk build of Compose foundation-layout, for the Java
// files that named it by its real class but call its shrunk members; hands each member on to the
// real androidx.compose.foundation.layout padding functions (the same members as
// androidx.compose.foundation.layout.n_2; Dp values arrive as plain floats, the int mask marks
// the arguments left at their defaults).
package f0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.n_2
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object PaddingKt {
    /** PaddingValues(all). */
    @JvmStatic
    fun a(all: Float): PaddingValues = n_2.a(all)

    /** PaddingValues(horizontal, vertical). */
    @JvmStatic
    fun b(horizontal: Float, vertical: Float): PaddingValues = n_2.b(horizontal, vertical)

    /** PaddingValues(horizontal, vertical) with defaults. */
    @JvmStatic
    fun c(horizontal: Float, vertical: Float, mask: Int, marker: Any?): PaddingValues = n_2.c(horizontal, vertical, mask, marker)

    /** PaddingValues(start, top, end, bottom). */
    @JvmStatic
    fun d(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** PaddingValues(start, top, end, bottom) with defaults. */
    @JvmStatic
    fun e(start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): PaddingValues =
        n_2.e(start, top, end, bottom, mask, marker)

    /** Modifier.padding(paddingValues), under its real name. */
    @JvmStatic
    fun padding(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** Modifier.padding(all). */
    @JvmStatic
    fun i(modifier: Modifier, all: Float): Modifier = n_2.i(modifier, all)

    /** Modifier.padding(horizontal, vertical). */
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = n_2.j(modifier, horizontal, vertical)

    /** Modifier.padding(horizontal, vertical) with defaults. */
    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?): Modifier =
        n_2.k(modifier, horizontal, vertical, mask, marker)

    /** Modifier.padding(start, top, end, bottom). */
    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        n_2.l(modifier, start, top, end, bottom)

    /** Modifier.padding(start, top, end, bottom) with defaults. */
    @JvmStatic
    fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): Modifier =
        n_2.m(modifier, start, top, end, bottom, mask, marker)
}
