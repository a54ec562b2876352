package theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor

/** The scroll bars' thumb (Java: ScrollbarDefaults.brush()). */
object ScrollbarDefaults {
    @JvmStatic fun brush(): Brush = SolidColor(DisabledTextColor)
}
