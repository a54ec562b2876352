/*
 * Publishes each non-null emitted string paired with its image name; null values are dropped and
 * the previous pair is kept.
 */
package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector

internal class ImageFileCollector(
    private val viewModel: TaskDetailViewModel,
    private val imageName: String
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (value != null) {
            viewModel._fileUrlOrEmpty.value = imageName to value
        }
    }
}
