package app.clients.attachments

import clients.ClientsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Each call only moves the repository flow's upstream onto defaultCoroutineDispatcher; collectors
 * keep their own context downstream.
 */
class ClientDataUseCase(
    private val clientsRepo: ClientsRepository,
    private val defaultCoroutineDispatcher: CoroutineDispatcher = Dispatchers.Default
) : ClientUseCase {
    override suspend fun getClientFiles(
        name: String,
        clientId: Long
    ) = clientsRepo.getClientFiles(name, clientId).flowOn(defaultCoroutineDispatcher)

    override suspend fun getClientFileIds(
        clientId: Long
    ) = clientsRepo.getClientFileIds(clientId).flowOn(defaultCoroutineDispatcher)

    override suspend fun getClientAvatars(clientId: Long) =
        clientsRepo.getClientAvatars(clientId).flowOn(defaultCoroutineDispatcher)
}
