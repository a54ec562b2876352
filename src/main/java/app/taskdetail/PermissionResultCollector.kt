/*
 * Handles media actions from the flow one at a time. Camera requests run on the main dispatcher,
 * gallery requests run as a child job of the given scope, and every other action is ignored.
 */
package app.taskdetail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PermissionResultCollector(
    private val scope: CoroutineScope,
    private val fragment: TaskDetailFragment
) : FlowCollector<MediaAction> {

    override suspend fun emit(value: MediaAction) {
        when (value) {
            is MediaAction.ShowCamera -> {
                withContext(Dispatchers.Main) {
                    fragment.cameraCapture(value)
                }
            }

            is MediaAction.ShowGallery -> scope.launch {
                fragment.fileSave(this, value)
            }.join()

            else -> Unit
        }
    }
}
