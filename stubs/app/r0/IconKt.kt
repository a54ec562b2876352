// Bridge: stands in for r0.IconKt of the shrunk build of Compose material (its IconKt) and hands
// each member the project calls on to j0_2's, which call the real androidx.compose.material.Icon.
@file:JvmName("IconKt")

package r0

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

@JvmName("a")
@Composable
fun IconKt_a(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
) = j0_2_a(painter, contentDescription, modifier, tint)

@JvmName("b")
@Composable
fun IconKt_b(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
) = j0_2_b(imageVector, contentDescription, modifier, tint)

@JvmName("Icon")
@Composable
fun IconKt_Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
) = j0_2_a(painter, contentDescription, modifier, tint)
