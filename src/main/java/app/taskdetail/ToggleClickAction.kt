/*
 * Click handler that sends a LoadHistoryVisitors action for the uid, then flips the like state
 * locally.
 */
package app.taskdetail

import androidx.compose.runtime.MutableState

internal class ToggleClickAction(
    private val onEvent: (HistoryAction) -> Unit,
    private val uid: String,
    private val like: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        onEvent(HistoryAction.LoadHistoryVisitors.box(uid))
        like.value = !like.value
    }
}
