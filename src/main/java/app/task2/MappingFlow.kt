/*
 * Turns a flow of database dictionary lists into a flow of dictionary item lists, converting each
 * list as it is collected.
 */
package app.task2

import app.db.model.DbDictionary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class MappingFlow(private val flow: Flow<List<DbDictionary>>) :
    Flow<List<DictionaryItem>> {
    override suspend fun collect(collector: FlowCollector<List<DictionaryItem>>) {
        flow.collect(ListMappingCollector(collector))
    }
}
