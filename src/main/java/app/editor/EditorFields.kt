@file:JvmName("EditorFields")

package app.editor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The multi-line editor field of the dialog cards (DialogComposables.InputCard, editor mode).
 * [newTextState] holds the text being edited (it starts from [commentText]); [textState] keeps the
 * last text handed on. Every edit is reported to [onEditAction] as [EditAction.TextChanged].
 * [isBoldState] and [isListState] are the editor's formatting flags, kept for the caller.
 */
@JvmName("EditorField")
@Composable
fun EditorField(
    modifier: Modifier = Modifier,
    modifier2: Modifier = Modifier,
    height: Dp = 36.dp,
    commentText: String = "",
    placeholder: String = "",
    newTextState: MutableState<String> = remember { mutableStateOf(commentText) },
    textState: MutableState<String> = remember { mutableStateOf("") },
    isBoldState: MutableState<Boolean> = mutableStateOf(false),
    isListState: MutableState<Boolean> = mutableStateOf(false),
    firstActive: Boolean = false,
    secondActive: Boolean = false,
    onEditAction: (EditAction) -> Unit
) {
    Column(modifier = modifier2.background(Color.White)) {
        BasicTextField(
            value = newTextState.value,
            onValueChange = { text ->
                newTextState.value = text
                textState.value = text
                onEditAction(EditAction.TextChanged(text))
            },
            modifier = modifier.fillMaxWidth().heightIn(min = height).padding(8.dp),
            decorationBox = { inner ->
                Box {
                    if (newTextState.value.isEmpty()) Text(text = placeholder, color = Color.Gray)
                    inner()
                }
            }
        )
    }
}
