package support2

import app.repository.TicketRepositoryApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import support.Ticket

/** The list of the user's support requests. */
interface SupportUseCase {
    fun getTicketList(): Flow<List<Ticket>>
}

class SupportUseCaseImpl @JvmOverloads constructor(
    private val supportRepo: TicketRepositoryApi,
    private val defaultCoroutineDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : SupportUseCase {

    override fun getTicketList(): Flow<List<Ticket>> = flow {
        supportRepo.loadTickets().collect { emit(it) }
    }.flowOn(defaultCoroutineDispatcher)
}
