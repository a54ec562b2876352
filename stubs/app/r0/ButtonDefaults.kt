// Bridge: stands in for r0.ButtonDefaults of the shrunk build of Compose material and hands each
// member the project calls on to the real androidx.compose.material.ButtonDefaults
// (a = INSTANCE, l = $stable, a(..) = buttonColors, i(..) = textButtonColors).
package r0

import androidx.compose.material.ButtonColors
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

object ButtonDefaults {
    @JvmField
    val a: r0.ButtonDefaults = this

    const val l: Int = 0

    @JvmName("a")
    @Composable
    fun buttonColors(
        backgroundColor: Color = MaterialTheme.colors.primary,
        contentColor: Color = contentColorFor(backgroundColor),
        disabledBackgroundColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f)
            .compositeOver(MaterialTheme.colors.surface),
        disabledContentColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
    ): ButtonColors = androidx.compose.material.ButtonDefaults.buttonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)

    @JvmName("i")
    @Composable
    fun textButtonColors(
        backgroundColor: Color = Color.Transparent,
        contentColor: Color = MaterialTheme.colors.primary,
        disabledContentColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
    ): ButtonColors = androidx.compose.material.ButtonDefaults.textButtonColors(backgroundColor, contentColor, disabledContentColor)
}
