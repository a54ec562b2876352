// Bridge: stands in for u1.y_2 of the shrunk build of Compose ui-text (its KeyboardType) and hands
// each member on to the real androidx.compose.ui.text.input.KeyboardType.
package u1

import androidx.compose.ui.text.input.KeyboardType

class y_2 private constructor() {
    /** The shrunk KeyboardType.Companion: its kept getters in alphabetical order. */
    class a_2 internal constructor() {
        fun d(): KeyboardType = KeyboardType.Number
    }

    companion object {
        @JvmField
        val b = a_2()
    }
}
