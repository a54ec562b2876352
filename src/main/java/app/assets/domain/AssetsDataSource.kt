package app.assets.domain

import kotlinx.coroutines.flow.Flow
import model.Asset

/** The assets of the tenant: loaded from the server into the local store, read from there. */
interface AssetsDataSource {

    /** The asset from the store, or loaded from the server when it is not stored yet. */
    suspend fun getAsset(id: Long): Flow<Asset>

    /** Every stored asset, again on each change of the store. */
    suspend fun getAssetTypesFlow(): Flow<List<Asset>>

    /**
     * Loads one page of assets matching the OData filter [query] into the store: [page] is the
     * number of assets to skip, 0 replaces the stored list.
     */
    suspend fun searchAssets(query: String, page: Int, isArchived: Boolean, pageSize: Int): Flow<Unit>
}
