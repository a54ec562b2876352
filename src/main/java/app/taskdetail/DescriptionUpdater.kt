/*
 * Applies a new task description. An unchanged description only forces a UI refresh; otherwise the
 * HTML has its images resized and is flattened to one line, then it is written to the task, sent
 * as a field update and parsed, and the parsed form is stored before the UI refresh.
 */
package app.taskdetail

import app.hints.ParseUtil
import kotlinx.coroutines.CoroutineScope
import app.task.TaskField

class DescriptionUpdater(
    private val description: String,
    private val viewModel: TaskDetailViewModel,
) {
    suspend fun runOn(scope: CoroutineScope) {
        if (description == viewModel.taskLiveData.value?.description) {
            viewModel.forceUiUpdate()
            return
        }

        val processedHtml = ParseUtil.resizeImages(description)
        // Each line is trimmed and the lines are joined with no separator, so "<p>\n  hi</p>"
        // becomes "<p>hi</p>".
        val cleanedHtml = processedHtml.lines().joinToString("") { it.trim() }

        viewModel.taskLive.value?.description = cleanedHtml
        viewModel.updateTaskField(TaskField.DESCRIPTION.key, cleanedHtml)
        val parsedHtml = viewModel.setDescription(cleanedHtml)
        viewModel.taskLive.value?.parsDescription = parsedHtml
        viewModel.taskLive.postValue(viewModel.taskLive.value)
        viewModel.taskLive.value = viewModel.taskLive.value
        viewModel.forceUiUpdate()
    }
}
