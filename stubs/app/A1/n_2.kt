// Bridge: stands in for A1.n_2 of the shrunk build of Compose ui-unit (its IntOffset) and hands each
// member on to the real androidx.compose.ui.unit.IntOffset, whose JVM names Java cannot call.
package A1

import androidx.compose.ui.unit.IntOffset

class n_2 private constructor() {
    /** The shrunk IntOffset.Companion. */
    class a_2 internal constructor() {
        /** IntOffset.Zero. */
        @JvmName("a")
        fun a(): IntOffset = IntOffset.Zero
    }

    companion object {
        @JvmField
        val b = a_2()

        /** IntOffset.equals-impl0. */
        @JvmStatic
        @JvmName("g")
        fun g(a: IntOffset, b: IntOffset): Boolean = a == b

        /** IntOffset.getX-impl. */
        @JvmStatic
        @JvmName("h")
        fun h(value: IntOffset): Int = value.x

        /** IntOffset.getY-impl. */
        @JvmStatic
        @JvmName("i")
        fun i(value: IntOffset): Int = value.y

        /** IntOffset.hashCode-impl. */
        @JvmStatic
        @JvmName("j")
        fun j(value: IntOffset): Int = value.hashCode()

        /** IntOffset.toString-impl. */
        @JvmStatic
        @JvmName("m")
        fun m(value: IntOffset): String = value.toString()
    }
}
