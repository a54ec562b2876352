// Bridge: stands in for r0.N_2 of the shrunk build of Compose material (its DividerKt) and hands
// each member the project calls on to the real androidx.compose.material.Divider.
@file:JvmName("N_2")

package r0

import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@JvmName("a")
@Composable
fun N_2_a(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
    thickness: Dp = 1.dp,
    startIndent: Dp = 0.dp
) = Divider(modifier, color, thickness, startIndent)
