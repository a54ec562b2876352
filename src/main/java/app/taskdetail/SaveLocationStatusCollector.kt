/*
 * Stores each save-location result in the view model, but only while the view model is not locked
 * and has pending changes; otherwise the value is dropped.
 */
package app.taskdetail

import app.location.LocationState
import kotlinx.coroutines.flow.FlowCollector

class SaveLocationStatusCollector(private val viewModel: TaskDetailViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        handleSaveLocationStatus(value)
    }

    private suspend fun handleSaveLocationStatus(value: Boolean) {
        if (!viewModel.locked && viewModel.hasPendingChanges) {
            viewModel.saveLocationStatusLiveData.value = value
            // A refresh starts only for true, and only while fileLiveData holds
            // LocationState.Available.
            if (value && viewModel.fileLiveData.value is LocationState.Available) {
                viewModel.setRefreshing(true)
            }
        }
    }
}
