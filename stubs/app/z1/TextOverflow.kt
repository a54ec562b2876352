// Bridge: stands in for the TextOverflow of the shrunk build of Compose ui-text (z1.TextOverflow) and
// hands each member on to the real androidx.compose.ui.text.style.TextOverflow, whose JVM names Java
// cannot call.
package z1

import androidx.compose.ui.text.style.TextOverflow as RealTextOverflow

class TextOverflow private constructor() {
    /** The shrunk TextOverflow.Companion: its getters in alphabetical order. */
    companion object {
        @JvmField
        val a = this

        @JvmName("b")
        fun b(): RealTextOverflow = RealTextOverflow.Ellipsis

        /** TextOverflow.Ellipsis under the name some decompiled files use. */
        @JvmName("ellipsis")
        fun ellipsis(): RealTextOverflow = RealTextOverflow.Ellipsis
    }
}
