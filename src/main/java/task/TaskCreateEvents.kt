package task

import java.io.File

/** A request of the form for a file of an additional field: a photo or picked files. */
sealed class AttachEvent(val fieldId: String, val isMultiple: Boolean) {
    class TakePhoto(fieldId: String, isMultiple: Boolean) : AttachEvent(fieldId, isMultiple)
    class PickFiles(fieldId: String, isMultiple: Boolean) : AttachEvent(fieldId, isMultiple)
}

/** What the user did with an attachment of the form. */
sealed class AttachmentEvent {
    class Remove(val attachment: File) : AttachmentEvent()
}

/** What the user did in a field of the form. */
sealed class FieldEvent {
    /** A file of a field is needed; [onLoaded] gets it (null when it could not be loaded). */
    class LoadFile(val url: String, val onLoaded: (File?) -> Unit) : FieldEvent()

    /** The field [alias] now holds [value]. */
    class ChangeValue(val alias: String, val value: Any?) : FieldEvent()

    /** The user asked to create the task. */
    object Save : FieldEvent()
}
