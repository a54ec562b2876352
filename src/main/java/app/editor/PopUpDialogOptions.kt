package app.editor

import androidx.compose.ui.graphics.Color
import ru.valridex.intradesk.common.data.model.StringValue

/**
 * A dialog option as the Kotlin view models build it: [buttonText] on [buttonBackground] in the
 * colour [textDecoration]; [action] runs on a tap.
 */
fun PopUpDialogOption(
    buttonText: StringValue,
    buttonBackground: Color,
    textDecoration: Color,
    action: () -> Unit,
): PopUpDialogOption =
    PopUpDialogOption(buttonText, buttonBackground.value.toLong(), textDecoration.value.toLong(), action, null)
