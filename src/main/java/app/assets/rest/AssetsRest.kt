package app.assets.rest

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url
import ru.valridex.intradesk.assets.data.remote.model.ApiAssetType
import ru.valridex.intradesk.assets.data.remote.response.AssetsListResponse

/**
 * The assets part of the settings service. The repository builds each path
 * ({base}settings/odata/Assets, {base}settings/api/AssetTypes/GetCachedTypesDictionary) and hands
 * it in as [Url].
 */
interface AssetsRest {

    /** One page of assets (OData): [skip] assets are skipped and at most [take] come back. */
    @GET
    suspend fun getAssets(
        @Url url: String,
        @Query("\$filter") filter: String? = null,
        @Query("\$skip") skip: Int? = null,
        @Query("\$top") take: Int? = null,
        @Query("isArchived") isArchive: Boolean? = null,
    ): Response<AssetsListResponse>

    /** The asset types with the dictionaries of their fields. */
    @GET
    suspend fun getCachedTypes(@Url url: String): Response<List<ApiAssetType>>
}
