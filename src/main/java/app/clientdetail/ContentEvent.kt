/*
 * Defines the events the comments UI sends through its single listener. Load and parse events
 * carry a suspend callback that the handler calls with its result, where a null bitmap means none.
 * The other events carry only data.
 */
package app.clientdetail

import android.graphics.Bitmap
import android.text.Spanned

sealed class ContentEvent {
    data class OnLoadThumbnail(
        val fileId: String,
        val fileName: String,
        val onResultBitmap: suspend (Bitmap?) -> Unit,
    ) : ContentEvent()

    data class OnLoadUserAvatar(
        val userId: Long,
        val onResultBitmap: suspend (Bitmap?) -> Unit,
    ) : ContentEvent()
    data class OnParsComment(
        val text: String,
        val maxWidth: Int,
        val onResultParsComments: suspend (Spanned) -> Unit,
    ) : ContentEvent()
    data class OnSendComment(
        val message: String,
    ) : ContentEvent()
    object OnRetry : ContentEvent()

    data class OnOpenDocument(
        val fileId: String,
        val fileName: String,
        val fileType: String,
    ) : ContentEvent()
}
