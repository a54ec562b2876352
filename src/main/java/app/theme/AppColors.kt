package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The shared colours as the screens of app.* read them; the same values as theme.AppColors
 * (Java: AppColors.x(), Color's packed value; Kotlin: the properties).
 */
object AppColors {
    val tagBorder: Color get() = theme.BorderColor
    val toolbar: Color get() = theme.PrimaryColor
    val toolbarBackground: Color get() = theme.PrimaryColor

    /** The mass-incident banner over the task list (a light warning colour under dark text). */
    @JvmStatic @JvmName("background") fun background(): Color = Color(0xFFFFF3E0)
    @JvmStatic @JvmName("borderColor") fun borderColor(): Color = theme.BorderColor
    /** An option button of a dialog, under white text. */
    @JvmStatic @JvmName("cardBackground") fun cardBackground(): Color = theme.PrimaryColor
    @JvmStatic @JvmName("getActionButtonColor") fun getActionButtonColor(): Color = theme.PrimaryColor
    /** A macro's button, told apart from the action buttons. */
    @JvmStatic @JvmName("getMacroButtonColor") fun getMacroButtonColor(): Color = Color(0xFF455A64)
    @JvmStatic @JvmName("getButtonContentColor") fun getButtonContentColor(): Color = Color.White
    @JvmStatic @JvmName("getDivider") fun getDivider(): Color = theme.DividerColor
    @JvmStatic @JvmName("getDividerColor") fun getDividerColor(): Color = theme.DividerColor
    @JvmStatic @JvmName("getHeaderBackgroundColor") fun getHeaderBackgroundColor(): Color = theme.LightBackground
    @JvmStatic @JvmName("getLinkColor") fun getLinkColor(): Color = theme.PrimaryColor
    @JvmStatic @JvmName("getPrimaryColor") fun getPrimaryColor(): Color = theme.PrimaryColor
    @JvmStatic @JvmName("getTopBarColor") fun getTopBarColor(): Color = TopBarColor
    /** The support screen's top bar (its title is white). */
    @JvmStatic @JvmName("screenBackground") fun screenBackground(): Color = TopBarColor
    @JvmStatic @JvmName("textPrimary") fun textPrimary(): Color = theme.TextPrimary
    @JvmStatic @JvmName("toolbarColor") fun toolbarColor(): Color = theme.PrimaryColor
}

/** The dialogs' colours (Java: ThemeColors.getX()). */
object ThemeColors {
    @JvmStatic @JvmName("getAccent") fun getAccent(): Color = theme.PrimaryColor
    /** Text on the dialogs' coloured buttons. */
    @JvmStatic @JvmName("getButtonText") fun getButtonText(): Color = Color.White
    @JvmStatic @JvmName("getInputBorder") fun getInputBorder(): Color = theme.BorderColor
    @JvmStatic @JvmName("getOutline") fun getOutline(): Color = theme.BorderColor
    @JvmStatic @JvmName("getProgress") fun getProgress(): Color = theme.PrimaryColor
    /** The "no" and "cancel" buttons, and a dialog's title. */
    @JvmStatic @JvmName("getSecondary") fun getSecondary(): Color = theme.TextSecondary
    /** The "yes" button and a done state (connect_bg_online). */
    @JvmStatic @JvmName("getSuccess") fun getSuccess(): Color = EnabledStatusColor
}
