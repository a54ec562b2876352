// Bridge: stands in for selection.ClickableDefaults of the shrunk build of accompanist
// placeholder-material (moved under a project-looking name): rippleIndication is
// PlaceholderHighlight.shimmer(), handed on to the placeholder stand-in
// (com.google.accompanist.placeholder.material).
package selection

import androidx.compose.runtime.Composable
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.shimmer

object ClickableDefaults {
    /** PlaceholderHighlight.shimmer() with its defaults (the calls leave both arguments out). */
    @JvmStatic
    @Composable
    fun rippleIndication(
        @Suppress("UNUSED_PARAMETER") receiver: Any?,
        @Suppress("UNUSED_PARAMETER") animationSpec: Any? = null,
        @Suppress("UNUSED_PARAMETER") progressForMaxAlpha: Float = 0.6f
    ): PlaceholderHighlight = PlaceholderHighlight.shimmer()
}
