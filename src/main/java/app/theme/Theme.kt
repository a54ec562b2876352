package app.theme

import androidx.compose.ui.text.font.FontFamily

/** Java: ThemeKt.getFontFamily(). */
val fontFamily: FontFamily = AppFontFamily

val appFontFamily: FontFamily = AppFontFamily

// The colours of the client list and the keyword hints (the values of theme/Colors.kt).
val topBarColor = TopBarColor
val cardBorderColor = CardBorderColor
val typeTextColor = theme.TextSecondary
val contactTextColor = theme.TextSecondary
val secondaryTextColor = theme.SecondaryTextColor
val contentColor = theme.TextSecondary
val frameBackgroundColor = theme.LightBackground
