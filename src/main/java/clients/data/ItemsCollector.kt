/*
 * Maps every database user in an emitted list to a lite client user and emits the converted list
 * downstream in the same order.
 */
package clients.data

import app.client.ClientUserLite
import app.clients.convert.ClientUsersConverters
import app.db.model.DbClientUser
import kotlinx.coroutines.flow.FlowCollector

class ItemsCollector(
    private val downstream: FlowCollector<List<ClientUserLite>>
) : FlowCollector<List<DbClientUser>> {
    override suspend fun emit(value: List<DbClientUser>) {
        return downstream.emit(
            value.map {
                ClientUsersConverters.toClientUserLite(it)
            }
        )
    }
}
