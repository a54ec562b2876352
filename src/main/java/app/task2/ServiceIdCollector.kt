/*
 * Turns each service list response into its ids, replaces the repository's shared
 * allowedServiceIds with them, then forwards that list downstream.
 */
package app.task2

import kotlinx.coroutines.flow.FlowCollector
import ru.valridex.intradesk.data.remote.response.ServiceListResponse

class ServiceIdCollector(
    private val downstream: FlowCollector<List<Long>>,
    private val settingsRepository: SettingsRepository
) : FlowCollector<ServiceListResponse> {

    override suspend fun emit(value: ServiceListResponse) {
        val mapService = value.serviceList.items.map { it.id }
        settingsRepository.allowedServiceIds.apply {
            // Clearing first drops ids left over from the previous response.
            clear()
            addAll(mapService)
        }
        downstream.emit(mapService)
    }

}
