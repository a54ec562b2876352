/*
 * For each emitted file, sets fieldErrors to a COMPLETE loader state, then publishes the file
 * itself through the errors live data.
 */
package app.taskdetail

import app.informer.LoaderActionState
import app.informer.LoaderState
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

internal class FileSavedCollector(private val viewModel: TaskDetailViewModel) : FlowCollector<File> {

    override suspend fun emit(value: File) {
        onFileSaved(value)
    }

    private suspend fun onFileSaved(file: File) {
        with(viewModel) {
            fieldErrors.value = LoaderState(loaderActionState = LoaderActionState.COMPLETE)
            errors.value = file
        }
    }
}
