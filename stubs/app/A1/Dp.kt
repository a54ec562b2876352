// Bridge: stands in for the Dp of the shrunk build of Compose ui-unit (A1.Dp) and hands each member
// on to the real androidx.compose.ui.unit.Dp, whose JVM names Java cannot call.
package A1

class Dp private constructor() {
    companion object {
        /** Dp(value): Dp.constructor-impl. */
        @JvmStatic
        @JvmName("o")
        fun o(value: Float): androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(value)

        /** Dp(value): Dp.constructor-impl, under the names some decompiled files use. */
        @JvmStatic
        @JvmName("of")
        fun of(value: Float): androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(value)

        @JvmStatic
        @JvmName("dp")
        fun dp(value: Float): androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(value)

        @JvmStatic
        @JvmName("constructor")
        fun constructorImpl(value: Float): androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(value)
    }
}
