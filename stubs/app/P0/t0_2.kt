// Bridge: stands in for P0.t0_2 of the shrunk build of Compose ui-graphics (its Color) and hands
// each member on to the real androidx.compose.ui.graphics.Color, whose JVM names Java cannot call.
package P0

import androidx.compose.ui.graphics.Color

class t0_2 private constructor() {
    /** The shrunk Color.Companion: its kept getters in alphabetical order. */
    class a_2 internal constructor() {
        @JvmName("a")
        fun a(): Color = Color.Black

        @JvmName("c")
        fun c(): Color = Color.Red

        @JvmName("d")
        fun d(): Color = Color.Transparent

        @JvmName("f")
        fun f(): Color = Color.White

        /** Color.Yellow: the next kept getter after White (the search-match background). */
        @JvmName("g")
        fun g(): Color = Color.Yellow
    }

    companion object {
        @JvmField
        val b = a_2()

        /** Color.box-impl. */
        @JvmStatic
        @JvmName("h")
        fun h(value: Color): Color? = value

        /** Color.unbox-impl of a boxed Color. */
        @JvmStatic
        @JvmName("v")
        fun v(boxed: Any?): Color = boxed as Color
    }
}
