package dialog

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.informer.InformerEvent

/**
 * The screen's dialog: while [state] is a Confirm event, its title and message, the buttons
 * answering through [onConfirm] and [onDismiss]; while it is a message (an entry refused, a call
 * failed), the message until it is closed through [onDismiss]. Any other state shows nothing.
 */
@Composable
fun AppDialog(state: InformerEvent, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current
    if (state is InformerEvent.ShowMessage) AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(text = state.message.resolve(context)) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(text = "Закрыть") } },
    )
    if (state !is InformerEvent.Confirm) return
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = state.title.resolve(context)) },
        text = { Text(text = state.message.resolve(context)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(text = "Да") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(text = "Нет") } },
    )
}
