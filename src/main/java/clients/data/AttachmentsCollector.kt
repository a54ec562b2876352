/*
 * Adapts a collector of lite client users so it accepts database user lists, converting each list
 * element by element before passing it downstream.
 */
package clients.data

import app.client.ClientUserLite
import app.clients.convert.ClientUsersConverters
import app.db.model.DbClientUser
import kotlinx.coroutines.flow.FlowCollector

class AttachmentsCollector(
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
