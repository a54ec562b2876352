package app.pointer.icon

import androidx.compose.ui.graphics.Color

/** Backgrounds of a dialog's option buttons: the main action (primary) and the others. */
object DialogBackgrounds {
    fun primary(): Color = Color(0xFF1565C0)

    fun secondary(): Color = Color(0xFF757575)
}
