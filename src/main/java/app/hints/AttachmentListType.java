/*
 * Gson type token for a list of Attachment, so Gson can still see the element type at runtime.
 */
package app.hints;

import java.util.List;

import ru.valridex.intradesk.common.data.model.Attachment;

public final class AttachmentListType extends com.google.gson.reflect.TypeToken<List<? extends Attachment>> {
    AttachmentListType() {
    }
}
