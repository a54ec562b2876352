/*
 * Opens the host activity's multi-file picker and keeps the calling coroutine suspended until the
 * picker returns. The callback adds each non-null file as an attachment, sets the flag to false
 * and cancels the scope, which ends awaitCancellation.
 */
package app.taskdetail

import androidx.compose.runtime.MutableState
import app.informer.FilePickerLauncher
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel

internal class PickFilesCoroutine(
  private val fragment: TaskDetailFragment,
  private val state: MutableState<Boolean>,
) {
  /**
   * If the activity is not a FilePickerLauncher, no picker opens and the coroutine stays suspended
   * until something else cancels its scope.
   */
  internal suspend fun run(scope: CoroutineScope) {
    (fragment.activity as? FilePickerLauncher)?.getMultipleFilePicker { files: List<File?> ->
      onFilesPicked(state, scope, fragment, files)
    }
    // Suspends until the picker callback cancels the scope
    awaitCancellation()
  }

  private fun onFilesPicked(
    state: MutableState<Boolean>,
    scope: CoroutineScope,
    fragment: TaskDetailFragment,
    files: List<File?>,
  ) {
    for (element in files) {
      if (element != null) {
        (fragment.getPresenter() as TaskDetailViewModel).addAttachment(element)
      }
    }
    state.setValue(java.lang.Boolean.valueOf(false))
    scope.cancel()
  }
}
