/*
 * Shows a dialog offering three incident roles and keeps the calling coroutine suspended until one
 * is picked. The click handler reports the role through onChosen, then cancels the scope it was
 * given, which ends the wait.
 */
package app.fragments

import androidx.fragment.app.Fragment
import app.tasklist.IncidentRole
import app.ui.DialogHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import ru.valridex.intradesk.R

internal class ExecutorDialogContinuation(
    private val fragment: Fragment,
    private val onChosen: (IncidentRole) -> Unit
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        val context = fragment.requireContext()
        val title = fragment.getString(R.string.choose_initiator)
        val options = mapOf(
            IncidentRole.EXECUTOR to fragment.getString(IncidentRole.EXECUTOR.labelResId),
            IncidentRole.INITIATOR to fragment.getString(IncidentRole.INITIATOR.labelResId),
            IncidentRole.INITIATOR_OR_OBSERVER to fragment.getString(IncidentRole.INITIATOR_OR_OBSERVER.labelResId)
        )
        DialogHelper.showOptionsDialog(context, title, options) { choice ->
            onChosen(choice)
            // The role's name becomes the cancellation message; onChosen must run first, because
            // nothing after this cancel is guaranteed to run.
            scope.cancel(choice.toString())
        }
        // Never returns normally: it resumes only by throwing CancellationException, which the
        // cancel in the click handler triggers.
        awaitCancellation()
    }
}
