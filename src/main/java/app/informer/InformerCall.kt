package app.informer

import androidx.compose.runtime.Composable

/** The informer as the coordinator picker calls it: draws [state]; [onDismiss] runs when it is closed, [onHide] after its action. */
@Composable
fun Informer(state: InformerEvent, onHide: () -> Unit, onDismiss: () -> Unit) =
    InformerHost(event = state, onDismiss = onDismiss, onAction = onHide)
