/*
 * Waits 1.5 seconds, then has the view model complete and close; cancelling during the delay skips
 * the completion.
 */
package app.taskdetail

import kotlinx.coroutines.delay

internal class RefreshAfterDelay(
  private val fragment: TaskDetailFragment,
) {
  internal suspend fun runSuspend() {
    delay(1500L)
    (fragment.getPresenter() as TaskDetailViewModel).completeAndClose()
  }
}
