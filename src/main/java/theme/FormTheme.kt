package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

/** The font of the forms' top bars, fields and buttons. */
val appFontFamily: FontFamily = AppFontFamily

// The colours of the task form's fields (the values of Colors.kt).

/** A field's own text. */
val fontColor = TextPrimary
val text = TextPrimary
val primaryText = TextPrimary
val textSecondary = TextSecondary
val secondaryText = TextSecondary
val descriptionTextColor = TextSecondary
val readOnlyTextColor = TextSecondary
val disabledTextColor = DisabledTextColor
val fieldBorderColor = BorderColor
val dropdownIconColor = TextSecondary
val selectModeColor = PrimaryColor
val fileNameTextColor = PrimaryColor

/** The row of an attached file. */
val fileItemBackground = LightBackground
val component = LightBackground

/** The article's top bar: white, so that its black title fades in over it. */
val headerBackground = Color.White
val toolbarColor = PrimaryColor
