/*
 * Downloads the audio by attachId and attachName, then loads the returned file into
 * historyAudioPlayer and prepares it. Only when play is false is setSearchQuery called, with
 * audioAttachmentId.
 */
package app.taskdetail

internal suspend fun TaskDetailFragment.fetchRecordCoroutine(action: HistoryAction.PreloadAudio) {
    val file = viewModel.downloadFile(action.attachId, action.attachName)
    file?.also {
        historyAudioPlayer.setSource(it)
        historyAudioPlayer.prepare()
        if (!action.play) {
            viewModel.setSearchQuery(action.audioAttachmentId)
        }
    }
}
