package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

/*
 * The app's own colours and font for its Compose screens, as the screens of app.* import them.
 * They hand on the values of theme/Colors.kt (res/values/colors.xml: primary #1565C0,
 * connect_bg_online #2E7D32), so that one name means one colour in both packages.
 */

val AppFontFamily: FontFamily = theme.AppFontFamily

/** Top app bars (primary). */
val TopBarColor = theme.PrimaryColor
val TopBarBackground = theme.PrimaryColor
val ToolbarBackground = theme.PrimaryColor

/** The counter badge over an icon. */
val BadgeColor = Color(0xFFE53935)

/** Text of an item that can't be used now. */
val DisabledTextColor = theme.DisabledTextColor

/** A status banner that reads "on" (connect_bg_online). */
val EnabledStatusColor = Color(0xFF2E7D32)

/** A status banner that reads "off" but is no error. */
val InactiveStatusColor = Color(0xFF757575)

val PrimaryColor = theme.PrimaryColor
val Accent = theme.PrimaryColor
val AccentColor = theme.AccentColor
val CheckedColor = theme.PrimaryColor
val CheckMarkColor = theme.PrimaryColor
val PrimaryText = theme.TextPrimary
val TextDark = theme.TextPrimary
val SecondaryTextColor = theme.SecondaryTextColor
val SubtitleColor = theme.SubtitleColor
val BorderColor = theme.BorderColor
val BorderGray = theme.BorderColor
val Outline = theme.OutlineColor
val AvatarPlaceholderColor = theme.BorderColor
val IconTint = theme.TextSecondary

/** Dividers and small captions of the drop-down lists. */
val SecondaryColor = theme.DisabledTextColor

val IconBackgroundColor = theme.IconBackgroundColor
val ButtonContentColor = theme.ButtonContentColor
val AttachButtonBackground = theme.ButtonBackgroundColor
val AttachButtonContent = theme.ButtonContentColor
val ChangedFieldBackground = theme.ChangedFieldBackground
val ErrorFieldBackground = theme.InvalidFieldBackground

/** Light backgrounds: panels, sections, comment bubbles, list headers, grey buttons. */
val PanelBackground = Color(0xFFEEEEEE)
val ControlBackground = theme.LightBackground
val SectionBackground = theme.LightBackground
val BubbleBackground = theme.LightBackground
val HeaderBackgroundColor = theme.LightBackground
val UserCardBackgroundColor = theme.LightBackground
