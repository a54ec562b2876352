package app.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

/** The colours and font of the information items (app.ui.items), taken from the app's theme. */
val AccentColor: Color = theme.AccentColor

val AppFontFamily: FontFamily = theme.AppFontFamily

val IconTint: Color = theme.TextSecondary

/** Items stand on white, like the other cards' rows. */
val ItemBackground: Color = Color.White

val ItemBorder: Color = theme.BorderColor

/** A section's title above its items. */
val TitleColor: Color = theme.SubtitleColor
