/*
 * Routes a FileRequest for one attachment field to the task detail view model. It works like the
 * FileChange handler, except that it passes false to selectFiles and removes one file by name
 * instead of clearing the field.
 */
package app.taskdetail

import checks.FileRequest

internal class AttachmentResultHandler(
  private val request: FileRequest,
  private val fragment: TaskDetailFragment,
  private val fieldKey: String,
) {
  internal fun handle() {
    when (val current = request) {
      is FileRequest.OpenFileRequest -> {
        val field = current.value
        val contentType = field.contentType!!
        if (contentType.contains("image", true)) {
          (fragment.getPresenter() as TaskDetailViewModel).openImage(
            field.id!!,
            field.name!!
          )
        } else {
          (fragment.getPresenter() as TaskDetailViewModel).openFile(
            field.id!!,
            field.name!!
          )
        }
      }
      is FileRequest.NoRequest -> (fragment.getPresenter() as TaskDetailViewModel).selectFiles(
        fieldKey,
        false
      )
      is FileRequest.RemFileRequest -> {
        // An existing file takes its name from its field, which must not be null. A newly added
        // file carries its name directly in fileName.
        val fileName = current.value.name!!
        (fragment.getPresenter() as TaskDetailViewModel).removeFile(
          fieldKey,
          fileName
        )
      }
      is FileRequest.RemNewFileRequest -> (fragment.getPresenter() as TaskDetailViewModel).removeFile(
        fieldKey,
        current.fileName
      )
    }
  }
}
