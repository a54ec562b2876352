/*
 * Handles an image-load failure. It logs the exception with the image name under the
 * ClientsDetailViewModel tag, then emits an ERROR loader state.
 */
package app.clientdetail

import app.informer.LoaderActionState
import app.informer.LoaderState
import app.AppLogger

internal class LoadImageErrorHandler(
    private val imageName: String,
    private val viewModel: ClientDetailViewModel,
) {

    suspend operator fun invoke(exception: Throwable) {
        AppLogger.logger.logError(
            "ClientsDetailViewModel",
            "loadImage exception $imageName ${exception.localizedMessage}"
        )
        // Logging comes first, so the failure is recorded before the ERROR state is emitted. A
        // null message is sent as empty text.
        viewModel.detailEvents.emit(
            LoaderState(
                stringValue = exception.localizedMessage ?: "",
                loaderActionState = LoaderActionState.ERROR,
            )
        )
    }

}
