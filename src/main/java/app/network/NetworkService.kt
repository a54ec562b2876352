package app.network

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url
import okhttp3.MultipartBody
import ru.valridex.intradesk.common.data.model.FileField
import ru.valridex.intradesk.data.model.AccessToken
import ru.valridex.intradesk.data.model.settings.StatusTransition
import ru.valridex.intradesk.data.model.task.additionalfields.Fields
import ru.valridex.intradesk.data.model.task.lifetime.LifetimeData
import ru.valridex.intradesk.data.remote.model.ApiTaskField
import ru.valridex.intradesk.filters.data.remote.model.FilterStateApi
import ru.valridex.intradesk.data.remote.request.TaskChangeRequest
import ru.valridex.intradesk.data.remote.request.TaskCreateRequest
import ru.valridex.intradesk.data.remote.response.CombinePrioritiesResponse
import ru.valridex.intradesk.data.remote.response.TaskChangeResponse
import ru.valridex.intradesk.data.remote.response.TaskRelationsResponse
import ru.valridex.intradesk.data.remote.model.ApiAuthProvider
import ru.valridex.intradesk.data.remote.request.RulesRequest
import ru.valridex.intradesk.data.remote.request.TaskExpenseChangeRequest
import ru.valridex.intradesk.data.remote.request.TaskInventoryChangeRequest
import ru.valridex.intradesk.data.remote.request.TaskSpamRequest
import ru.valridex.intradesk.data.remote.response.RulesResponse
import ru.valridex.intradesk.data.remote.response.StatusResponse
import ru.valridex.intradesk.data.remote.response.TaskExpenseChangeResponse
import ru.valridex.intradesk.data.remote.response.TaskInventoryExpenseChangeResponse
import ru.valridex.intradesk.data.remote.response.TaskResponse
import ru.valridex.intradesk.data.remote.response.TagsListResponse
import ru.valridex.intradesk.data.remote.response.InitiatorsResponse
import ru.valridex.intradesk.data.remote.response.UriConfigurationResponse
import ru.valridex.intradesk.data.remote.response.UserInfoResponse

/**
 * The calls that the repositories make as suspend functions, each path built by the caller and
 * passed as @Url. ApiService2 extends this interface, so the one Retrofit service serves both; the
 * methods that ApiService2 declares too keep its annotations.
 */
interface NetworkService {

    @GET
    suspend fun getTasks(
        @Url url: String,
        @Query("\$skip") skip: Int,
        @Query("\$orderby") orderBy: String?,
        @Query("\$top") top: Int,
        @Query("\$count") count: Boolean,
        @Query("\$excludelifetime") expand: Boolean,
        @Query("\$filter") filter: String?,
        @Query("searchStringMode") fast: String?
    ): Response<TaskResponse>

    @GET
    suspend fun getTags(@Url url: String): Response<List<TagsListResponse>>

    @GET
    suspend fun doInitiatorsCall(
        @Url url: String,
        @Query("str") query: String,
        @Query("initiatorid") initiatorId: Long?,
        @Query("groupId") groupId: Long?,
        @Query("excludeUserIds") excludeUserIds: List<Long>?,
        @Query("excludeGroupIds") excludeGroupIds: List<Long>?,
        @Query("top") top: Int
    ): Response<InitiatorsResponse>

    @POST
    suspend fun postTaskSpam(@Url url: String, @Body request: TaskSpamRequest): Response<ResponseBody>

    @GET
    suspend fun getTaskEvaluations(@Url url: String): Response<List<ru.valridex.intradesk.data.remote.model.ApiTaskEvaluation>>

    @POST
    suspend fun improveText(
        @Url url: String,
        @Body request: ru.valridex.intradesk.data.remote.request.AiImproveRequest
    ): Response<ru.valridex.intradesk.data.remote.response.AiImproveResponse>

    @GET
    suspend fun getSettings(@Url url: String): Response<Array<Map<String, String>>>

    @GET
    suspend fun getStatuses(@Url url: String): Response<List<StatusResponse>>

    @PUT
    suspend fun updateTaskExpense(@Url url: String, @Body request: TaskExpenseChangeRequest): Response<TaskExpenseChangeResponse>

    @PUT
    suspend fun updateTaskInventory(@Url url: String, @Body request: TaskInventoryChangeRequest): Response<TaskInventoryExpenseChangeResponse>

    @POST
    suspend fun getRules(@Url url: String, @Body request: RulesRequest): Response<RulesResponse>

    @GET
    suspend fun getUriConfiguration(@Url url: String): Response<UriConfigurationResponse>

    @GET
    suspend fun getAuthProviders(@Url url: String, @Query("tenant") tenant: String): Response<List<ApiAuthProvider>>

    @GET
    suspend fun getUserInfo(@Url url: String): Response<UserInfoResponse>

    /** The support system answers a call with a valid key (UserRepository.loadRules). */
    @GET
    suspend fun checkApiKey(@Url url: String, @Query("apikey") apiKey: String): Response<ResponseBody>

    @GET
    suspend fun getConnectionStatus(@Url url: String, @Query("connectionId") connectionId: String): Response<ResponseBody>

    /** The server answers true once the token is stored. */
    @POST
    suspend fun registerDevicePushToken(@Url url: String, @Body body: Map<String, String>): Boolean

    @FormUrlEncoded
    @POST
    suspend fun requestTokenByCredentials(
        @Url url: String,
        @Field("Username") username: String,
        @Field("Password") password: String,
        @Field("acr_values") acrValues: String,
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("scope") scope: String
    ): Response<AccessToken>

    @FormUrlEncoded
    @POST
    suspend fun requestTokenByProvider(
        @Url url: String,
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String,
        @Field("provider") provider: String,
        @Field("providertype") providerType: String,
        @Field("tenant") tenant: String,
        @Field("external_token") externalToken: String
    ): Response<AccessToken>

    @FormUrlEncoded
    @POST
    suspend fun requestTokenByCode(
        @Url url: String,
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String,
        @Field("code") code: String
    ): Response<AccessToken>

    @FormUrlEncoded
    @POST
    suspend fun refreshToken(
        @Url url: String,
        @Field("grant_type") grandType: String,
        @Field("client_id") clientId: String,
        @Field("refresh_token") refreshToken: String
    ): Response<AccessToken>

    @GET
    suspend fun getTaskByFilter(@Url url: String, @Query("\$filter") filter: String, @Query("\$count") count: Boolean): Response<TaskResponse>

    @GET
    suspend fun getTaskRelations(@Url url: String): Response<List<TaskRelationsResponse>>

    @GET
    suspend fun getStatusTransitions(@Url url: String): Response<List<StatusTransition>>

    @PUT
    suspend fun updateTask(@Url url: String, @Header("x-correlation-id") correlationId: String, @Body request: TaskChangeRequest): Response<TaskChangeResponse>

    @POST
    suspend fun createTask(@Url url: String, @Body request: TaskCreateRequest): Response<TaskChangeResponse>

    @GET
    suspend fun getTaskAdditionalFields(@Url url: String): Response<List<Fields>>

    @GET
    suspend fun getTaskFields(@Url url: String): Response<List<ApiTaskField>>

    @GET
    suspend fun getFilters(@Url url: String): Response<List<FilterStateApi>>

    @POST
    suspend fun postTaskIds(@Url url: String, @Body ids: List<Long>): Response<Boolean>

    @GET
    suspend fun getLifetimeData(@Url url: String, @Query("sortDirection") sortDirection: String, @Query("top") top: Int): Response<LifetimeData>

    /** The mails sent about a history item (ApiService2 declares the same call). */
    @GET
    suspend fun getHistoryMails(@Url url: String): Response<List<ru.valridex.intradesk.data.remote.model.ApiHistoryMail>>

    /** Who saw or liked a history item (ApiService2 declares the same call). */
    @GET
    suspend fun getHistoryVisitors(@Url url: String): Response<ru.valridex.intradesk.data.remote.response.HistoryVisitorsResponse>

    /** Likes or unlikes a history item (ApiService2 declares the same call). */
    @POST
    suspend fun postHistoryLike(@Url url: String, @Body request: ru.valridex.intradesk.data.remote.request.HistoryLikeRequest): Response<Boolean>

    /** Tells that the user saw history items (ApiService2 declares the same call). */
    @POST
    suspend fun postHistoryVisited(@Url url: String, @Body request: ru.valridex.intradesk.data.remote.request.HistoryVisitedRequest): Response<ResponseBody>

    /** The user's position at a task, a check-in (ApiService2 declares the same call). */
    @POST
    suspend fun postUserPlace(@Url url: String, @Body request: ru.valridex.intradesk.data.remote.request.UserPlaceRequest): Response<ResponseBody>

    @GET
    suspend fun getCombinedPriorities(@Url url: String): Response<CombinePrioritiesResponse>

    @Multipart
    @POST
    suspend fun uploadFiles(@Url url: String, @Part part: MultipartBody.Part): Response<List<FileField>>

    /** The raw answer of a rules chain (TaskUseCaseImpl/TaskServiceChains parse it by field). */
    @POST
    suspend fun postRulesCheck(@Url url: String, @Body request: RulesRequest): Response<ResponseBody>

    /** The service catalogue for the given usages (ServiceUsage codes: TASK, TASK_AND_KB). */
    @GET
    suspend fun getServiceList(@Url url: String, @Query("serviceUsages") serviceUsages: Array<Int>): Response<ru.valridex.intradesk.data.remote.response.ServiceListResponse>

    /** A rules chain that answers with the services an initiator may use (ShowClientServiceListChainV2). */
    @POST
    suspend fun postRulesForInitiator(@Url url: String, @Body request: RulesRequest): Response<ru.valridex.intradesk.data.remote.response.RulesForInitiatorResponse>

    /** Assets a task may link (ApiService2 declares the same call): search text, the task's client, asset types, at most [top]. */
    @GET
    suspend fun doTaskAssetsCall(@Url url: String, @Query("str") query: String, @Query("clientid") clientId: Long?, @Query("assetTypeIds") assetTypeIds: List<Long>, @Query("top") top: Int): Response<ru.valridex.intradesk.data.remote.response.TaskAssetsResponse>

    /** One asset's card (ApiService2 declares the same call). */
    @GET
    suspend fun getAssetDetail(@Url url: String): Response<ru.valridex.intradesk.data.remote.model.ApiAssetDetail>

    /** A user's short card (ApiService2 declares the same call). */
    @GET
    suspend fun getShortUserInfo(@Url url: String): Response<ru.valridex.intradesk.data.remote.response.ShortUserInfoResponse>

    /** A group's or client company's card (ApiService2 declares the same call). */
    @GET
    suspend fun getClientCompany(@Url url: String): Response<ru.valridex.intradesk.data.remote.response.ClientCompanyResponse>

    /** Executors (users and groups) matching the search text, optionally of one group (ApiService2 declares the same call). */
    @GET
    suspend fun doExecutorsCall(
        @Url url: String,
        @Query("str") query: String,
        @Query("groupId") groupId: Long?,
        @Query("excludeGroupIds") excludeGroupIds: Long?,
        @Query("top") top: Int
    ): Response<List<ru.valridex.intradesk.data.remote.response.DropDownListResponse>>

    /** Users and groups matching the search text, with doInitiatorsCall's filters (ApiService2 declares the same call). */
    @GET
    suspend fun getDropDownList(
        @Url url: String,
        @Query("str") query: String,
        @Query("initiatorid") initiatorId: Long?,
        @Query("groupId") groupId: Long?,
        @Query("excludeUserIds") excludeUserIds: List<Long>?,
        @Query("excludeGroupIds") excludeGroupIds: List<Long>?
    ): Response<List<ru.valridex.intradesk.data.remote.response.DropDownListResponse>>

    /** Clients (client companies and client users) matching the search text (ApiService2 declares the same call). */
    @GET
    suspend fun doClientsCall(
        @Url url: String,
        @Query("str") query: String,
        @Query("fields") fields: String,
        @Query("isClients") isClients: Boolean,
        @Query("onlyNotArchived") onlyNotArchived: Boolean
    ): Response<List<ru.valridex.intradesk.data.remote.response.HintsResponse>>

    /** A task's labor-time records (ApiService2 declares the same call). */
    @GET
    suspend fun getTaskExpenses(@Url url: String): Response<List<ru.valridex.intradesk.data.remote.response.TaskExpenseResponse>>

    /** A task's inventory records (ApiService2 declares the same call). */
    @GET
    suspend fun getTaskInventory(@Url url: String): Response<List<ru.valridex.intradesk.data.remote.model.ApiTaskInventory>>

    /** Inventory items matching the search text (ApiService2 declares the same call). */
    @GET
    suspend fun getTaskInventoryItems(@Url url: String, @Query("str") query: String): Response<List<ru.valridex.intradesk.data.remote.model.ApiTaskInventoryItem>>

    /** The user's access rules (ApiService2 declares the same call). */
    @GET
    suspend fun getAccessList(@Url url: String): Response<List<ru.valridex.intradesk.data.remote.response.AccessListResponse>>

    /** The inventory types offered for a service and task type, as dictionary entries (id, name). */
    @GET
    suspend fun getInventoryTypes(
        @Url url: String,
        @Query("servicePath") servicePath: String,
        @Query("taskTypeId") taskTypeId: Long
    ): Response<List<ru.valridex.intradesk.common.data.model.Dictionary>>
}
