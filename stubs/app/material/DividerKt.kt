// Bridge: stands in for material.DividerKt, Compose material's DividerKt moved into a
// project-looking package by the shrunk build; hands each member the project calls on to the real
// androidx.compose.material.Divider.
@file:JvmName("DividerKt")

package material

import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@JvmName("Divider")
@Composable
fun DividerKt_Divider(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
    thickness: Dp = 1.dp,
    startIndent: Dp = 0.dp
) = Divider(modifier, color, thickness, startIndent)
