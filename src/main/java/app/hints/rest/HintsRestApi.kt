package app.hints.rest

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url
import ru.valridex.intradesk.hints.data.remote.model.ApiHint
import ru.valridex.intradesk.hints.data.remote.model.ApiTaskHint

/**
 * The hints service of the tenant: GET {base}hints/api/hints (the keyword search over tasks,
 * users, clients, tags, assets ...) and GET {base}tasklist/api/hints/id (tasks whose number
 * starts with the typed text). The full URL is built by HintsRepositoryImpl.
 */
interface HintsRestApi {

    @GET
    suspend fun sendRequest(
        @Url url: String,
        @Query("query") query: String,
        @Query("target") target: String,
        @Query("strict") strict: Boolean?,
        @Query("exact") exact: Boolean?,
        @Query("fuzzy") fuzzy: Boolean?,
        @Query("filters") filters: String?,
        @Query("limit") limit: Int,
    ): HintsListResponse

    @GET
    suspend fun fetchDetails(
        @Url url: String,
        @Query("query") query: String,
    ): TaskHintsListResponse
}

/** Body of GET hints/api/hints. */
class HintsListResponse(
    @SerializedName("data") val data: List<ApiHint>?,
)

/** Body of GET tasklist/api/hints/id. */
class TaskHintsListResponse(
    @SerializedName("data") val data: List<ApiTaskHint>?,
)
