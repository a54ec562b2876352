// Bridge: stands in for placeholder.PlaceholderHighlights of the shrunk build of accompanist
// placeholder-material (moved under a project-looking name): highlight is
// PlaceholderHighlight.shimmer(), handed on to the placeholder stand-in
// (com.google.accompanist.placeholder.material).
package placeholder

import androidx.compose.runtime.Composable
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.shimmer

object PlaceholderHighlights {
    /** PlaceholderHighlight.shimmer() with its defaults (the calls leave both arguments out). */
    @JvmStatic
    @Composable
    fun highlight(
        @Suppress("UNUSED_PARAMETER") receiver: Any?,
        @Suppress("UNUSED_PARAMETER") animationSpec: Any? = null,
        @Suppress("UNUSED_PARAMETER") progressForMaxAlpha: Float = 0.6f
    ): PlaceholderHighlight = PlaceholderHighlight.shimmer()
}
