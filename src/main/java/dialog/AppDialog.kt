package dialog

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.informer.InformerEvent

/**
 * The screen's confirmation dialog: shown while [state] is a Confirm event, with its title and
 * message; the buttons answer through [onConfirm] and [onDismiss]. Any other state shows nothing.
 */
@Composable
fun AppDialog(state: InformerEvent, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    if (state !is InformerEvent.Confirm) return
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = state.title.resolve(context)) },
        text = { Text(text = state.message.resolve(context)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(text = "Да") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(text = "Нет") } },
    )
}
