package theme

import androidx.compose.ui.graphics.Color

/** Colours of the sign-in screen (res/values: primary #1565C0). */
val AccentColor = Color(0xFF1565C0)

val ButtonColor = Color(0xFF1565C0)

val ActiveIconColor = Color(0xFF1565C0)

val InactiveIconColor = Color(0xFF9E9E9E)
