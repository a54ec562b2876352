/*
 * Routes a FileChange for one attachment field to the task detail view model: it opens an existing
 * file, starts a file selection with the flag true, or clears the whole field. Each branch casts
 * the fragment's presenter to TaskDetailViewModel, so the fragment must be backed by that model.
 */
package app.taskdetail

import checks.FileChange

internal class AttachmentActionHandler(
  private val change: FileChange,
  private val fragment: TaskDetailFragment,
  private val fieldKey: String,
) {
  internal fun handle() {
    when (val current = change) {
      is FileChange.OpenFile -> {
        val field = current.value
        val contentType = field.contentType!!
        // The match ignores case, so "Image/PNG" still opens as an image; a null contentType, id
        // or name throws.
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
      is FileChange.NoChange -> (fragment.getPresenter() as TaskDetailViewModel).selectFiles(
        fieldKey,
        true
      )
      is FileChange.RemFile -> (fragment.getPresenter() as TaskDetailViewModel).clearFiles(fieldKey)
      is FileChange.RemNewFile -> (fragment.getPresenter() as TaskDetailViewModel).clearFiles(fieldKey)
    }
  }
}
