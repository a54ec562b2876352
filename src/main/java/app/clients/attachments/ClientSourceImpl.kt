package app.clients.attachments

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import repository.ClientsRepository

/**
 * Each method returns the repository flow with its upstream moved to the injected dispatcher. That
 * is Dispatchers.Default unless another is passed.
 */
class ClientSourceImpl(
    private val clientsRepo: ClientsRepository,
    private val defaultCoroutineDispatcher: CoroutineDispatcher = Dispatchers.Default
) : ClientSource {
    override suspend fun fetchClientList(): Flow<*> =
        clientsRepo.getClientList().flowOn(defaultCoroutineDispatcher)

    override suspend fun fetchClientsFiltered(clientId: Int, filter: String): Flow<*> =
        clientsRepo.getClientsFiltered(clientId, filter).flowOn(defaultCoroutineDispatcher)

    override suspend fun fetchUserClientsFiltered(userId: Int, filter: String): Flow<*> =
        clientsRepo.getUserClientsFiltered(userId, filter).flowOn(defaultCoroutineDispatcher)

    override suspend fun fetchClientLookup(): Flow<*> =
        clientsRepo.getClientLookup().flowOn(defaultCoroutineDispatcher)
}
