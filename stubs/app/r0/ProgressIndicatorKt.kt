// Bridge: stands in for r0.ProgressIndicatorKt of the shrunk build of Compose material and hands
// each member the project calls on to the real androidx.compose.material.CircularProgressIndicator.
@file:JvmName("ProgressIndicatorKt")

package r0

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

@JvmName("a")
@Composable
fun ProgressIndicatorKt_a(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    strokeWidth: Dp = ProgressIndicatorDefaults.StrokeWidth,
    backgroundColor: Color = Color.Transparent,
    strokeCap: StrokeCap = StrokeCap.Square
) = CircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap)
