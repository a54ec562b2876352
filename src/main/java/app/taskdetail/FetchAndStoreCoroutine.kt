/*
 * Downloads the attachment by its URL and name; the double-bang operator throws if either is null.
 * A returned file is loaded into historyAudioPlayer and prepared.
 */
package app.taskdetail

internal suspend fun TaskDetailFragment.fetchAndStoreCoroutine(action: AttachmentAction.OpenAttachmentFile) {
    val file = viewModel.downloadFile(action.attachment.url!!, action.attachment.name!!)
    file?.also {
        historyAudioPlayer.setSource(it)
        historyAudioPlayer.prepare()
        viewModel.setSearchQuery(action.attachment.url!!)
    }
}
