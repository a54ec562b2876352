/*
 * Lazily converts a flow of database user lists into lite user lists by routing each upstream
 * collection through a new ItemsCollector.
 */
package clients.data

import app.client.ClientUserLite
import app.db.model.DbClientUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ItemsFlow(
    private val upstream: Flow<List<DbClientUser>>
) : Flow<List<ClientUserLite>> {

    override suspend fun collect(collector: FlowCollector<List<ClientUserLite>>) {
        upstream.collect(
            ItemsCollector(collector)
        )
    }
}
