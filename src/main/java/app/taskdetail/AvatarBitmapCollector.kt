/*
 * Suspending collector that hands each received bitmap to updateThumbnail together with the
 * thumbnail state.
 */
package app.taskdetail

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState

internal class AvatarBitmapCollector(private val thumbnail: MutableState<Bitmap?>) : suspend (Bitmap) -> Unit {
    override suspend fun invoke(value: Bitmap) {
        updateThumbnail(thumbnail, value)
    }
}
