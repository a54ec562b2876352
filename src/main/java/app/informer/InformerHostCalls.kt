package app.informer

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

/**
 * The informer as the picker screens call it (InformerHost.showInformer / InformerHost.Informer
 * from Java and Kotlin): draws [state] through the [InformerHost] composable. [onDismiss] runs when
 * the card is closed, [onHide] after its action. [store] and [centered] are taken for the callers'
 * form; an [InformerEvent] has no snackbar message.
 */
object InformerHost {
    @JvmStatic
    @Composable
    fun showInformer(
        state: InformerEvent,
        store: SnackbarHostState? = null,
        centered: Boolean = false,
        onDismiss: () -> Unit = {},
        onHide: () -> Unit = {},
    ) {
        InformerHost(event = state, onDismiss = onDismiss, onAction = onHide)
    }

    @JvmStatic
    @Composable
    fun Informer(
        state: InformerEvent,
        store: SnackbarHostState? = null,
        centered: Boolean = false,
        onDismiss: () -> Unit = {},
        onHide: () -> Unit = {},
    ) = showInformer(state, store, centered, onDismiss, onHide)
}
