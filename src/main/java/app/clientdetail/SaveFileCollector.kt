/*
 * Terminal collector for a flow of saved files. Each file first marks the loader COMPLETE, then is
 * sent on task events, paired with the file name given at construction.
 */
package app.clientdetail

import app.informer.LoaderActionState
import app.informer.LoaderState
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

internal class SaveFileCollector(
    private val viewModel: ClientDetailViewModel,
    private val fileName: String,
) : FlowCollector<File> {

    override suspend fun emit(value: File) {
        viewModel.detailEvents.emit(
            LoaderState(
                loaderActionState = LoaderActionState.COMPLETE,
            )
        )
        viewModel.taskEvents.emit(Pair(fileName, value))
    }
}
