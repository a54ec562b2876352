package app.assets.repository

import app.assets.mapper.toAsset
import model.Asset
import app.db.model.DbAsset
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that converts each received list of database assets and passes it on to [collector]
 */
internal class MappedAssetCollector(
    val collector: FlowCollector<List<Asset>>,
) : FlowCollector<List<DbAsset>> {

    override suspend fun emit(value: List<DbAsset>) {
        // List order is kept, and an empty list is passed on as an empty list.
        collector.emit(
            value = value.map { it.toAsset() }
        )
    }
}
