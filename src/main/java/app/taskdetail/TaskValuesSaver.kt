/*
 * Publishes the values of each emitted map as the new coordinatorsLive list, in the map's
 * iteration order and without the keys.
 */
package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector

class TaskValuesSaver(
    private val viewModel: TaskDetailViewModel
) : FlowCollector<MutableMap<String, Any?>> {

    override suspend fun emit(value: MutableMap<String, Any?>) = handle(value)

    suspend fun handle(map: MutableMap<String, Any?>) {
        viewModel.coordinatorsLive.value = map.values.toList()
    }
}
