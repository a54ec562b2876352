// Bridge: stands in for P0.C0_2 of the shrunk build of Compose ui-graphics (its FilterQuality) and
// hands each member on to the real androidx.compose.ui.graphics.FilterQuality.
package P0

import androidx.compose.ui.graphics.FilterQuality

class C0_2 private constructor() {
    /** The shrunk FilterQuality.Companion. */
    class a_2 internal constructor() {
        /** FilterQuality.Low, the default of drawing a bitmap. */
        @JvmName("a")
        fun a(): FilterQuality = FilterQuality.Low
    }

    companion object {
        @JvmField
        val a = a_2()

        /** FilterQuality.equals-impl0. */
        @JvmStatic
        @JvmName("d")
        fun d(a: FilterQuality, b: FilterQuality): Boolean = a == b

        /** FilterQuality.hashCode-impl. */
        @JvmStatic
        @JvmName("e")
        fun e(value: FilterQuality): Int = value.hashCode()

        /** FilterQuality.toString-impl. */
        @JvmStatic
        @JvmName("f")
        fun f(value: FilterQuality): String = value.toString()
    }
}
