/*
 * Renders one attachment as an item in a lazy list. It looks up the attachment by index and passes
 * its id, its name and the binding factory to AttachmentItem, along with a click action bound to
 * that attachment.
 */
package app.taskdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.valridex.intradesk.common.data.model.Attachment
import ru.valridex.intradesk.databinding.AttachmentsInCommentAudioItemListBinding

public class AttachmentItemContent(
    private val attachments: List<Attachment>,
    private val bindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> AttachmentsInCommentAudioItemListBinding,
    private val onClick: (Attachment) -> Unit,
) {
    @Composable
    public fun renderItem(scope: LazyItemScope, index: Int) {
        // The index must be within attachments. The id and name are asserted non-null, so an
        // attachment missing either one throws when it is rendered.
        val item = attachments.get(index)
        AttachmentItem(
            item.id!!,
            item.name!!,
            bindingFactory,
            AttachmentClickAction(
                callback = onClick,
                attachment = item,
            ),
        )
    }
}
