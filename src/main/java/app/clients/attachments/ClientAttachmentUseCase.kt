/*
 * Wraps the client and file repositories as flows whose upstream work runs on a background
 * dispatcher, Dispatchers.Default unless another is passed in. Image paths from the file
 * repository are decoded into bitmaps, either as an ongoing stream or as one scaled result taken
 * from the first emission. Uploads reduce each repository emission to Unit. The remaining methods
 * pass repository flows through, and the file download also drops consecutive repeated values.
 */
package app.clients.attachments

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.files.scale
import clients.ClientsRepository
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.AppLogger
import ru.valridex.intradesk.common.data.model.Attachment
import files.FilesRepository

class ClientAttachmentUseCase @JvmOverloads constructor(
    private val clientsRepo: ClientsRepository,
    private val filesRepo: FilesRepository,
    private val defaultCoroutineDispatcher: CoroutineDispatcher = Dispatchers.Default
) : AttachmentUseCase {

    /**
     * Each emitted path is decoded on the dispatcher. A null path or a file that cannot be decoded
     * throws, which ends the flow with that exception.
     */
    override suspend fun deleteFile(taskId: String, fileName: String): Flow<Bitmap> {
        val path = filesRepo.getClientActivityImage(taskId, fileName)
        return path.map { BitmapFactory.decodeFile(it!!)!! }
            .flowOn(defaultCoroutineDispatcher)
    }

    override suspend fun createAttachment(
        taskId: String,
        fileName: String
    ): Bitmap? {
        // first() suspends until one value arrives and then cancels the rest of the flow. An empty
        // flow throws NoSuchElementException, while a failed decode returns null.
        return filesRepo.getClientActivityImage(taskId, fileName)
            .map {
                // A file that cannot be decoded yields null instead of failing the flow
                try {
                    BitmapFactory.decodeFile(it!!)!!.scale(150)
                } catch (e: Exception) {
                    AppLogger.w(
                        "ClientsAttachmentsUseCase", "decodeFile ${e.message}"
                    )
                    null
                }
            }
            .flowOn(defaultCoroutineDispatcher).first()
    }

    override suspend fun upload(
        file: File,
        clientId: Long
    ): Flow<Unit> =
        clientsRepo.uploadCommentAttachment(file, clientId)
            .map { }
            .flowOn(defaultCoroutineDispatcher)

    /**
     * This flow has no flowOn, so it keeps the collector's dispatcher, and it skips any value
     * equal to the one before it.
     */
    override suspend fun downloadFile(
        taskId: String,
        fileName: String
    ) = filesRepo.getClientActivityFile(taskId, fileName).distinctUntilChanged()

    override suspend fun loadAttachments(
        clientId: Long
    ) = clientsRepo.observeClientActivity(clientId).flowOn(defaultCoroutineDispatcher)

    override suspend fun loadAttachmentsList(
        clientId: Long
    ) = clientsRepo.observeClientAttachments(clientId).flowOn(defaultCoroutineDispatcher)

    companion object
}
