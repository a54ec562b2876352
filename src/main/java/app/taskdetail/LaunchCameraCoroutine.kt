/*
 * Runs TakePhotoCoroutine's file creation and permission request on the IO dispatcher. run returns
 * when that setup call returns.
 */
package app.taskdetail

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LaunchCameraCoroutine(
  private val fragment: TaskDetailFragment,
  private val state: MutableState<Boolean>,
) {
  internal suspend fun run() {
    withContext(Dispatchers.IO) {
      TakePhotoCoroutine(fragment, state).run()
    }
  }
}
