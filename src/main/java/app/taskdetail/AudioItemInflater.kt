/*
 * Serves as a binding factory function for the audio attachment item layout. invoke forwards its
 * inflater, parent and attach flag to inflateBinding, and the object's type matches the
 * bindingFactory parameter of AttachmentItemContent.
 */
package app.taskdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.valridex.intradesk.databinding.AttachmentsInCommentAudioItemListBinding

internal object AudioItemInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> AttachmentsInCommentAudioItemListBinding {
    public fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attach: Boolean,
    ): AttachmentsInCommentAudioItemListBinding {
        // When attach is true, the inflated root is added to parent, so parent must then be
        // non-null.
        return AttachmentsInCommentAudioItemListBinding.inflate(inflater, parent, attach)
    }

    override operator fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attach: Boolean,
    ): AttachmentsInCommentAudioItemListBinding {
        return inflateBinding(inflater, parent, attach)
    }
}
