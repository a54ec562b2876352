/*
 * Serves client details, client-meta lists, a history load and decoded file bitmaps from the
 * clients and files repositories. Each Flow-returning method wraps a repository flow in flowOn, so
 * the repository work runs on the injected dispatcher. getDetail instead looks up a file path and
 * decodes it directly in the caller's coroutine.
 */
package app.clients.attachments

import app.client.ClientUserLite
import app.client.Client
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import repository.ClientsRepository
import files.FilesRepository

class ClientFileSourceImpl @JvmOverloads constructor(
    private val clientsRepo: ClientsRepository,
    private val filesRepo: FilesRepository,
    private val defaultCoroutineDispatcher: CoroutineDispatcher = Dispatchers.Default
) : ClientFileSource {

    override suspend fun loadDetailPage(ownerId: Long, limit: Int): Flow<List<ClientUserLite>> =
        clientsRepo.observeClientMeta(ownerId).flowOn(defaultCoroutineDispatcher)

    // Any failure while resolving or decoding the file yields no bitmap.
    override suspend fun getDetail(fileId: Long): Bitmap? = try {
        // A null path from getFilePath makes !! throw NullPointerException, which the catch turns
        // into null; decodeFile itself also returns null for data it cannot decode.
        BitmapFactory.decodeFile(filesRepo.getFilePath(fileId)!!)
    } catch (e: Exception) {
        null
    }

    override suspend fun loadHistory(ownerId: Long): Flow<Unit> =
        clientsRepo.listClientGroupUsers(0, ownerId).flowOn(defaultCoroutineDispatcher)

    override suspend fun loadDetail(clientId: Long): Flow<Client> =
        clientsRepo.observeClient(clientId).flowOn(defaultCoroutineDispatcher)
}
