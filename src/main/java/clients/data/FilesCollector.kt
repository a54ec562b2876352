/*
 * Turns each emitted list of database client activities into attachment entries and sends them
 * downstream.
 */
package clients.data

import app.client.ClientAttachments
import app.clients.convert.ClientActivityConverters
import app.db.model.DbClientActivity
import kotlinx.coroutines.flow.FlowCollector

class FilesCollector(
    private val downstream: FlowCollector<List<ClientAttachments>>
) : FlowCollector<List<DbClientActivity>> {

    override suspend fun emit(value: List<DbClientActivity>) {
        // mapNotNull drops activities the converter maps to null, so the emitted list may be
        // shorter than the input, even empty.
        return downstream.emit(
            value.mapNotNull { ClientActivityConverters.toClientAttachments(it) }
        )
    }
}
