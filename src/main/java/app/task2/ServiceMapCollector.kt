/*
 * Indexes each service list response by service id, replaces the repository's shared kbServicesMap
 * with that map, then emits it downstream.
 */
package app.task2

import kotlinx.coroutines.flow.FlowCollector
import ru.valridex.intradesk.common.data.model.Service
import ru.valridex.intradesk.data.remote.response.ServiceListResponse

class ServiceMapCollector(
    private val downstream: FlowCollector<Map<Long, Service>>,
    private val settingsRepository: SettingsRepository
) : FlowCollector<ServiceListResponse> {

    override suspend fun emit(value: ServiceListResponse) {
        // For a duplicate id, associateBy keeps the later item, so two items with id 5 yield one
        // entry holding the second.
        val mapService = value.serviceList.items.associateBy { it.id }
        settingsRepository.kbServicesMap.apply {
            clear()
            putAll(mapService)
        }
        downstream.emit(mapService)
    }

}
