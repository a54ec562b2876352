/*
 * Opens the host activity's image picker, adds each non-null picked file as an attachment, then
 * sets the flag to false. It neither suspends nor cancels a scope, so runSuspend returns as soon
 * as the picker is requested.
 */
package app.taskdetail

import androidx.compose.runtime.MutableState
import appmodel.PickerType
import ui.base.BaseActivity
import java.io.File

internal class PickImagesCoroutine(
  private val fragment: TaskDetailFragment,
  private val state: MutableState<Boolean>,
) {
  internal fun runSuspend() {
    (fragment.requireActivity() as? BaseActivity)?.pickFiles(
        PickerType.IMAGE
    ) { files: List<File?> ->
      onImagesPicked(state, fragment, files)
    }
  }

  private fun onImagesPicked(
    state: MutableState<Boolean>,
    fragment: TaskDetailFragment,
    files: List<File?>,
  ) {
    for (element in files) {
      if (element != null) {
        (fragment.getPresenter() as TaskDetailViewModel).addAttachment(element)
      }
    }
    // The flag resets even when the list is empty or every file in it is null.
    state.setValue(java.lang.Boolean.valueOf(false))
  }
}
