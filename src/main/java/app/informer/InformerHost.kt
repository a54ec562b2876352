/*
 * Shows one informer state as a UI element, picking a snackbar, a dialog window or a card from the
 * state's subtype. Loading posts its message to a SnackbarHostState, which can be hosted here.
 * Timer shows a dialog and calls onDismissAction after a delay. The other subtypes pass titles,
 * messages and callbacks to card or dialog composables, using string resources when nullable texts
 * are null. Both effects are keyed on the state, so they restart only when a different state
 * arrives.
 */
package app.informer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.common.R
import app.editor.ConfirmationCard
import app.editor.QuestionCard
import app.editor.StatusKind
import app.editor.actionCard
import app.editor.optionsDialogWithSubtitle
import app.editor.showDialogWindow
import kotlinx.coroutines.delay

/**
 * Top-level informer renderer that selects and displays the appropriate informer component
 * based on the current [informerState]. [InformerState.Loading] messages are shown in a snackbar.
 *
 * @param informerState The current state of the informer to render
 * @param store The snackbar host state used to show [InformerState.Loading] messages
 * @param centered Whether the snackbar host is placed here full-screen (true) or not shown by this call (false)
 */
@Composable
fun showInformer(
    informerState: InformerState,
    store: SnackbarHostState = remember { SnackbarHostState() },
    centered: Boolean = true,
    onAction: () -> Unit = {},
    onDismissAction: () -> Unit,
) {
    // Each branch resolves its texts with compose() during composition. The chosen element
    // therefore follows whichever state the caller currently passes.
    when (informerState) {

        is InformerState.Loading -> {
            // With centered false, nothing here hosts the store, so the caller must place a
            // SnackbarHost for it or the message never appears.
            if (centered) {
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // The Box fills the available space, which lets the snackbar sit at the bottom
                    // centre of the whole area instead of the parent's top-left corner.
                    SnackbarHost(hostState = store, modifier = Modifier.align(Alignment.BottomCenter))
                }
            }

            // The text is resolved outside the effect so the coroutine gets a plain String for
            // showSnackbar.
            val message = informerState.message.compose()
            // Recomposing with the same state does not post the message again. A new state cancels
            // the suspended showSnackbar call, which removes the current snackbar.
            LaunchedEffect(informerState) {
                store.showSnackbar(message)
            }
        }

        is InformerState.Timer -> {
            showDialogWindow(
                informerState.message.compose(), StatusKind.COMPLETE
            )

            // Handle timer completion
            LaunchedEffect(informerState) {
                // If the state changes before the wait ends, the effect is cancelled and the
                // dismiss callback is skipped.
                delay(informerState.duration)
                onDismissAction.invoke()
            }
        }

        is InformerState.Error -> {
            // If the error state carries its own action, it replaces both onDismissAction and
            // onAction. Otherwise the caller's callbacks are used.
            actionCard(
                stringResource(R.string.informer_error_title),
                informerState.message?.compose(),
                StatusKind.ERROR,
                informerState.action ?: onDismissAction,
                informerState.action ?: onAction
            )
        }

        is InformerState.Info -> showDialogWindow(
            informerState.message?.compose()
                ?: stringResource(R.string.informer_info_message), autoDismiss = true
        )

        is InformerState.Warning -> actionCard(
            informerState.title?.compose()
                ?: informerState.message?.compose()
                ?: stringResource(R.string.informer_default_title),
            informerState.message?.compose(),
            StatusKind.INFORM,
            onDismissAction,
            onAction
        )

        is InformerState.Completed -> ConfirmationCard(
            informerState.title?.compose()
                ?: stringResource(R.string.informer_default_title),
            informerState.message?.compose(),
            StatusKind.COMPLETE,
            onDismissAction,
            informerState.action
        )

        is InformerState.Confirmation -> optionsDialogWithSubtitle(
            informerState.title?.compose()
                ?: stringResource(R.string.informer_default_title),
            informerState.message?.compose(),
            StatusKind.COMPLETE,
            informerState.options
        )

        is InformerState.Question ->
            QuestionCard(
                informerState.title?.compose()
                    ?: stringResource(R.string.informer_default_title),
                informerState.message?.compose(),
                informerState.yesLabel.compose(),
                informerState.noLabel.compose(),
                informerState.yesAction,
                informerState.noAction,
                informerState.cancelAction,
                StatusKind.COMPLETE,
                onDismissAction,
                informerState.options
            )
    }
}
