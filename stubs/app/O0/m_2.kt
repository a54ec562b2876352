// Bridge: stands in for O0.m_2 of the shrunk build of Compose ui-geometry (its Size) and hands each
// member on to the real androidx.compose.ui.geometry.Size, whose JVM names Java cannot call.
package O0

import androidx.compose.ui.geometry.Size

class m_2 private constructor() {
    /** The shrunk Size.Companion. */
    class a_2 internal constructor() {
        /** Size.Zero. */
        @JvmName("b")
        fun b(): Size = Size.Zero
    }

    companion object {
        @JvmField
        val b = a_2()

        /** Size.getHeight-impl. */
        @JvmStatic
        @JvmName("g")
        fun g(value: Size): Float = value.height

        /** Size.getWidth-impl. */
        @JvmStatic
        @JvmName("i")
        fun i(value: Size): Float = value.width
    }
}
