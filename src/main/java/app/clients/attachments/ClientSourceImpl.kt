/*
 * Exposes the clients repository to ClientSource as two listener flows (client tags and recent
 * client users) and two load flows that each take an id and an optional filter. Each method only
 * moves the repository flow's upstream onto the injected dispatcher, and the filter, including
 * null, is passed on unchanged.
 */
package app.clients.attachments

import app.client.ClientUserLite
import app.client.ClientLite
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import repository.ClientsRepository

class ClientSourceImpl @JvmOverloads constructor(
    private val clientsRepo: ClientsRepository,
    private val defaultCoroutineDispatcher: CoroutineDispatcher = Dispatchers.Default
) : ClientSource {
    override suspend fun getClientsListener(): Flow<List<ClientLite>> =
        clientsRepo.observeClientTags().flowOn(defaultCoroutineDispatcher)

    override suspend fun loadClients(clientId: Int, filter: String?): Flow<Unit> =
        clientsRepo.listClients(clientId, filter).flowOn(defaultCoroutineDispatcher)

    override suspend fun loadClientUsers(userId: Int, filter: String?): Flow<Unit> =
        clientsRepo.listClientUsers(userId, filter).flowOn(defaultCoroutineDispatcher)

    override suspend fun getClientUsersListener(): Flow<List<ClientUserLite>> =
        clientsRepo.observeRecentClients().flowOn(defaultCoroutineDispatcher)
}
