/*
 * Presents database activity lists as attachment lists; each upstream emission passes through
 * FilesCollector, which drops activities that yield no conversion result.
 */
package clients.data

import app.db.model.DbClientActivity
import app.client.ClientAttachments
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilesFlow(
    private val upstream: Flow<List<DbClientActivity>>
) : Flow<List<ClientAttachments>> {

    override suspend fun collect(collector: FlowCollector<List<ClientAttachments>>) {
        upstream.collect(
            FilesCollector(collector)
        )
    }
}
