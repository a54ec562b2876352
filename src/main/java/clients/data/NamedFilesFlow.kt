/*
 * Converts database activity lists into activity lists with resolved file names, creating a
 * NamedFilesCollector with the shared repository for each collect call.
 */
package clients.data

import app.db.model.DbClientActivity
import app.client.ClientActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NamedFilesFlow(
    private val upstream: Flow<List<DbClientActivity>>,
    private val repository: ClientsRepository
) : Flow<List<ClientActivity>> {

    override suspend fun collect(collector: FlowCollector<List<ClientActivity>>) {
        upstream.collect(
            NamedFilesCollector(collector, repository)
        )
    }
}
