package support2

import app.repository.TicketRepositoryApi
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ru.valridex.intradesk.common.data.model.FileField
import support.TicketType
import java.util.UUID

/** Creating a support request (SupportTicketCreateViewModel). */
interface TicketCreateUseCase {
    /** A new id that labels the uploads of one request. */
    fun getRequestId(): String

    /** Creates the request; emits its number. The uploaded files go with it as attachments. */
    suspend fun createTicket(ticketType: TicketType, description: String, attachments: List<FileField>): Flow<Long>
}

class TicketCreateUseCaseImpl(
    private val supportRepo: TicketRepositoryApi,
    private val defaultCoroutineDispatcher: CoroutineDispatcher,
) : TicketCreateUseCase {

    /** The module's call: the dispatcher is Dispatchers.Default when bit 2 of [mask] is set. */
    constructor(supportRepo: TicketRepositoryApi, dispatcher: CoroutineDispatcher?, mask: Int, marker: Any?) :
        this(supportRepo, if (mask and 2 != 0 || dispatcher == null) Dispatchers.Default else dispatcher)

    override fun getRequestId(): String = UUID.randomUUID().toString()

    override suspend fun createTicket(ticketType: TicketType, description: String, attachments: List<FileField>): Flow<Long> = flow {
        supportRepo.createTicket(ticketType, description, attachments.map { gson.toJson(it) }).collect { emit(it) }
    }.flowOn(defaultCoroutineDispatcher)

    private companion object {
        val gson = Gson()
    }
}
