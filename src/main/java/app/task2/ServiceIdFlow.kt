/*
 * Wraps a flow of service list responses so each collection goes through ServiceIdCollector,
 * refreshing allowedServiceIds and emitting id lists.
 */
package app.task2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.valridex.intradesk.data.remote.response.ServiceListResponse

class ServiceIdFlow(
    private val source: Flow<ServiceListResponse>,
    private val settingsRepository: SettingsRepository
) : Flow<List<Long>> {

    override suspend fun collect(collector: FlowCollector<List<Long>>) {
        source.collect(ServiceIdCollector(collector, settingsRepository))
    }
}
