// Bridge: stands in for the TextAlign of the shrunk build of Compose ui-text (z1.TextAlign) and hands
// each member on to the real androidx.compose.ui.text.style.TextAlign, whose JVM names Java cannot call.
package z1

import androidx.compose.ui.text.style.TextAlign as RealTextAlign

class TextAlign private constructor() {
    /** The shrunk TextAlign.Companion: its getters in alphabetical order. */
    companion object {
        @JvmField
        val b = this

        @JvmName("a")
        fun a(): RealTextAlign = RealTextAlign.Center

        @JvmName("b")
        fun b(): RealTextAlign = RealTextAlign.End

        @JvmName("f")
        fun f(): RealTextAlign = RealTextAlign.Start

        /** TextAlign.Center under the name some decompiled files use. */
        @JvmName("center")
        fun center(): RealTextAlign = RealTextAlign.Center

        /** TextAlign.box-impl under the name some decompiled files use. */
        @JvmStatic
        @JvmName("box")
        fun box(value: RealTextAlign): RealTextAlign? = value

        /** TextAlign.box-impl. */
        @JvmStatic
        @JvmName("h")
        fun h(value: RealTextAlign): RealTextAlign? = value
    }
}
