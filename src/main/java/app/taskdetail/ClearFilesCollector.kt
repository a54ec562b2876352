/*
 * Handles each Long result by clearing attachedFiles and storing the result as draftId.
 */
package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector

private class ClearFilesCollector(
    private val viewModel: TaskCreateViewModel
) : FlowCollector<Long> {

    override suspend fun emit(result: Long) {
        viewModel.attachedFiles.value = mutableListOf()
        viewModel.draftId.value = result
    }
}
