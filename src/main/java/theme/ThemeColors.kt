package theme

import androidx.compose.ui.graphics.Color

/** The task card's field colours (Java: ThemeColors.x()). */
object ThemeColors {
    @JvmStatic @JvmName("textColor") fun textColor(): Color = TextPrimary
    @JvmStatic @JvmName("errorColor") fun errorColor(): Color = InvalidFieldBackground
    @JvmStatic @JvmName("changedColor") fun changedColor(): Color = ChangedFieldBackground
    @JvmStatic @JvmName("getPrimaryColor") fun getPrimaryColor(): Color = PrimaryColor
    @JvmStatic @JvmName("getSecondaryColor") fun getSecondaryColor(): Color = TextSecondary
}

/** The editor's colours (Java: Palette.x()). */
object Palette {
    @JvmStatic @JvmName("accent") fun accent(): Color = PrimaryColor
    @JvmStatic @JvmName("button") fun button(): Color = PrimaryColor
    @JvmStatic @JvmName("onButton") fun onButton(): Color = Color.White
    @JvmStatic @JvmName("outline") fun outline(): Color = TextSecondary
    @JvmStatic @JvmName("progress") fun progress(): Color = PrimaryColor
    @JvmStatic @JvmName("track") fun track(): Color = Color(0xFFE0E0E0)
}

/** The link editor's colours (Java: Theme.x()). */
object Theme {
    @JvmStatic @JvmName("indicatorColor") fun indicatorColor(): Color = PrimaryColor
    @JvmStatic @JvmName("primaryButtonBackground") fun primaryButtonBackground(): Color = PrimaryColor
    @JvmStatic @JvmName("secondaryButtonBackground") fun secondaryButtonBackground(): Color = RemoveColor
    @JvmStatic @JvmName("toolbarBackground") fun toolbarBackground(): Color = LightBackground
}

/** The task status icon: the colours it takes while inactive. */
object TaskColors {
    val inactiveProgress = BorderColor
    val inactiveIcon = DisabledTextColor
}

/** The enabled and disabled state of a field's text button. */
object AppColor {
    val customBlue = PrimaryColor
    val customGray = DisabledTextColor
}
