// Bridge: stands in for draw.ClipModifiers of the shrunk build of Compose ui (its ClipKt, moved
// under a project-looking name) and hands the member the project calls on to the real
// androidx.compose.ui.draw.clip.
package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ClipModifiers {
    /** Modifier.clip(shape). */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
