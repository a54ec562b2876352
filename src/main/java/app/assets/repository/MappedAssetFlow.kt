package app.assets.repository

import model.Asset
import app.db.model.DbAsset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps every list of database assets of [upstream] to domain assets
 */
internal class MappedAssetFlow(
    val upstream: Flow<List<DbAsset>>,
) : Flow<List<Asset>> {

    override suspend fun collect(collector: FlowCollector<List<Asset>>) {
        // Each collect starts a new collection of upstream, so collectors share no state.
        upstream.collect(collector = MappedAssetCollector(collector))
    }
}
