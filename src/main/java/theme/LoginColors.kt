package theme

/** Colours of the sign-in screen (res/values: primary #1565C0). */
val AccentColor = PrimaryColor

val ButtonColor = PrimaryColor

val ActiveIconColor = PrimaryColor

val InactiveIconColor = DisabledTextColor
