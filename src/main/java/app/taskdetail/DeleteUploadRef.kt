/*
 * Wraps the view model's delUploadFile as an (UploadFile) -> Unit value, so it can be passed as a
 * callback.
 */
package app.taskdetail

import appmodel.UploadFile

internal class DeleteUploadRef(
  private val viewModel: TaskDetailViewModel,
) : (UploadFile) -> Unit {
  override fun invoke(
    p1: UploadFile,
  ): Unit = viewModel.delUploadFile(p1)
}
