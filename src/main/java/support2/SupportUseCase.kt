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

    /** The module's call: the dispatcher is Dispatchers.Default when bit 2 of [mask] is set. */
    constructor(supportRepo: TicketRepositoryApi, dispatcher: CoroutineDispatcher?, mask: Int, marker: Any?) :
        this(supportRepo, if (mask and 2 != 0 || dispatcher == null) Dispatchers.Default else dispatcher)

    override fun getTicketList(): Flow<List<Ticket>> = flow {
        supportRepo.loadTickets().collect { emit(it) }
    }.flowOn(defaultCoroutineDispatcher)
}
