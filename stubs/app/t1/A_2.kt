// Bridge: stands in for t1.A_2 of the shrunk build of Compose ui-text (its font.FontWeight) and
// hands each member on to the real androidx.compose.ui.text.font.FontWeight.
package t1

import androidx.compose.ui.text.font.FontWeight

class A_2 private constructor() {
    /** The shrunk FontWeight.Companion: its kept getters in alphabetical order. */
    class a_2 internal constructor() {
        /** FontWeight.Bold. */
        @JvmName("a")
        fun a(): FontWeight = FontWeight.Bold

        /** FontWeight.Medium. */
        @JvmName("d")
        fun d(): FontWeight = FontWeight.Medium
    }

    companion object {
        @JvmField
        val b = a_2()
    }
}
