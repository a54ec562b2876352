/*
 * Catch handler for popup image loading that logs the image name with the error's localized
 * message.
 */
package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

internal class ImageFileErrorHandler(
    private val imageName: String
) {
    suspend operator fun invoke(collector: FlowCollector<String?>, e: Throwable) {
        AppLogger.logger.error("TaskDetailViewModel", "loadImageFileInPopUp exception $imageName ${e.localizedMessage}")
    }
}
