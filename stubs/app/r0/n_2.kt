// Bridge: stands in for r0.n_2 of the shrunk build of Compose material (its ButtonDefaults) and
// hands each member the project calls on to the real androidx.compose.material.ButtonDefaults
// (a = INSTANCE, l = $stable, a(..) = buttonColors, b(..) = elevation).
package r0

import androidx.compose.material.ButtonColors
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object n_2 {
    @JvmField
    val a: n_2 = this

    const val l: Int = 0

    @JvmName("a")
    @Composable
    fun buttonColors(
        backgroundColor: Color = MaterialTheme.colors.primary,
        contentColor: Color = contentColorFor(backgroundColor),
        disabledBackgroundColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f)
            .compositeOver(MaterialTheme.colors.surface),
        disabledContentColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
    ): ButtonColors = ButtonDefaults.buttonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)

    @JvmName("b")
    @Composable
    fun elevation(
        defaultElevation: Dp = 2.dp,
        pressedElevation: Dp = 8.dp,
        disabledElevation: Dp = 0.dp,
        hoveredElevation: Dp = 4.dp,
        focusedElevation: Dp = 4.dp
    ): ButtonElevation = ButtonDefaults.elevation(
        defaultElevation, pressedElevation, disabledElevation, hoveredElevation, focusedElevation
    )
}
