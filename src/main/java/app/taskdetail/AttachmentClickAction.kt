/*
 * Binds one attachment to a callback, so invoking it with no arguments passes that attachment on.
 */
package app.taskdetail

import ru.valridex.intradesk.common.data.model.Attachment

internal class AttachmentClickAction(
    private val callback: (Attachment) -> Unit,
    private val attachment: Attachment,
) : () -> Unit {
    override operator fun invoke() {
        callback(attachment)
    }
}
