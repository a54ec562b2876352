/*
 * Supplies assets by combining a local Room database with a REST API, and runs the work on the
 * injected IO dispatcher. Each request URL starts with the base URL from the user's config.
 * getAsset reads the database first and queries the API only on a miss, storing what it finds.
 * searchAssets fetches a page and then replaces or appends stored rows, while getAssetTypesFlow
 * observes stored rows as domain assets. Field dictionaries are loaded before API assets are
 * converted into database rows.
 */
package app.assets.repository

import app.assets.domain.AssetsDataSource
import app.assets.mapper.toAsset
import app.assets.mapper.toDbAsset
import app.assets.mapper.toFieldDictionaryMap
import model.Asset
import app.assets.rest.AssetsRest
import app.config.UserUrlConfigRepository
import app.db.model.DbAsset
import app.db.model.DbAssetFieldDictionary
import app.AppLogger
import app.errors.ApiErrors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import ru.valridex.intradesk.db.data.room.DbManager as RoomDbManager

/**
 * Repository of assets backed by the REST API and the local database
 */
internal class AssetsRepository(
    private val assetsRest: AssetsRest,
    private val userUrlConfigRepo: UserUrlConfigRepository,
    private val dbManager: RoomDbManager,
    private val ioCoroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : repository.AssetsRepository {

    companion object

    /**
     * Keys are asset type ids, and types with a null id or no fields are dropped. Any failure,
     * including a null body, is logged and yields an empty map, so conversion goes ahead without
     * dictionaries.
     */
    private suspend fun getAssetFieldsDictionaries(): Map<Int, DbAssetFieldDictionary> {
        return withContext(ioCoroutineDispatcher) {
            try {
                val response = assetsRest.getCachedTypes(
                    url = userUrlConfigRepo.getConfig().baseUrl + "settings/api/AssetTypes/GetCachedTypesDictionary"
                )
                response.body()!!
                    .filter { it.assetTypeId != null && !it.fields.isNullOrEmpty() }
                    .associate { assetType ->
                        assetType.assetTypeId!! to assetType.toFieldDictionaryMap()
                    }
            } catch (e: Exception) {
                AppLogger.logger.error("AssetsRepository", "getAssetFieldsDictionaries exception ${e.message}", e)
                emptyMap()
            }
        }
    }

    override suspend fun getAsset(id: Long): Flow<Asset> = flow {
        var dbAsset = dbManager.assetsDao().getById(id = id)
        val fieldsDictionaries = getAssetFieldsDictionaries()
        if (dbAsset == null) {
            try {
                val response = assetsRest.getAssets(
                    url = userUrlConfigRepo.getConfig().baseUrl + "settings/odata/Assets",
                    filter = "id eq $id")

                val apiAsset = response.body()!!.assets.firstOrNull { it.id == id }
                dbAsset = apiAsset?.toDbAsset(fieldsDictionaries)

                // Throws when the response holds no asset with this id, so the upsert is skipped
                // and the warning below is logged.
                dbAsset!!
                dbManager.assetsDao().upsert(dbAsset)
            } catch (e: Exception) {
                AppLogger.logger.warn("AssetsRepository", "getAsset id=$id exception ${e.message}", e)
            }
        }
        emit(dbAsset!!.toAsset())
    }.flowOn(ioCoroutineDispatcher)

    /**
     * Each list the database emits is converted to domain assets through MappedAssetFlow.
     */
    override suspend fun getAssetTypesFlow(): Flow<List<Asset>> =
        MappedAssetFlow(dbManager.assetsDao().observeAll(9999, 0)).flowOn(ioCoroutineDispatcher)

    override suspend fun searchAssets(
        query: String,
        page: Int,
        isArchived: Boolean,
        pageSize: Int
    ): Flow<Unit> = flow {
        val fieldsDictionaries = getAssetFieldsDictionaries()
        val response = assetsRest.getAssets(
            url = userUrlConfigRepo.getConfig().baseUrl + "settings/odata/Assets",
            skip = page,
            take = pageSize,
            isArchive = isArchived,
            filter = query
        )

        // Only 403 and 502 become ApiErrors; other unsuccessful codes go on to the body read
        // below.
        if (!response.isSuccessful) {
            if (response.code() == 403) {
                throw ApiErrors.ForbiddenError
            }
            else if (response.code() == 502) {
                throw ApiErrors.BadGatewayError
            }
        }

        val dbAssets: List<DbAsset> = response.body()!!.assets.mapNotNull { it.toDbAsset(fieldsDictionaries) }
        // Page zero starts over, so rows from an earlier search are dropped rather than mixed in.
        if (page == 0) {
            // Первая страница — заменяем данные
            dbManager.assetsDao().replaceAll(dbAssets)
        } else {
            // Последующие страницы — добавляем
            dbManager.assetsDao().appendAll(dbAssets)
        }
        // Collectors receive no data here; stored rows reach them through the database observation
        // in getAssetTypesFlow.
        emit(Unit)
    }.flowOn(
        ioCoroutineDispatcher
    )
}
