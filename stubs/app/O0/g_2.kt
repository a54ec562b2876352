// Bridge: stands in for O0.g_2 of the shrunk build of Compose ui-geometry (its Offset) and hands
// each member on to the real androidx.compose.ui.geometry.Offset, whose JVM names Java cannot call.
package O0

import androidx.compose.ui.geometry.Offset

class g_2 private constructor() {
    /** The shrunk Offset.Companion: its getters in alphabetical order (Infinite, Unspecified, Zero). */
    class a_2 internal constructor() {
        /** Offset.Unspecified. */
        @JvmName("b")
        fun b(): Offset = Offset.Unspecified

        /** Offset.Zero. */
        @JvmName("c")
        fun c(): Offset = Offset.Zero
    }

    companion object {
        @JvmField
        val b = a_2()

        /** Offset.getX-impl. */
        @JvmStatic
        @JvmName("m")
        fun m(value: Offset): Float = value.x

        /** Offset.getY-impl. */
        @JvmStatic
        @JvmName("n")
        fun n(value: Offset): Float = value.y
    }
}
