/*
 * Reads and writes support tickets through a REST API whose base URL, key, task type, service and
 * tags come from remote-config strings. Every request calls buildConfig again, so it uses the
 * current remote values, and a blank required value throws ApiErrors.ForbiddenError when it is
 * read. loadTickets queries only the ticket numbers kept in supportUserConfigRepo, and
 * createTicket adds each new number there, so tickets created here show up in later lists. History
 * entries are filtered, cut at the service-information marker, given local image sources and
 * returned newest-first relative to the API order.
 */
package support.tickets

import app.errors.ApiErrors
import app.hints.HtmlUtils.INSTANCE as HtmlUtils
import app.ticket.TicketConverters
import app.ticket.TicketMessageConverters
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ru.valridex.intradesk.db.data.room.DbManager
import ru.valridex.support.data.remote.request.CreateTicketRequest
import ru.valridex.support.data.remote.request.SendTicketMessageRequest
import ru.valridex.support.data.remote.response.TicketListResponse
import files.FilesRepository
import config.RemoteConfig
import app.remote.SupportRestApi
import repository.SupportUserConfigRepository
import app.repository.TicketRepositoryApi
import support.Ticket
import support.TicketType
import support.TicketMessage

/**
 * Implements TicketRepositoryApi. Every method except getDescriptionFileUrl and the config getter
 * returns a cold Flow, so no request is sent until the flow is collected.
 */
class TicketRepository(
    private val dbManager: DbManager,
    private val filesRepo: FilesRepository,
    private val remoteConfig: RemoteConfig,
    private val supportRest: SupportRestApi,
    private val supportUserConfigRepo: SupportUserConfigRepository,
    private val ioCoroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : TicketRepositoryApi {

    /** The module's call: the dispatcher is Dispatchers.IO when bit 32 of [mask] is set. */
    constructor(
        dbManager: DbManager, filesRepo: FilesRepository, remoteConfig: RemoteConfig, supportRest: SupportRestApi,
        supportUserConfigRepo: SupportUserConfigRepository, dispatcher: CoroutineDispatcher?, mask: Int, marker: Any?,
    ) : this(dbManager, filesRepo, remoteConfig, supportRest, supportUserConfigRepo,
        if (mask and 32 != 0 || dispatcher == null) Dispatchers.IO else dispatcher)

    /**
     * Only constructs a SupportConfig and discards it, which reads the five remote strings. No
     * blank check runs here, because SupportConfig validates only when a property is read.
     */
    init {
        buildConfig()
    }

    /**
     * Keeps the raw strings and checks them on each read rather than at construction. tags has no
     * check and may be blank.
     */
    class SupportConfig(
        apiKey: String,
        systemUrl: String,
        taskType: String,
        service: String,
        val tags: String,
    ) {
        private val rawApiKey = apiKey
        private val rawSystemUrl = systemUrl
        private val rawTaskType = taskType
        private val rawService = service

        /**
         * For example, a raw key of "   " passes construction, but reading apiKey throws
         * ApiErrors.ForbiddenError.
         */
        val apiKey: String get() = rawApiKey.requireNonBlank()
        val systemUrl: String get() = rawSystemUrl.requireNonBlank()
        val taskType: String get() = rawTaskType.requireNonBlank()
        val service: String get() = rawService.requireNonBlank()
    }

    private fun buildConfig(): SupportConfig{
        return SupportConfig(
        remoteConfig.getString("support_api_key"),
        remoteConfig.getString("support_system_url"),
        remoteConfig.getString("support_task_type"),
        remoteConfig.getString("support_service"),
        remoteConfig.getString("support_tags"),
        )
    }

    // Вспомогательная функция превратит ЛЮБОЕ значение в строку для мапы
    private fun toJsonField(value: Any?): String {
        // Wraps any value in a one-key JSON object. "abc" becomes {"value":"abc"}, and a list
        // ["a","b"] becomes {"value":["a","b"]}.
        return Gson().toJson(mapOf("value" to value))
    }

    /**
     * Unlike the other flows, this one has no flowOn, so it runs on the collector's dispatcher.
     */
    override suspend fun loadTickets(): Flow<List<Ticket>> = flow {

        val ticketsNumbers = supportUserConfigRepo.getTicketNumbers()

        // With no stored numbers, an empty list is emitted and no request is made.
        val responseData = if (ticketsNumbers.isEmpty()) {
            emptyList<Ticket>()
        } else {
            // Numbers [12, 15] produce "(tasknumber eq 12 or tasknumber eq 15)".
            val filterQuery = ticketsNumbers.joinToString(" or ", "(", ")") { number ->
                "tasknumber eq $number"
            }

            val responseApi = supportRest.getTickets(
                "${ buildConfig().systemUrl}tasklist/odata/tasks",
                buildConfig().apiKey,
                filterQuery,
            )
            // Only 403 and 502 are turned into typed errors. The same pair of checks follows the
            // create and send requests.
            if (!responseApi.isSuccessful && responseApi.code() == 403) throw ApiErrors.ForbiddenError
            if (!responseApi.isSuccessful && responseApi.code() == 502) throw ApiErrors.BadGatewayError

            val responseTicketList: TicketListResponse = responseApi.body()!!

            // Tickets for which the converter returns null are dropped from the list.
            responseTicketList.value.mapNotNull { ticketObj ->
                TicketConverters.toClientLite(ticketObj, responseTicketList.dictionaries)
            }
        }

        emit(responseData)

    }
    override suspend fun getTicketHistory(ticketId: Long): Flow<List<TicketMessage>> = flow {

        val urlWithIndex = "${buildConfig().systemUrl}taskhistory/api/v2.0/lifetime/{ticket_id}/full"
            .replace("{ticket_id}", ticketId.toString())

        val responseApi = supportRest.getTicketHistory(urlWithIndex, buildConfig().apiKey)

        // Entries of type 20 are kept only when they carry an event of type 50
        val responseLifetime = responseApi.body()!!.lifetimes.filter {
            it.lifetimeType != 20 || it.events.items.any { it.type == 50 }
        }
        val responseTicketMessages = responseLifetime.map { lifetime ->
            val events = lifetime.events.items

            // The text of the first type-50 event wins. Otherwise the first type-205 event is
            // used, and failing both the text is empty.
            var withoutServiceInfo: String =
                events.firstOrNull { it.type == 50 }?.stringvalue
                    ?: events.firstOrNull { it.type == 205 }?.stringvalue
                    ?: ""
            // Everything after this marker is removed. createTicket puts the same marker before
            // the host, login and device lines it appends to a description.
            val gg = "||Сервисная информация||:"
            if (gg in withoutServiceInfo)
                withoutServiceInfo = withoutServiceInfo.substringBefore(gg)

            // Images with no local URI keep their original source.
            val imageFileIds = HtmlUtils.extractFileIds(withoutServiceInfo)
            for (id in imageFileIds) {
                val localUri = filesRepo.getLocalUri(id)

                if (localUri != null) {
                    withoutServiceInfo = HtmlUtils.replaceImageSource(withoutServiceInfo, id, localUri)
                }
            }
            withoutServiceInfo = HtmlUtils.numberOrderedLists(withoutServiceInfo)
            TicketMessageConverters.toTicketMessage(lifetime, withoutServiceInfo)
        }.reversed()
        emit(responseTicketMessages)

    }.flowOn(ioCoroutineDispatcher)

    /**
     * The API key goes into the query string of the returned URL.
     */
    override suspend fun getDescriptionFileUrl(): String =
        "${buildConfig().systemUrl}files/api/tasks/0/files/target/Description?apikey=${buildConfig().apiKey}"

    override suspend fun createTicket(
        oldTicketType: TicketType,
        oldComment: String,
        oldAttachments: List<String>,

    ): Flow<Long> = flow{

        val userData = supportUserConfigRepo.getUserData()
        val fields = mutableMapOf<String, String>()


        // The ticket type's label is added to the fixed title.
        fields["name"] = toJsonField("Обращение Android IntraDesk(5.1.1), ${oldTicketType.label}")
        fields["description"] = toJsonField(
            "${oldComment}\n\n ||Сервисная информация||: \nПлощадка: ${userData.host}\nПользователь: ${userData.login}\nУстройство: ${userData.device} (api ${userData.sdkVer})\n"
        )
        fields["tasktype"] = toJsonField(buildConfig().taskType)
        fields["service"] = toJsonField(buildConfig().service)
        // Tags are split on commas, and blank pieces are removed without trimming. "a, ,b" gives
        // ["a","b"], while "a, b" gives ["a"," b"]. The tags field is omitted when nothing
        // remains.
        val clearTags = buildConfig().tags.let { raw->
            if (raw.isBlank()) emptyList() else raw.split(",").filter { it.isNotBlank()}
        }
        if (clearTags.isNotEmpty()) fields["tags"] = toJsonField(clearTags)

        if (oldAttachments.isNotEmpty()) {
            fields["attachments"] = toJsonField(oldAttachments)
        }
        val responseChange = CreateTicketRequest(fields)

        val responseApiChange = supportRest.createTicket(
            url = "${buildConfig().systemUrl}changes/tasks",
            apiKey = buildConfig().apiKey,
            body = responseChange
        )
        if (!responseApiChange.isSuccessful && responseApiChange.code() == 403) throw ApiErrors.ForbiddenError
        if (!responseApiChange.isSuccessful && responseApiChange.code() == 502) throw ApiErrors.BadGatewayError

        val result = responseApiChange.body()!!
        // The number is stored only after a 2xx body has been read, so loadTickets includes the
        // new ticket from then on.
        supportUserConfigRepo.addTicketNumber(result.number.toString())

        emit(result.number)
    }.flowOn(ioCoroutineDispatcher)

    override suspend fun getTicketByNumber(ticketNumber: Long): Flow<Ticket> = flow {
        // The filter matches a single number. Neither 403 nor 502 is mapped here, and if no ticket
        // matches, the !! on firstOrNull() throws.
        val filterKey = "(tasknumber eq $ticketNumber)"

        val response = supportRest.getTickets(
            "${buildConfig().systemUrl}tasklist/odata/tasks",
            buildConfig().apiKey,
            filterKey,
        ).body()!!

        val ticket = TicketConverters.toClientLite(response.value.firstOrNull()!!, response.dictionaries)

        emit(ticket!!)
    }

    override suspend fun sendMessage(
        ticketId: Long,
        lifetimeId: Long,
        oldUpdatedAt: String,
        oldTicketType:TicketType,
        oldTicketLabel: String,
        oldAttachments: List<String>,
        oldComment: String,
    ): Flow<Ticket> = flow{
        // The comment and the caller's updatedat value are sent as JSON-wrapped fields, like those
        // in createTicket.
        val fields = mutableMapOf<String, String>()

        fields["comment"] = toJsonField(oldComment)
        fields["updatedat"] = toJsonField(oldUpdatedAt)

        if (oldAttachments.isNotEmpty()) {
            fields["attachments"] = toJsonField(oldAttachments)
        }

        // Запрос
        val request = SendTicketMessageRequest(
            ticketId,
            lifetimeId,
            fields
        )

        val response = supportRest.sendMessage(
            url = "${buildConfig().systemUrl}changes/tasks",
            apiKey = buildConfig().apiKey,
            body = request
        )

        if (!response.isSuccessful && response.code() == 403) throw ApiErrors.ForbiddenError
        if (!response.isSuccessful && response.code() == 502) throw ApiErrors.BadGatewayError

        val result2 = response.body()!!

        // The response is converted with the type and label the caller already holds, and the
        // resulting Ticket is emitted.
        val newDataForAddOnaLocalAdapterChat = TicketConverters.fromCreateResponse(
            result2,
            oldTicketType,
            oldTicketLabel,
        )

        emit (newDataForAddOnaLocalAdapterChat)

    }.flowOn(ioCoroutineDispatcher)

    /**
     * Each read rebuilds the config from remote values.
     */
    override val config: SupportConfig
        get() = buildConfig()
}

/**
 * Both empty and whitespace-only strings fail. Missing configuration therefore raises the same
 * ForbiddenError as an HTTP 403 response.
 */
private fun String.requireNonBlank(): String {
    if (this.isEmpty() || this.isBlank()) {
        throw ApiErrors.ForbiddenError
    }
    return this
}
