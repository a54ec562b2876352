/*
 * Adapts the clients repository's per-owner user stream to ClientCountSource, running its upstream
 * work on an injected dispatcher that defaults to Dispatchers.Default, while values still reach
 * the collector in the collector's own context.
 */
package app.clients.attachments

import app.client.ClientUser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import repository.ClientsRepository

class ClientCountSourceImpl @JvmOverloads constructor(
    private val clientsRepo: ClientsRepository,
    private val defaultCoroutineDispatcher: CoroutineDispatcher = Dispatchers.Default
) : ClientCountSource {

    override suspend fun fetchClientCount(ownerId: Long): Flow<ClientUser> =
        clientsRepo.observeClientUser(ownerId).flowOn(defaultCoroutineDispatcher)
}
