// Bridge: stands in for selection.Selectable of the shrunk build of accompanist
// placeholder-material (moved under a project-looking name): selectable$default is
// Modifier.placeholder(visible, color, shape, highlight, ...) with its default mask, handed on to
// the placeholder stand-in (com.google.accompanist.placeholder.material).
package selection

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder

object Selectable {
    /**
     * Modifier.placeholder(visible, color, shape, highlight, placeholderFadeTransitionSpec,
     * contentFadeTransitionSpec); mask bits 2, 4 and 8 leave color, shape and highlight at their
     * defaults. The stand-in draws no fade, so the two transition specs are not used.
     */
    @JvmStatic
    @JvmName("selectable\$default")
    fun selectableDefault(
        modifier: Modifier,
        visible: Boolean,
        color: Color,
        shape: Shape?,
        highlight: PlaceholderHighlight?,
        @Suppress("UNUSED_PARAMETER") placeholderFadeTransitionSpec: Any?,
        @Suppress("UNUSED_PARAMETER") contentFadeTransitionSpec: Any?,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?
    ): Modifier = modifier.placeholder(
        visible,
        if (mask and 2 != 0) Color.Unspecified else color,
        if (mask and 4 != 0) null else shape,
        if (mask and 8 != 0) null else highlight
    )
}
