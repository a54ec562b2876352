/*
 * Chooses a view model call by fileType: "image", matched case-insensitively, calls
 * deleteAttachment with both ids; any other type calls attachFile with the ids and type.
 */
package app.clientdetail

class OpenAttachmentAction(
    private val fileType: String,
    private val viewModel: ClientsDetailViewModel,
    private val clientId: String,
    private val attachmentId: String
) {
    suspend operator fun invoke() {
        if (fileType.equals("image", true)) viewModel.deleteAttachment(clientId, attachmentId) else viewModel.attachFile(clientId, attachmentId, fileType)
    }
}
