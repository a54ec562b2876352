package attachments

import java.io.File

/** Files another screen hands to the form as attachments. */
class AttachmentsResult(val files: List<File>?)
