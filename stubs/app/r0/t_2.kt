// Bridge: stands in for r0.t_2 of the shrunk build of Compose material (its CheckboxDefaults) and
// hands each member the project calls on to the real androidx.compose.material.CheckboxDefaults
// (a = INSTANCE, b = $stable, a(..) = colors).
package r0

import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object t_2 {
    @JvmField
    val a: t_2 = this

    const val b: Int = 0

    @JvmName("a")
    @Composable
    fun colors(
        checkedColor: Color = MaterialTheme.colors.secondary,
        uncheckedColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
        checkmarkColor: Color = MaterialTheme.colors.surface,
        disabledColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
        disabledIndeterminateColor: Color = checkedColor.copy(alpha = ContentAlpha.disabled)
    ): CheckboxColors = CheckboxDefaults.colors(
        checkedColor, uncheckedColor, checkmarkColor, disabledColor, disabledIndeterminateColor
    )
}
