package informer

import androidx.compose.runtime.Composable
import app.informer.InformerEvent
import app.informer.InformerHost

/** The informer of the executor picker: draws [state]; [onHide] runs when it is closed, [onRefresh] after its action. */
@Composable
fun showInformer(state: InformerEvent, onHide: () -> Unit, onRefresh: () -> Unit) =
    InformerHost(event = state, onDismiss = onHide, onAction = onRefresh)
