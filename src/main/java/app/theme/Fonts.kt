package app.theme

import androidx.compose.ui.text.font.FontFamily

/* The font as the screens of app.* read it: the one of theme/Fonts.kt. */

object AppFonts {
    @JvmStatic val fontFamily: FontFamily get() = theme.AppFonts.fontFamily
    val main: FontFamily get() = theme.AppFonts.fontFamily
    @JvmStatic fun fontFamily(): FontFamily = theme.AppFonts.fontFamily()
    @JvmStatic fun defaultFont(): FontFamily = theme.AppFonts.fontFamily()
}

object Fonts {
    @JvmStatic val appFont: FontFamily get() = theme.Fonts.fontFamily
    @JvmStatic val fontFamily: FontFamily get() = theme.Fonts.fontFamily
}

object AppTypography {
    @JvmStatic val fontFamily: FontFamily get() = AppFontFamily
    @JvmStatic fun buttonStyle(): FontFamily = AppFontFamily
}

/** The text buttons' font (Java: ButtonDefaults.textStyle()). */
object ButtonDefaults {
    @JvmStatic fun textStyle(): FontFamily = AppFontFamily
}
