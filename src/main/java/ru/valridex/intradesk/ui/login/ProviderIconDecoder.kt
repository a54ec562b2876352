/*
 * Turns a provider's Base64 icon text into a Bitmap and stores it in the given state.
 */
package ru.valridex.intradesk.ui.login

import android.graphics.Bitmap
import images.BitmapConverter
import kotlinx.coroutines.CoroutineScope
import okio.ByteString.Companion.decodeBase64
import ru.valridex.intradesk.data.model.AuthProvider
import androidx.compose.runtime.MutableState

suspend fun CoroutineScope.ProviderIconDecoder(provider: AuthProvider, bitmap: MutableState<Bitmap?>) {
    // Any exception from decoding or conversion is swallowed, so bitmap keeps its earlier value.
    try {
        // An empty icon skips the work and leaves bitmap as it was.
        if (provider.icon.isNotEmpty()) {
            // The icon comes as Base64 text
            val bytes = provider.icon.decodeBase64()
            // For invalid Base64, decodeBase64 returns null, which sets bitmap to null.
            bitmap.value = if (bytes != null) BitmapConverter.toBitmap(bytes) else null
        }
    } catch (e: Exception) { }
}
