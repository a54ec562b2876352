/*
 * Rewrites image sources in an HTML string and publishes the result to commentsLiveData. Each file
 * id extracted from the HTML is resolved through settings, and its image source is replaced only
 * when a URL comes back. Ids that resolve to null leave their images unchanged.
 */
package app.taskdetail

import app.hints.HtmlUtils
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger

class TaskDeskParsResolver(
    private val key: String,
    private val viewModel: TaskDetailViewModel
) {
    suspend fun runOn(scope: CoroutineScope) {
        // Replacements made before a failure are kept
        var processedKey = key
        try {
            HtmlUtils.extractFileIds(key).forEach { fileId ->
                val resolvedUrl = viewModel.settings.resolveValue(fileId)
                if (resolvedUrl != null) {
                    processedKey = HtmlUtils.replaceImageSource(processedKey, fileId, resolvedUrl)
                }
            }
        } catch (e: Exception) {
            AppLogger.logger.error(
                "TaskDetailViewModel",
                "prepareTaskDeskParsValue exception",
                e
            )
        }

        // The text is published even after an exception, so the unmodified key is shown when no
        // replacement happened.
        viewModel.commentsLiveData.value = processedKey
    }
}
