/*
 * Exposes comment posting and two observation streams from the client repository. Each flow has
 * its upstream work moved by flowOn to a background dispatcher, Dispatchers.Default unless the
 * constructor receives another.
 */
package app.clients.attachments

import clients.ClientsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class ClientDataUseCase @JvmOverloads constructor(
    private val clientsRepo: ClientsRepository,
    private val defaultCoroutineDispatcher: CoroutineDispatcher = Dispatchers.Default
) : ClientUseCase {
    /**
     * flowOn changes only where the upstream work runs, and collectors still receive values in
     * their own context.
     */
    override suspend fun postComment(
        name: String,
        clientId: Long
    ) = clientsRepo.postComment(name, clientId).flowOn(defaultCoroutineDispatcher)

    override suspend fun loadComments(
        clientId: Long
    ) = clientsRepo.observeClientActivities(clientId).flowOn(defaultCoroutineDispatcher)

    override suspend fun loadActivity(clientId: Long) =
        clientsRepo.observeClientComments(clientId).flowOn(defaultCoroutineDispatcher)
}
