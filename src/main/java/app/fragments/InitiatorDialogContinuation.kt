/*
 * Shows a dialog offering two incident roles, initiator or initiator-or-observer, and suspends
 * until one is chosen. The click handler passes the role to onChosen and then cancels the supplied
 * scope to end the wait.
 */
package app.fragments

import androidx.fragment.app.Fragment
import app.tasklist.IncidentRole
import app.ui.DialogHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import ru.valridex.intradesk.R

internal class InitiatorDialogContinuation(
    private val fragment: Fragment,
    private val onChosen: (IncidentRole) -> Unit
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        val context = fragment.requireContext()
        val title = fragment.getString(R.string.choose_initiator)
        val options = mapOf(
            IncidentRole.INITIATOR to fragment.getString(IncidentRole.INITIATOR.labelResId),
            IncidentRole.INITIATOR_OR_OBSERVER to fragment.getString(IncidentRole.INITIATOR_OR_OBSERVER.labelResId)
        )
        DialogHelper.showOptionsDialog(context, title, options) { choice ->
            onChosen(choice)
            // Cancelling the passed scope is the only way runSuspend finishes; the role name
            // serves as the cancellation message.
            scope.cancel(choice.toString())
        }
        // Suspends until cancelled and resumes only by throwing CancellationException.
        awaitCancellation()
    }
}
