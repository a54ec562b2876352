/*
 * Adapts TicketRepositoryApi to SupportTicketRepository. It fetches a support token and returns a
 * paged ticket flow that runs on a background dispatcher.
 */
package support2

import androidx.paging.PagingData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import support.TicketType
import supportdata.TicketRepositoryApi

class SupportTicketRepositoryImpl(
    private val supportRepo: TicketRepositoryApi,
    private val defaultCoroutineDispatcher: CoroutineDispatcher = Dispatchers.Default
): SupportTicketRepository {

    override suspend fun loadSupportToken(): String {
        // Cancellation propagates; any other exception is swallowed and returned as an empty string.
        return try {
            supportRepo.getSupportToken()
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still works; otherwise the generic catch below
            // would swallow it.
            throw e
        } catch (e: Exception) {
            ""
        }
    }

    override suspend fun loadTicketsFlow(
        ticketType: TicketType,
        token: String,
        selectedDeps: List<AllowedDep>
    ): Flow<PagingData<Ticket>> {
        // flowOn changes only where the getTickets upstream runs; the collector keeps its own
        // context.
        return supportRepo.getTickets(
            ticketType = ticketType,
            token = token,
            selectedDeps = selectedDeps
        ).flowOn(defaultCoroutineDispatcher)
    }
}
