package app.remote

import retrofit2.Response
import retrofit2.http.Body
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.Part
import ru.valridex.intradesk.common.data.model.FileField
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url
import ru.valridex.support.data.remote.request.CreateTicketRequest
import ru.valridex.support.data.remote.request.SendTicketMessageRequest
import ru.valridex.support.data.remote.response.TicketCreateResponse
import ru.valridex.support.data.remote.response.TicketLifetimeResponse
import ru.valridex.support.data.remote.response.TicketListResponse

/**
 * The vendor's support system (support.tickets.TicketRepository builds each URL from the remote
 * config's support_system_url); every call carries the support_api_key as the apikey parameter.
 */
interface SupportRestApi {

    /** GET tasklist/odata/tasks with an OData filter such as "(tasknumber eq 12)". */
    @GET
    suspend fun getTickets(
        @Url url: String,
        @Query("apikey") apiKey: String,
        @Query("\$filter") filter: String,
    ): Response<TicketListResponse>

    /** GET taskhistory/api/v2.0/lifetime/{id}/full: the request's conversation. */
    @GET
    suspend fun getTicketHistory(@Url url: String, @Query("apikey") apiKey: String): Response<TicketLifetimeResponse>

    /** POST changes/tasks: a new request. */
    @POST
    suspend fun createTicket(
        @Url url: String,
        @Query("apikey") apiKey: String,
        @Body body: CreateTicketRequest,
    ): Response<TicketCreateResponse>

    /** POST of a file to the request's description file URL (which carries the apikey). */
    @Multipart
    @POST
    suspend fun uploadFile(@Url url: String, @Part file: MultipartBody.Part): Response<List<FileField>>

    /** PUT changes/tasks: a comment (with attachments) on an existing request. */
    @PUT
    suspend fun sendMessage(
        @Url url: String,
        @Query("apikey") apiKey: String,
        @Body body: SendTicketMessageRequest,
    ): Response<TicketCreateResponse>
}
