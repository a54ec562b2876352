/*
 * Loads a preview bitmap for the action's file ID and name, then passes it to the action's
 * callback.
 */
package app.taskdetail

internal suspend fun TaskDetailFragment.asyncActionCoroutine(action: FormAction.LoadFileThumbnail) {
    val bitmap = viewModel.loadPreview(action.fileId, action.fileName)
    action.onResultBitmap.invoke(bitmap)
}
