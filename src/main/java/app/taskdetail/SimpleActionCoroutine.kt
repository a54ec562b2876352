/*
 * Loads a thumbnail from filePath and hands the bitmap to onResultBitmap.
 */
package app.taskdetail

internal suspend fun TaskDetailFragment.simpleActionCoroutine(action: FormAction.LoadNewFileThumbnail) {
    val bitmap = viewModel.loadThumbnail(action.filePath)
    action.onResultBitmap.invoke(bitmap)
}
