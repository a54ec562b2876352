package app.repository

import kotlinx.coroutines.flow.Flow
import support.Ticket
import support.TicketMessage
import support.TicketType

/** The user's requests in the vendor's support system (support.tickets.TicketRepository). */
interface TicketRepositoryApi {
    suspend fun loadTickets(): Flow<List<Ticket>>

    suspend fun getTicketHistory(ticketId: Long): Flow<List<TicketMessage>>

    suspend fun getDescriptionFileUrl(): String

    suspend fun createTicket(oldTicketType: TicketType, oldComment: String, oldAttachments: List<String>): Flow<Long>

    suspend fun getTicketByNumber(ticketNumber: Long): Flow<Ticket>

    suspend fun sendMessage(
        ticketId: Long,
        lifetimeId: Long,
        oldUpdatedAt: String,
        oldTicketType: TicketType,
        oldTicketLabel: String,
        oldAttachments: List<String>,
        oldComment: String,
    ): Flow<Ticket>

    /** The support system's settings from the remote config (address, key, type, service, tags). */
    val config: support.tickets.TicketRepository.SupportConfig

    /** The support system's address and key, as the file downloads use them. */
    fun getCredentials(): support.tickets.TicketRepository.SupportConfig = config
}
