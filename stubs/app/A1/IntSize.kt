// Bridge: stands in for the IntSize of the shrunk build of Compose ui-unit (A1.IntSize) and hands
// each member on to the real androidx.compose.ui.unit.IntSize, whose JVM names Java cannot call.
package A1

class IntSize private constructor() {
    companion object {
        /** IntSize.Zero. */
        @JvmName("a")
        fun a(): androidx.compose.ui.unit.IntSize = androidx.compose.ui.unit.IntSize.Zero

        /** IntSize.box-impl. */
        @JvmStatic
        @JvmName("b")
        fun b(value: androidx.compose.ui.unit.IntSize): androidx.compose.ui.unit.IntSize? = value

        /** IntSize.equals-impl0. */
        @JvmStatic
        @JvmName("e")
        fun e(a: androidx.compose.ui.unit.IntSize, b: androidx.compose.ui.unit.IntSize): Boolean = a == b
    }
}
