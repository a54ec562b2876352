// Bridge: stands in for z1.j_2 of the shrunk build of Compose ui-text (its TextAlign) and hands each
// member on to the real androidx.compose.ui.text.style.TextAlign, whose JVM names Java cannot call.
package z1

import androidx.compose.ui.text.style.TextAlign

class j_2 private constructor() {
    /** The shrunk TextAlign.Companion: its getters in alphabetical order. */
    class a_2 internal constructor() {
        @JvmName("a")
        fun a(): TextAlign = TextAlign.Center

        @JvmName("b")
        fun b(): TextAlign = TextAlign.End

        @JvmName("d")
        fun d(): TextAlign = TextAlign.Left

        @JvmName("f")
        fun f(): TextAlign = TextAlign.Start
    }

    companion object {
        @JvmField
        val b = a_2()

        /** TextAlign.box-impl. */
        @JvmStatic
        @JvmName("h")
        fun h(value: TextAlign): TextAlign? = value
    }
}
