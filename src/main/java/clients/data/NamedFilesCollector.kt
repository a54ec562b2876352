/*
 * Enriches activity lists with the names of the files they reference. Ids are extracted from every
 * activity's text, and each id is looked up in the files repository by taking that lookup's first
 * emission. The resulting id-to-name map goes to the converter.
 */
package clients.data

import app.client.ClientActivity
import app.clients.convert.ClientActivityConverters
import app.db.model.DbClientActivity
import app.hints.HtmlUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

class NamedFilesCollector(
    private val downstream: FlowCollector<List<ClientActivity>>,
    private val repository: ClientsRepository
) : FlowCollector<List<DbClientActivity>> {
    override suspend fun emit(value: List<DbClientActivity>) {
        val fileIds = value
            .flatMap { HtmlUtils.extractFileIds(it.text) }

        // Resolve a name for every referenced file id; ids without a name are skipped
        val names = fileIds.mapNotNull { id ->
            repository.filesRepository.observeFile(
                id,
                id
            )
                .firstOrNull()
                ?.let { it -> Pair(id, it) }
        }.toMap()

        // Lookups run one after another before this emit, and activities the converter maps to
        // null are dropped.
        return downstream.emit(
            value.mapNotNull {
                ClientActivityConverters.toClientActivity(it, names)
            }
        )
    }
}
