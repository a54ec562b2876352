package app.clients.attachments

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import repository.ClientsRepository
import files.FilesRepository

class ClientFileSourceImpl(
    private val clientsRepo: ClientsRepository,
    private val filesRepo: FilesRepository,
    private val defaultCoroutineDispatcher: CoroutineDispatcher = Dispatchers.Default
) : ClientFileSource {

    /**
     * The repository takes limit before ownerId. flowOn moves only the upstream work onto the
     * dispatcher, and the caller still collects in its own context.
     */
    override suspend fun fetchClients(ownerId: Long, limit: Int): Flow<*> =
        clientsRepo.getClients(limit, ownerId).flowOn(defaultCoroutineDispatcher)

    // Any failure while resolving or decoding the file yields no bitmap.
    override suspend fun loadFileBitmap(fileId: Long): Bitmap? = try {
        // A null path makes !! throw, and the catch turns that into null, as it does any thrown
        // exception. decodeFile itself returns null for an unreadable image.
        BitmapFactory.decodeFile(filesRepo.getFilePath(fileId)!!)
    } catch (e: Exception) {
        null
    }

    override suspend fun fetchClientIds(ownerId: Long): Flow<*> =
        clientsRepo.getClientIds(ownerId).flowOn(defaultCoroutineDispatcher)

    override suspend fun fetchClientSummary(clientId: Long): Flow<*> =
        clientsRepo.getClientSummary(clientId).flowOn(defaultCoroutineDispatcher)
}
