/*
 * Composable content for one lazy-list slot that looks up the attachment at the slot's position
 * and renders it with AttachmentItem, passing along the layout source and the click callback.
 */
package app.taskdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.history.HistoryEvent
import ru.valridex.intradesk.databinding.AttachmentsInCommentAudioItemListBinding

internal class LazyItemsContent(
    private val items: List<HistoryEvent.AttachmentEvent>,
    private val source: Function3<LayoutInflater, ViewGroup?, Boolean, AttachmentsInCommentAudioItemListBinding>,
    private val onClick: (HistoryAction) -> Unit,
) {
    @Composable
    fun Content(it: LazyItemScope, position: Int) {
        // position must index into items, or the list access throws.
        AttachmentItem(items[position], source, onClick)
    }
}
