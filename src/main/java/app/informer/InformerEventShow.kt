package app.informer

import androidx.compose.runtime.Composable

/**
 * The form of showInformer that screens holding an [InformerEvent] call: draws it through
 * [InformerHost]; [setNotShow] runs when the informer is closed, [setInformerState] after its action.
 */
@Composable
fun showInformer(
    informerEvent: InformerEvent,
    setNotShow: () -> Unit,
    setInformerState: () -> Unit,
) {
    InformerHost(event = informerEvent, onDismiss = setNotShow, onAction = setInformerState)
}
