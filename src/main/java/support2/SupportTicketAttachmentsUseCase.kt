/*
 * Resolves ticket attachments through FilesRepository and turns them into bitmaps or files.
 * Credentials are read once from the ticket repository when the object is built. The single-shot
 * load decodes and scales the image, returning null on any failure. The flow variants decode on
 * the given dispatcher and end with an exception on a bad path. loadImage reuses observeBitmaps,
 * and deleteAttachment removes the local copy.
 */
package support2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.files.BitmapScaler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import logging.AppLogger
import kotlinx.coroutines.flow.distinctUntilChanged as t
import files.FilesRepository
import java.io.File
import app.repository.TicketRepositoryApi

class SupportTicketAttachmentsUseCase(
    private val filesRepo: FilesRepository,
    supportRepo: TicketRepositoryApi,
    private val defaultCoroutineDispatcher: CoroutineDispatcher = Dispatchers.Default
): TicketAttachmentsUseCase {

    /**
     * Read once at construction; every call below passes the systemUrl and apiKey from this same
     * object.
     */
    private val credentials = supportRepo.getCredentials()

    override suspend fun loadBitmap(
        ticketId: Long,
        idFile: String,
        fileName: String
    ): Bitmap? {
        val path = filesRepo.loadFilePath(
            ticketId = ticketId,
            idFile = idFile,
            name = fileName,
            systemId = credentials.systemUrl,
            token = credentials.apiKey
        )
        // A null path, a null decode result (through !!) or a scaling error is logged and becomes
        // null. Errors from loadFilePath above are outside the try and propagate.
        return try {
            val bitmap = BitmapFactory.decodeFile(path!!)
            BitmapScaler.scale(bitmap!!, 150)
        } catch (e: Exception) {
            AppLogger.logger.error("SupportTicketAttachmentsUseCase", "decodeFile ${e.message}")
            null
        }
    }

    override suspend fun observeBitmaps(
        ticketId: Long,
        idFile: String,
        fileName: String
    ): Flow<Bitmap> {
        // There is no try here: a null path or an undecodable file throws inside map and ends the
        // flow with that exception. flowOn moves this decoding onto the dispatcher.
        return filesRepo.observeFilePath(
            ticketId = ticketId,
            idFile = idFile,
            name = fileName,
            systemId = credentials.systemUrl,
            token = credentials.apiKey
        ).map { path ->
            BitmapFactory.decodeFile(path!!)!!
        }.flowOn(defaultCoroutineDispatcher)
    }

    override suspend fun loadBitmapList(
        ticketId: Long,
        idFile: String,
        fileName: String
    ): Flow<Bitmap?> {
        // Items pass through unchanged except that consecutive equal values are dropped; no
        // dispatcher switch is applied.
        return filesRepo.observeFile(
            ticketId = ticketId,
            idFile = idFile,
            name = fileName,
            systemId = credentials.systemUrl,
            token = credentials.apiKey
        ).t()
    }

    /** The module's call: the dispatcher is Dispatchers.Default when bit 4 of [mask] is set. */
    constructor(filesRepo: FilesRepository, supportRepo: TicketRepositoryApi, dispatcher: CoroutineDispatcher?, mask: Int, marker: Any?) :
        this(filesRepo, supportRepo, if (mask and 4 != 0 || dispatcher == null) Dispatchers.Default else dispatcher)

    /**
     * A null item becomes a FileNotFoundException carrying the file name, which ends the flow.
     */
    override suspend fun loadFile(ticketId: Long, fileId: String, fileName: String): Flow<File> =
        filesRepo.downloadFile(ticketId, fileId, fileName, credentials.systemUrl, credentials.apiKey)
            .map { it ?: throw java.io.FileNotFoundException(fileName) }
            .flowOn(defaultCoroutineDispatcher)

    /**
     * Same stream as observeBitmaps, with fileId passed as idFile.
     */
    override suspend fun loadImage(ticketId: Long, fileId: String, fileName: String): Flow<Bitmap> =
        observeBitmaps(ticketId, fileId, fileName)

    override suspend fun deleteAttachment(ticketId: Long, fileId: String?, fileName: String?) {
        // Does nothing if either value is missing, or if the repository returns no file; the
        // result of delete is ignored.
        if (fileId == null || fileName == null) return
        filesRepo.getTaskAttachImage(ticketId, fileId, fileName)?.delete()
    }

    companion object
}
