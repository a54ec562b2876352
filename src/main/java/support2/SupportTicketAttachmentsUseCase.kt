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
import r9.t
import files.FilesRepository
import supportdata.TicketRepositoryApi

class SupportTicketAttachmentsUseCase(
    private val filesRepo: FilesRepository,
    supportRepo: TicketRepositoryApi,
    private val defaultCoroutineDispatcher: CoroutineDispatcher = Dispatchers.Default
): SupportTicketAttachments {

    /**
     * Read once at construction; every load uses this same result.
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
        // A null path or failed decode throws NullPointerException here, and the catch turns it
        // into a null result.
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
        // Unlike loadBitmap, a null path or undecodable file throws inside map and fails the flow.
        // Decoding runs on defaultCoroutineDispatcher through flowOn.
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
        return filesRepo.observeFile(
            ticketId = ticketId,
            idFile = idFile,
            name = fileName,
            systemId = credentials.systemUrl,
            token = credentials.apiKey
        ).t()
    }

    companion object
}
