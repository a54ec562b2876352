/*
 * Exposes one support request to its screen by re-emitting the ticket repository's flows, each
 * moved onto the injected dispatcher with flowOn so the repository work runs there and not in the
 * collector's context. Attachments come from the same history flow as the messages. Outgoing
 * attachments are turned into JSON by one shared Gson before they are sent.
 */
package support2

import app.repository.TicketRepositoryApi
import appmodel.UploadFile
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ru.valridex.intradesk.common.data.model.FileField
import support.Ticket
import support.TicketMessage

/** One support request: the request, its conversation and its files, and answering it. */
interface TicketDetailUseCase {
    /** The request with this number. */
    suspend fun getTicketDetail(ticketNumber: Long): Flow<Ticket>

    /** The request's conversation, newest first. */
    suspend fun getMessages(ticketId: Long): Flow<List<TicketMessage>>

    /** The files attached anywhere in the request's conversation. */
    suspend fun getAttachments(ticketId: Long): Flow<List<UploadFile>>

    /** Posts [message] (with the uploaded files) to the request; emits the updated request. */
    suspend fun sendMessage(ticket: Ticket, message: String, attachments: List<FileField>): Flow<Ticket>
}

class TicketDetailUseCaseImpl(
    private val supportRepo: TicketRepositoryApi,
    private val defaultCoroutineDispatcher: CoroutineDispatcher,
) : TicketDetailUseCase {

    /** The module's call: the dispatcher is Dispatchers.Default when bit 2 of [mask] is set. */
    constructor(supportRepo: TicketRepositoryApi, dispatcher: CoroutineDispatcher?, mask: Int, marker: Any?) :
        this(supportRepo, if (mask and 2 != 0 || dispatcher == null) Dispatchers.Default else dispatcher)

    override suspend fun getTicketDetail(ticketNumber: Long): Flow<Ticket> = flow {
        supportRepo.getTicketByNumber(ticketNumber).collect { emit(it) }
    }.flowOn(defaultCoroutineDispatcher)

    override suspend fun getMessages(ticketId: Long): Flow<List<TicketMessage>> = flow {
        supportRepo.getTicketHistory(ticketId).collect { emit(it) }
    }.flowOn(defaultCoroutineDispatcher)

    /**
     * Emits again for every history list the repository sends. For example, messages holding 2 and
     * 1 Attachment entries give one list of 3 in message order, and entries of other types are
     * dropped. Each UploadFile has no local file and an empty name or type where one is missing,
     * and its FileField is tagged with ticketId.
     */
    override suspend fun getAttachments(ticketId: Long): Flow<List<UploadFile>> = flow {
        supportRepo.getTicketHistory(ticketId).collect { messages ->
            emit(messages.flatMap { message ->
                message.attachments.filterIsInstance<ru.valridex.intradesk.common.data.model.Attachment>().map { attachment ->
                    UploadFile(attachment.name.orEmpty(), null, attachment.contentType.orEmpty(), false, FileField(
                        attachment.id, attachment.name, attachment.contentType, attachment.size, attachment.target,
                        attachment.uploadedAt, attachment.uploadedBy, false, ticketId,
                    ))
                }
            })
        }
    }.flowOn(defaultCoroutineDispatcher)

    /**
     * The ticket's id, number, update time, type and status travel with the text. Each FileField
     * becomes one JSON string, so an empty list sends no attachments.
     */
    override suspend fun sendMessage(ticket: Ticket, message: String, attachments: List<FileField>): Flow<Ticket> = flow {
        supportRepo.sendMessage(
            ticket.id,
            ticket.number.toLong(),
            ticket.updatedAt,
            ticket.ticketType,
            ticket.status,
            attachments.map { gson.toJson(it) },
            message,
        ).collect { emit(it) }
    }.flowOn(defaultCoroutineDispatcher)

    /**
     * One Gson is shared by every instance of this class.
     */
    private companion object {
        val gson = Gson()
    }
}
