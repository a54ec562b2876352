/*
 * Wraps a collector of dictionary items, converting each emitted list of database dictionaries
 * element by element and keeping their order.
 */
package app.task2

import app.additionalfields.converter.toDictionaryItem
import app.db.model.DbDictionary
import kotlinx.coroutines.flow.FlowCollector

internal class ListMappingCollector(
    val collector: FlowCollector<List<DictionaryItem>>
) : FlowCollector<List<DbDictionary>> {
    override suspend fun emit(value: List<DbDictionary>) {
        collector.emit(value.map { it.toDictionaryItem() })
    }

}
