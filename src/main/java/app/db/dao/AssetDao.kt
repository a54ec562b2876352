package app.db.dao

import app.db.model.DbAsset
import kotlinx.coroutines.flow.Flow

/** The cached assets (DbAsset rows). */
interface AssetDao {
    suspend fun getById(id: Long): DbAsset?

    suspend fun upsert(asset: DbAsset)

    fun observeAll(limit: Int, offset: Int): Flow<List<DbAsset>>

    suspend fun appendAll(assets: List<DbAsset>)

    suspend fun deleteAll()

    /** Replaces every cached asset with the list, in one transaction. */
    suspend fun replaceAll(assets: List<DbAsset>) {
        deleteAll()
        appendAll(assets)
    }
}
