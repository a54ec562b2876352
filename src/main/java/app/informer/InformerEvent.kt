package app.informer

import app.editor.PopUpDialogOption
import ru.valridex.intradesk.common.data.model.StringValue

/**
 * What a screen's informer shows: nothing (Idle, None, Dismiss, Clear, Reset, Hide), progress
 * (Loading), a message, an error, a success, or a question. View models hand it to
 * [StateViewModel.updateState]; [InformerHost] draws it.
 */
sealed class InformerEvent {

    object Idle : InformerEvent()

    object None : InformerEvent()

    object Dismiss : InformerEvent()

    class Clear : InformerEvent()

    class Reset : InformerEvent()

    class Hide : InformerEvent()

    class Loading(val message: StringValue? = null) : InformerEvent()

    /** A message; [onDismiss] runs when the user closes it. */
    class ShowMessage(val message: StringValue, val onDismiss: (() -> Unit)? = null) : InformerEvent()

    class Message(val message: StringValue) : InformerEvent()

    class ShowNotice(val message: StringValue) : InformerEvent()

    class ShowSuccess(val message: StringValue) : InformerEvent()

    class Success(val message: StringValue) : InformerEvent()

    /** An error; [onConfirm] gets true for the confirm button, false for close. */
    class ShowError(
        val msg: StringValue? = null,
        val title: StringValue? = null,
        val onConfirm: ((Boolean) -> Unit)? = null,
    ) : InformerEvent()

    /** A yes/no question. */
    class Confirm(
        val title: StringValue,
        val message: StringValue,
        val onResult: (Boolean) -> Unit,
    ) : InformerEvent()

    class ShowDialog(
        val title: StringValue? = null,
        val message: StringValue? = null,
        val styledOptions: List<PopUpDialogOption> = emptyList(),
    ) : InformerEvent()

    /**
     * An error or a prompt: with [isInput] the user types a value (hint [hint]) that goes to
     * [onInput] when confirmed.
     */
    class Error(
        val title: StringValue,
        val message: StringValue? = null,
        val hint: StringValue? = null,
        val isInput: Boolean = false,
        val onInput: (String) -> Unit = {},
    ) : InformerEvent()
}
