/*
 * Wraps the view model's suspending loadThumbnailForNewFile as a suspend (String) -> ImageBitmap?
 * value and passes its nullable result through.
 */
package app.taskdetail

import androidx.compose.ui.graphics.ImageBitmap

internal class LoadThumbnailRef(
  private val viewModel: TaskDetailViewModel,
) : suspend (String) -> ImageBitmap? {
  override suspend fun invoke(s: String): ImageBitmap? = viewModel.loadThumbnailForNewFile(s)
}
