// Bridge: stands in for the Color of the shrunk build of Compose ui-graphics (P0.Color) and hands
// each member on to the real androidx.compose.ui.graphics.Color, whose JVM names Java cannot call.
package P0

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.Color as RealColor

class Color private constructor() {
    /** The shrunk Color.Companion: its kept getters in alphabetical order. */
    companion object {
        @JvmField
        val b = this

        @JvmName("a")
        fun a(): RealColor = RealColor.Black

        @JvmName("c")
        fun c(): RealColor = RealColor.Red

        @JvmName("d")
        fun d(): RealColor = RealColor.Transparent

        @JvmName("f")
        fun f(): RealColor = RealColor.White

        /** Color.box-impl. */
        @JvmStatic
        @JvmName("h")
        fun h(value: RealColor): RealColor? = value

        /** Color.convert. */
        @JvmStatic
        @JvmName("j")
        fun j(value: RealColor, colorSpace: ColorSpace): RealColor = value.convert(colorSpace)

        /** Color.copy with defaults (bit n of mask keeps component n). */
        @JvmStatic
        @JvmName("l")
        fun l(value: RealColor, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): RealColor =
            value.copy(
                if (mask and 1 != 0) value.alpha else alpha,
                if (mask and 2 != 0) value.red else red,
                if (mask and 4 != 0) value.green else green,
                if (mask and 8 != 0) value.blue else blue
            )

        /** Color.equals-impl0. */
        @JvmStatic
        @JvmName("n")
        fun n(a: RealColor, b: RealColor): Boolean = a == b

        /** Color.getAlpha-impl. */
        @JvmStatic
        @JvmName("o")
        fun o(value: RealColor): Float = value.alpha

        /** Color.getBlue-impl. */
        @JvmStatic
        @JvmName("p")
        fun p(value: RealColor): Float = value.blue

        /** Color.getGreen-impl. */
        @JvmStatic
        @JvmName("r")
        fun r(value: RealColor): Float = value.green

        /** Color.getRed-impl. */
        @JvmStatic
        @JvmName("s")
        fun s(value: RealColor): Float = value.red

        /** Color.hashCode-impl. */
        @JvmStatic
        @JvmName("t")
        fun t(value: RealColor): Int = value.hashCode()

        /** Color.toString-impl. */
        @JvmStatic
        @JvmName("u")
        fun u(value: RealColor): String = value.toString()

        /** Color.unbox-impl of a boxed Color. */
        @JvmStatic
        @JvmName("v")
        fun v(boxed: Any?): RealColor = boxed as RealColor
    }
}
