package theme

import androidx.compose.ui.graphics.Color

/**
 * The app's shared colours, as the Java composables and their Kotlin twins read them: Color's
 * packed value, the long that the Compose functions take from Java.
 */
object AppColors {
    private fun Color.packed(): Long = value.toLong()

    /** Background of a dialog's option button when none is given. */
    @JvmStatic
    fun optionBackground(): Long = Color(0xFFEEEEEE).packed()

    @JvmStatic fun accent(): Long = PrimaryColor.packed()
    @JvmStatic fun accentColor(): Long = PrimaryColor.packed()
    @JvmStatic fun getAccentColor(): Long = PrimaryColor.packed()
    @JvmStatic fun border(): Long = BorderColor.packed()
    @JvmStatic fun borderColor(): Long = BorderColor.packed()
    /** A light button with the brand colour's text or icon. */
    @JvmStatic fun buttonBackground(): Long = ButtonBackgroundColor.packed()
    @JvmStatic fun dialogBackground(): Long = Color.White.packed()
    @JvmStatic fun fileNameText(): Long = FileNameColor.packed()
    /** The top bar of a client user's card (its title shows white). */
    @JvmStatic fun getBackgroundColor(): Long = PrimaryColor.packed()
    @JvmStatic fun getControlColor(): Long = TextSecondary.packed()
    @JvmStatic fun getIconTint(): Long = PrimaryColor.packed()
    @JvmStatic fun getLink(): Long = PrimaryColor.packed()
    @JvmStatic fun getPanelBackground(): Long = LightBackground.packed()
    @JvmStatic fun getPrimary(): Long = PrimaryColor.packed()
    @JvmStatic fun getTextColor(): Long = TextPrimary.packed()
    @JvmStatic fun getToolbarColor(): Long = PrimaryColor.packed()
    /** A drop-down menu's background and its anchor's arrow. */
    @JvmStatic fun menuColor(): Long = BorderColor.packed()
    @JvmStatic fun mutedColor(): Long = DisabledTextColor.packed()
    @JvmStatic fun panelBackground(): Long = LightBackground.packed()
    @JvmStatic fun rowBorder(): Long = DividerColor.packed()
    @JvmStatic fun sectionDivider(): Long = DividerColor.packed()
    /** A tag without its own colour. */
    @JvmStatic fun tagBackground(): Long = Color(0xFFE0E0E0).packed()
    /** The dot of a task without its own colour. */
    @JvmStatic fun taskDotDefault(): Long = DisabledTextColor.packed()
    @JvmStatic fun titleColor(): Long = TextPrimary.packed()
    @JvmStatic fun titleText(): Long = TextPrimary.packed()
    @JvmStatic fun toolbarBackground(): Long = PrimaryColor.packed()
    @JvmStatic fun getToolbarBackground(): Long = toolbarBackground()
    @JvmStatic fun topBarBackground(): Long = PrimaryColor.packed()
    @JvmStatic fun valueText(): Long = TextPrimary.packed()
}
