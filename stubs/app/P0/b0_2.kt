// Bridge: stands in for P0.b0_2 of the shrunk build of Compose ui-graphics (its BlendMode) and
// hands each member on to the real androidx.compose.ui.graphics.BlendMode, whose JVM names Java
// cannot call.
package P0

import androidx.compose.ui.graphics.BlendMode

class b0_2 private constructor() {
    /** The shrunk BlendMode.Companion: its getters in alphabetical order, B the 28th. */
    class a_2 internal constructor() {
        /** BlendMode.SrcOver. */
        @JvmName("B")
        fun B(): BlendMode = BlendMode.SrcOver
    }

    companion object {
        @JvmField
        val a = a_2()

        /** BlendMode.equals-impl0. */
        @JvmStatic
        @JvmName("E")
        fun E(a: BlendMode, b: BlendMode): Boolean = a == b
    }
}
