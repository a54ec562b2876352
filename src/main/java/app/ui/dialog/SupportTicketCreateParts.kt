package app.ui.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.editor.PopUpDialogOption
import app.informer.LoaderState
import ru.valridex.intradesk.common.data.model.StringValue
import ru.valridex.intradesk.common.data.model.StringValueKt
import theme.AppColors

/** The state's text, resolved in the composition. */
@Composable
internal fun LoaderState.composeText(): String = StringValueKt.resolveString(stringValue, androidx.compose.runtime.currentComposer, 0)

/** The text of a string resource, as the dialog options take it. */
internal fun toNativeStringValue(resId: Int): StringValue = StringValueKt.toResourceStringValue(resId)

/** A dialog option that runs [onClick]; the default colours are those of the options dialog. */
internal fun PopUpDialogOption(
    title: StringValue,
    background: Color = Color(AppColors.optionBackground().toULong()),
    color: Color = Color.White,
    onClick: () -> Unit,
): PopUpDialogOption = PopUpDialogOption(title, background, color, onClick)
