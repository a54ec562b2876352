// Bridge: stands in for I0.c_2 of the shrunk build of Compose ui (its Alignment) and hands each
// member on to the real androidx.compose.ui.Alignment.
package I0

import androidx.compose.ui.Alignment

class c_2 private constructor() {
    /** The shrunk Alignment.Companion: its getters in alphabetical order (a Bottom .. o TopStart). */
    class a_2 internal constructor() {
        fun g(): Alignment.Horizontal = Alignment.CenterHorizontally

        fun m(): Alignment = Alignment.TopCenter
    }

    companion object {
        @JvmField
        val a = a_2()
    }
}
