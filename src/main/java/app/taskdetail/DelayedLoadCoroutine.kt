/*
 * Delegates a suspending bitmap load for a file id to the fragment's TaskDetailViewModel and
 * returns its nullable result unchanged.
 */
package app.taskdetail

import androidx.compose.ui.graphics.ImageBitmap

internal class DelayedLoadCoroutine(
  private val fragment: TaskDetailFragment,
) {
  internal suspend fun runSuspend(fileId: Long): ImageBitmap? =
      (fragment.getPresenter() as TaskDetailViewModel).loadBitmap(fileId)
}
