/*
 * Converts each emitted list of database clients into light clients one by one and forwards the
 * whole converted list, keeping its order and size.
 */
package clients.data

import app.client.LightClient
import app.clients.convert.ClientConverters
import app.db.model.DbClient
import kotlinx.coroutines.flow.FlowCollector

class ClientsCollector(
    private val downstream: FlowCollector<List<LightClient>>
) : FlowCollector<List<DbClient>> {
    override suspend fun emit(value: List<DbClient>) {
        return downstream.emit(
            value.map { ClientConverters.toLightClientFromDb(it) }
        )
    }
}
