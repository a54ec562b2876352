/*
 * Wraps the audio attachment binding's inflate call as a three-argument function value, the form
 * LazyItemsContent takes as its layout source.
 */
package app.taskdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.valridex.intradesk.databinding.AttachmentsInCommentAudioItemListBinding

internal object AudioInflater : Function3<LayoutInflater, ViewGroup?, Boolean, AttachmentsInCommentAudioItemListBinding> {
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): AttachmentsInCommentAudioItemListBinding {
        return AttachmentsInCommentAudioItemListBinding.inflate(p0, p1, p2)
    }
}
