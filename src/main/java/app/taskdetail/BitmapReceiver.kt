/*
 * Suspending collector that hands each received bitmap to updatePreviewImage together with the
 * preview state.
 */
package app.taskdetail

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState

internal class BitmapReceiver(private val preview: MutableState<Bitmap?>) : suspend (Bitmap) -> Unit {
    override suspend fun invoke(value: Bitmap) {
        updatePreviewImage(preview, value)
    }
}
