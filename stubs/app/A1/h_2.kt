// Bridge: stands in for A1.h_2 of the shrunk build of Compose ui-unit (its Dp) and hands each
// member on to the real androidx.compose.ui.unit.Dp, whose JVM names Java cannot call.
package A1

import androidx.compose.ui.unit.Dp

class h_2 private constructor() {
    /** The shrunk Dp.Companion. */
    class a_2 internal constructor() {
        /** Dp.Hairline. */
        @JvmName("a")
        fun a(): Dp = Dp.Hairline
    }

    companion object {
        @JvmField
        val b = a_2()

        /** Dp(value): Dp.constructor-impl. */
        @JvmStatic
        @JvmName("o")
        fun o(value: Float): Dp = Dp(value)

        /** Dp.box-impl. */
        @JvmStatic
        @JvmName("h")
        fun h(value: Dp): Dp? = value
    }
}
