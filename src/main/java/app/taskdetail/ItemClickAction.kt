/*
 * Click handler that sends an OpenDetailDescription action for one comment to the event callback.
 */
package app.taskdetail

import app.history.HistoryEvent

internal class ItemClickAction(
    private val onEvent: (HistoryAction) -> Unit,
    private val historyItemUId: Long,
    private val userId: String,
    private val commentEvent: HistoryEvent.CommentEvent,
) : Function0<Unit> {
    override fun invoke() {
        // The stored userId is sent in the createdByName field.
        onEvent(
            HistoryAction.OpenDetailDescription(
                historyItemUId = historyItemUId,
                createdByName = userId,
                event = commentEvent
            )
        )
    }
}
