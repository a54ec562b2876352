// Bridge: stands in for graphics.TextDecoration of the shrunk build of Compose ui-graphics: under
// that project-looking name the code uses Compose's Color (its companion getters and its
// box-impl/unbox-impl, which Java cannot call). The boxed form is this class holding the packed
// colour; the companion hands the getters on to the real androidx.compose.ui.graphics.Color.
package graphics

import androidx.compose.ui.graphics.Color

class TextDecoration private constructor(private val color: Color) {
    /** Color.unbox-impl: the packed colour. */
    @JvmName("unbox")
    fun unbox(): Color = color

    override fun equals(other: Any?): Boolean = other is TextDecoration && other.color == color

    override fun hashCode(): Int = color.hashCode()

    override fun toString(): String = color.toString()

    companion object {
        /** Color.White. */
        @JvmName("white")
        fun white(): Color = Color.White

        /** Color.Unspecified. */
        @JvmName("unspecified")
        fun unspecified(): Color = Color.Unspecified

        /** Color.box-impl. */
        @JvmStatic
        @JvmName("box")
        fun box(color: Color): TextDecoration = TextDecoration(color)
    }
}
