package theme

import androidx.compose.ui.graphics.Color

/*
 * The app's colours for its Compose screens, in one place (res/values/colors.xml: primary #1565C0,
 * text_primary #212121, list_divider #DDDDDD, attachment_remove_background #E53935). The other
 * names of the packages theme and app.theme hand these values on.
 */

/** The brand colour: top bars, buttons, links, checked marks and accents. */
val PrimaryColor = Color(0xFF1565C0)

/** A light tint of the brand colour, behind icons and light buttons drawn in it. */
val IconBackgroundColor = Color(0xFFE3F2FD)

/** Main text. */
val TextPrimary = Color(0xFF212121)

/** Second-rank text: dates, captions, hints. */
val TextSecondary = Color(0xFF757575)

/** Text of an item that can't be used now. */
val DisabledTextColor = Color(0xFF9E9E9E)

/** Frames of fields, cards and buttons. */
val BorderColor = Color(0xFFBDBDBD)

/** Thin lines between rows (list_divider). */
val DividerColor = Color(0xFFDDDDDD)

/** Light background of panels, sections and file rows. */
val LightBackground = Color(0xFFF5F5F5)

/** A field that failed validation. */
val InvalidFieldBackground = Color(0xFFFFEBEE)

/** A field changed by the user and not saved yet. */
val ChangedFieldBackground = Color(0xFFFFF8E1)

/** Removing and recording: attachment_remove_background. */
val RemoveColor = Color(0xFFE53935)

/** The status chip when the status has no colour. */
val StatusDefaultColor = Color(0xFF607D8B)

/** Java: ColorsKt.getPrimary(). */
@get:JvmName("getPrimary")
val primary: Color = PrimaryColor

/** The background of the top bars (Java: ColorsKt.getTopBarBackground()). */
@get:JvmName("getTopBarBackground")
val topBarBackground: Color = PrimaryColor

val SecondaryTextColor = TextSecondary
val SubtitleColor = TextSecondary
val TitleTextColor = TextPrimary
val TextColor = TextPrimary
val TextBlack = TextPrimary
val GrayText = TextSecondary
val Gray = DisabledTextColor
val CommentTextColor = TextSecondary
val DateTextColor = TextSecondary
val AuthorNameColor = PrimaryColor
val FileNameColor = PrimaryColor
val OutlineColor = BorderColor
val FieldBorderColor = BorderColor
val CommentBorder = BorderColor
val ChipBorderColor = PrimaryColor
val MessageBackgroundColor = LightBackground
val TopBarBackgroundColor = PrimaryColor
val ButtonBackground = Color.White
val ButtonBackgroundColor = IconBackgroundColor
val ButtonContentColor = PrimaryColor

/** Text of a warning under a field. */
val WarningText = Color(0xFFE65100)

/** A field that failed validation, among the additional fields. */
val ChangesYellow = Color(0xFFFFE082)

/** A changed additional field. */
val ChangesYellowLight = ChangedFieldBackground

/** Colours that the Java screens read through Colors.x(). */
object Colors {
    @JvmStatic @JvmName("accent") fun accent(): Color = PrimaryColor
    @JvmStatic @JvmName("backgroundColor") fun backgroundColor(): Color = Color.White
    @JvmStatic @JvmName("buttonContainer") fun buttonContainer(): Color = PrimaryColor
    @JvmStatic @JvmName("buttonContent") fun buttonContent(): Color = Color.White
    @JvmStatic @JvmName("chipBorder") fun chipBorder(): Color = PrimaryColor
    /** An upper-case section caption. */
    @JvmStatic @JvmName("defaultColor") fun defaultColor(): Color = TextSecondary
    @JvmStatic @JvmName("divider") fun divider(): Color = DividerColor
    @JvmStatic @JvmName("getSectionColor") fun getSectionColor(): Color = LightBackground
    @JvmStatic @JvmName("getToolbarColor") fun getToolbarColor(): Color = PrimaryColor
    @JvmStatic @JvmName("iconTint") fun iconTint(): Color = TextSecondary
    @JvmStatic @JvmName("recordIndicator") fun recordIndicator(): Color = RemoveColor
    @JvmStatic @JvmName("separator") fun separator(): Color = DividerColor
    /** The top bar of the notifications screen (its title is white). */
    @JvmStatic @JvmName("surface") fun surface(): Color = PrimaryColor
    /** A section title and the line under it. */
    @JvmStatic @JvmName("surfaceColor") fun surfaceColor(): Color = DisabledTextColor
    @JvmStatic @JvmName("textColor") fun textColor(): Color = TextPrimary
    /** Behind an upper-case section caption. */
    @JvmStatic @JvmName("tintColor") fun tintColor(): Color = LightBackground
}
