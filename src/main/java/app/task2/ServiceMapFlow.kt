/*
 * Adapts a flow of service list responses into a flow of id-to-service maps. Each collect call
 * collects the source again and refreshes kbServicesMap through ServiceMapCollector.
 */
package app.task2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.valridex.intradesk.common.data.model.Service
import ru.valridex.intradesk.data.remote.response.ServiceListResponse

class ServiceMapFlow(
    private val source: Flow<ServiceListResponse>,
    private val settingsRepository: SettingsRepository
) : Flow<Map<Long, Service>> {

    override suspend fun collect(collector: FlowCollector<Map<Long, Service>>) {
        source.collect(ServiceMapCollector(collector, settingsRepository))
    }
}
