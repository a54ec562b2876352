/*
 * Runs ProviderIconDecoder on the IO dispatcher so that decoding and bitmap conversion happen off
 * the caller's thread, with the result written into the given state.
 */
package ru.valridex.intradesk.ui.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState
import android.graphics.Bitmap
import ru.valridex.intradesk.data.model.AuthProvider

suspend fun ProviderBitmapLoader(provider: AuthProvider, bitmap: MutableState<Bitmap?>) {
    withContext(Dispatchers.IO) { ProviderIconDecoder(provider, bitmap) }
}
