// Bridge: stands in for material.IconKt, Compose material's IconKt moved into a project-looking
// package by the shrunk build; hands each member the project calls on to r0.j0_2's, which call
// the real androidx.compose.material.Icon.
@file:JvmName("IconKt")

package material

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import r0.j0_2_a

@JvmName("a")
@Composable
fun IconKt_a(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
) = j0_2_a(painter, contentDescription, modifier, tint)
