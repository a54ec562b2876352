// Bridge: stands in for highlight.Highlight of the shrunk build (a project-looking name): the
// receiver (PlaceholderHighlight's companion) that the code hands to
// placeholder.PlaceholderHighlights.highlight.
package highlight

import com.google.accompanist.placeholder.PlaceholderHighlight

object Highlight {
    @JvmField
    val DEFAULT: PlaceholderHighlight.Companion = PlaceholderHighlight
}
