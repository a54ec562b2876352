package theme

import androidx.compose.ui.text.font.FontFamily

/*
 * The app's fonts. The code names no font resource or file, so every screen uses the system
 * font; the names below are the ones the screens import.
 */

/** The one font of the app's Compose screens (Java: FontsKt.getAppFontFamily()). */
val AppFontFamily: FontFamily = FontFamily.Default

/** Java: FontsKt.getAppFont(). */
val appFont: FontFamily = AppFontFamily

val mainFontFamily: FontFamily = AppFontFamily

val interFamily: FontFamily = AppFontFamily

object Fonts {
    @JvmStatic fun family(): FontFamily = AppFontFamily
    @JvmStatic fun defaultFamily(): FontFamily = AppFontFamily
    @JvmStatic val fontFamily: FontFamily get() = AppFontFamily
}

object AppFonts {
    @JvmStatic fun family(): FontFamily = AppFontFamily
    @JvmStatic fun fontFamily(): FontFamily = AppFontFamily
    @JvmStatic val fontFamily: FontFamily get() = AppFontFamily
}

object FontFamilies {
    @JvmStatic fun primary(): FontFamily = AppFontFamily
    @JvmStatic fun defaultFamily(): FontFamily = AppFontFamily
}

object ThemeFonts {
    @JvmStatic fun defaultFontFamily(): FontFamily = AppFontFamily
}

/** The task fields' text: only its font is read. */
object TextStyles {
    @JvmStatic fun defaultStyle(): FontFamily = AppFontFamily
    @JvmStatic val fontFamily: FontFamily get() = AppFontFamily
}
