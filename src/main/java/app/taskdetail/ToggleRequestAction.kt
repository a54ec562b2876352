/*
 * Sends SetLikeState with the negated like flag and a ToggleResultCallback sharing the same busy
 * and like states, which clears busy and applies the flip.
 */
package app.taskdetail

import androidx.compose.runtime.MutableState

/**
 * Requests the opposite like state; ignored while a request is still running.
 */
internal class ToggleRequestAction(
    private val busy: MutableState<Boolean>,
    private val onRequest: (HistoryAction) -> Unit,
    private val historyItemUId: String,
    private val like: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        if (busy.value) return
        // busy is set before sending, so a second tap before the callback runs returns at the
        // check above.
        busy.value = true
        onRequest(
            HistoryAction.SetLikeState(
                historyItemUId,
                !like.value,
                ToggleResultCallback(busy, like)
            )
        )
    }
}
