package app.theme

import androidx.compose.ui.graphics.Color

/** The frame of a mail card and of the keyword hints (Java: ColorsKt.getBorderColor()). */
@get:JvmName("getBorderColor")
val borderColor: Color = theme.BorderColor

/** A mail's subject (Java: ColorsKt.getTitleColor()). */
@get:JvmName("getTitleColor")
val titleColor: Color = theme.TextPrimary

/** The status of a marked mail (connect_bg_online); others show it red. */
@get:JvmName("getMarkedColor")
val markedColor: Color = EnabledStatusColor

/** The asset card's colours (Java: Colors.getX()). */
object Colors {
    @JvmStatic @JvmName("getAccent") fun getAccent(): Color = theme.PrimaryColor
    @JvmStatic @JvmName("getBlack") fun getBlack(): Color = theme.TextPrimary
    @JvmStatic @JvmName("getFieldBackground") fun getFieldBackground(): Color = theme.LightBackground
    @JvmStatic @JvmName("getForceBackgroundWhite") fun getForceBackgroundWhite(): Color = Color.White
    /** The top bar; the header title, white, fades in over it. */
    @JvmStatic @JvmName("getHeaderBackground") fun getHeaderBackground(): Color = TopBarColor
    @JvmStatic @JvmName("getSecondaryTextLight") fun getSecondaryTextLight(): Color = theme.DisabledTextColor
}
