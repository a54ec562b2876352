/*
 * Receives each loaded TaskRelationTree and writes the tree, a true loading flag and a COMPLETE
 * loader state into the view model's live values.
 */
package app.taskdetail

import app.informer.LoaderActionState
import app.informer.LoaderState
import app.task.TaskRelationTree
import kotlinx.coroutines.flow.FlowCollector

class CompleteStateCollector(private val viewModel: TaskDetailViewModel) : FlowCollector<TaskRelationTree> {
    override suspend fun emit(value: TaskRelationTree) {
        handleLoadResult(value)
    }

    private suspend fun handleLoadResult(value: TaskRelationTree) {
        viewModel.permissionsLiveData.value = value
        viewModel.loadingLiveData.value = true
        // COMPLETE is published last, after the tree is already stored.
        viewModel.fieldErrors.value = LoaderState(loaderActionState = LoaderActionState.COMPLETE)
    }
}
