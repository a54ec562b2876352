package app.hints;

import java.util.List;

import ru.valridex.intradesk.common.data.model.Attachment;

/**
 * Subclassing keeps List<? extends Attachment> readable as a type argument at run time.
 */
public final class AttachmentListType extends d7.a_2<List<? extends Attachment>> {
    AttachmentListType() {
    }
}
