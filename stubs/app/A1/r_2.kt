// Bridge: stands in for A1.r_2 of the shrunk build of Compose ui-unit (its IntSize) and hands each
// member on to the real androidx.compose.ui.unit.IntSize, whose JVM names Java cannot call.
package A1

import androidx.compose.ui.unit.IntSize

class r_2 private constructor() {
    companion object {
        /** IntSize.equals-impl0. */
        @JvmStatic
        @JvmName("e")
        fun e(a: IntSize, b: IntSize): Boolean = a == b

        /** IntSize.getHeight-impl. */
        @JvmStatic
        @JvmName("f")
        fun f(value: IntSize): Int = value.height

        /** IntSize.getWidth-impl. */
        @JvmStatic
        @JvmName("g")
        fun g(value: IntSize): Int = value.width

        /** IntSize.hashCode-impl. */
        @JvmStatic
        @JvmName("h")
        fun h(value: IntSize): Int = value.hashCode()

        /** IntSize.unbox-impl of a boxed IntSize. */
        @JvmStatic
        @JvmName("j")
        fun j(boxed: Any?): IntSize = boxed as IntSize

        /** IntSize.toString-impl. */
        @JvmStatic
        @JvmName("i")
        fun i(value: IntSize): String = value.toString()
    }
}
