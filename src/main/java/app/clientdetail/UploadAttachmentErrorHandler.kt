/*
 * Handles an attachment upload failure. It logs the exception message, then always emits an ERROR
 * loader state carrying the localized message, or empty text when that is null.
 */
package app.clientdetail

import app.informer.LoaderActionState
import app.informer.LoaderState
import app.AppLogger

internal class UploadAttachmentErrorHandler(
    private val viewModel: ClientDetailViewModel,
) {

    suspend operator fun invoke(exception: Throwable) {
        AppLogger.logger.log(
            "ClientsDetailViewModel",
            "uploadAttachment exception ${exception.message}"
        )
        viewModel.detailEvents.emit(
            LoaderState(
                stringValue = exception.localizedMessage ?: "",
                loaderActionState = LoaderActionState.ERROR,
            )
        )
    }
}
