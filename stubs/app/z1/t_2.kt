// Bridge: stands in for z1.t_2 of the shrunk build of Compose ui-text (its TextOverflow) and hands
// each member on to the real androidx.compose.ui.text.style.TextOverflow, whose JVM names Java cannot call.
package z1

import androidx.compose.ui.text.style.TextOverflow

class t_2 private constructor() {
    /** The shrunk TextOverflow.Companion: its getters in alphabetical order. */
    class a_2 internal constructor() {
        @JvmName("b")
        fun b(): TextOverflow = TextOverflow.Ellipsis
    }

    companion object {
        @JvmField
        val a = a_2()
    }
}
