/*
 * Handles a file-load failure. It logs the exception with the file name, then reports it to the
 * detail events as an ERROR loader state.
 */
package app.clientdetail

import app.informer.LoaderActionState
import app.informer.LoaderState
import app.AppLogger

internal class LoadFileErrorHandler(
    private val fileName: String,
    private val viewModel: ClientDetailViewModel,
) {

    suspend operator fun invoke(exception: Throwable) {
        AppLogger.logger.logError(
            "ClientsDetailViewModel",
            "loadFile exception $fileName ${exception.localizedMessage}"
        )
        // A null localized message becomes an empty string, so the ERROR state always carries
        // non-null text.
        viewModel.detailEvents.emit(
            LoaderState(
                stringValue = exception.localizedMessage ?: "",
                loaderActionState = LoaderActionState.ERROR,
            )
        )
    }

}
