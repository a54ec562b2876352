/*
 * Exposes database client lists as light client lists by collecting upstream through
 * ClientsCollector; nothing runs until collect is called.
 */
package clients.data

import app.client.LightClient
import app.db.model.DbClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClientsFlow(
    private val upstream: Flow<List<DbClient>>
) : Flow<List<LightClient>> {

    override suspend fun collect(collector: FlowCollector<List<LightClient>>) {
        upstream.collect(
            ClientsCollector(collector)
        )
    }
}
