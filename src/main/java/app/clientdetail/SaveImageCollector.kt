/*
 * Terminal collector for a flow of bitmaps. For each image it marks the loader COMPLETE, then
 * sends the bitmap on client events, keyed by the image name given at construction.
 */
package app.clientdetail

import android.graphics.Bitmap
import app.informer.LoaderActionState
import app.informer.LoaderState
import kotlinx.coroutines.flow.FlowCollector

internal class SaveImageCollector(
    private val viewModel: ClientDetailViewModel,
    private val imageName: String,
) : FlowCollector<Bitmap> {

    override suspend fun emit(value: Bitmap) {
        viewModel.detailEvents.emit(
            LoaderState(
                loaderActionState = LoaderActionState.COMPLETE,
            )
        )
        viewModel.clientEvents.emit(Pair(imageName, value))
    }
}
