// Bridge: stands in for r0.v0_2 of the shrunk build of Compose material (its ProgressIndicatorKt)
// and hands each member the project calls on to the real
// androidx.compose.material.LinearProgressIndicator.
@file:JvmName("v0_2")

package r0

import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap

@JvmName("g")
@Composable
fun v0_2_g(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    backgroundColor: Color = color.copy(alpha = ProgressIndicatorDefaults.IndicatorBackgroundOpacity),
    strokeCap: StrokeCap = StrokeCap.Butt
) = LinearProgressIndicator(progress, modifier, color, backgroundColor, strokeCap)
