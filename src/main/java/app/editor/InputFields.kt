/*
 * Wraps Compose's BasicTextField so callers can pass null for optional settings and get a gray
 * placeholder without writing a decoration box; the Java-facing class is named InputFields. The
 * text state belongs to the caller: value comes in, each edit goes out through onValueChange, and
 * the field shows only what the caller passes back.
 */
@file:JvmName("InputFields")

package app.editor

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The plain text field of the dialog cards (DialogComposables.InputCard): [value] with
 * [placeholder] shown while it is empty; each edit goes to [onValueChange].
 */
@Composable
fun InputField(
    value: String,
    placeholder: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions? = null,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation? = null,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    interactionSource: MutableInteractionSource? = null,
    cursorBrush: Brush? = null,
    onValueChange: (String) -> Unit
) {
    // Nulls become library defaults: TextStyle.Default, KeyboardActions.Default,
    // VisualTransformation.None, an empty layout callback and a black cursor. singleLine forces
    // maxLines to 1, and minLines is capped by the resulting maxLines. For example, minLines 3
    // with singleLine gives 1, and minLines 5 with maxLines 2 gives 2, which keeps minLines within
    // maxLines as BasicTextField requires.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle ?: TextStyle.Default,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions ?: KeyboardActions.Default,
        singleLine = singleLine,
        maxLines = if (singleLine) 1 else maxLines,
        minLines = minOf(minLines, if (singleLine) 1 else maxLines),
        visualTransformation = visualTransformation ?: VisualTransformation.None,
        onTextLayout = onTextLayout ?: {},
        interactionSource = interactionSource,
        cursorBrush = cursorBrush ?: SolidColor(Color.Black),
        decorationBox = { inner ->
            Box {
                // The placeholder depends on the value passed in, not on the field's own text, so
                // it disappears only after the caller stores the edit.
                if (value.isEmpty()) Text(text = placeholder, color = Color.Gray)
                // inner() is drawn after the placeholder, so the typed text and cursor sit on top
                // of it in the Box.
                inner()
            }
        }
    )
}
