/*
 * Builds a selected drop-down entry for each asset on the task and publishes the list to the view
 * model. Each name comes from the view model's dictionaries when an "asset" entry with that id
 * exists; otherwise the asset detail is loaded from the repository.
 */
package app.taskdetail

import app.task.TaskNew
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import ru.valridex.intradesk.common.data.model.DropDownList

class ResolveDropDownItems(
    private val task: TaskNew,
    private val viewModel: TaskCreateViewModel,
) {

    suspend fun invokeCoroutine(scope: CoroutineScope) {
        val result = mutableListOf<DropDownList>()
        task.assets?.let { assets ->
            assets.forEach { assetId ->
                // Use the cached dictionary name if there is one, otherwise load the asset
                viewModel.dictionaries
                    ?.find { it.id == assetId && it.type == "asset" }
                    ?.name
                    ?.let { name ->
                        result.add(DropDownList(groupId = assetId, name = name, isSelect = true))
                        // This skips the repository lookup for this asset only, and forEach moves
                        // on to the next id.
                        return@forEach
                    }

                val asset = viewModel.taskRepository
                    .getAssetDetail(assetId)
                    .firstOrNull()
                // An asset whose detail flow emits nothing gets no entry, so the result can be
                // shorter than the asset list.
                if (asset != null) {
                    result.add(DropDownList(groupId = assetId, name = asset.name, isSelect = true))
                }
            }

        }

        // This is published even when the task has no assets, as an empty list.
        viewModel.resolvedItemsLiveData.value = result

    }

    private var TaskCreateViewModel.resolvedItemsLiveData
        get() = _resolvedItems
        set(value) {
            _resolvedItems = value
        }
}
