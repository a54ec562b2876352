package support2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import files.FilesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import java.io.File

/** Previews of a support request's image files. */
interface SupportTicketAttachments {
    suspend fun loadBitmap(ticketId: Long, idFile: String, fileName: String): Bitmap?

    suspend fun observeBitmaps(ticketId: Long, idFile: String, fileName: String): Flow<Bitmap>

    suspend fun loadBitmapList(ticketId: Long, idFile: String, fileName: String): Flow<Bitmap?>
}

/** The files of a support request (SupportTicketViewModel): downloaded from the support system. */
interface TicketAttachmentsUseCase : SupportTicketAttachments {
    /** The file, downloaded into the cache. */
    suspend fun loadFile(ticketId: Long, fileId: String, fileName: String): Flow<File>

    /** The image, decoded. */
    suspend fun loadImage(ticketId: Long, fileId: String, fileName: String): Flow<Bitmap>

    /** Drops the downloaded copy of the file. */
    suspend fun deleteAttachment(ticketId: Long, fileId: String?, fileName: String?)
}

// The support system's files through the app's file cache: its address and key stand in for the
// tenant's (FilesRepository's baseUrl and auth).

internal suspend fun FilesRepository.loadFilePath(ticketId: Long, idFile: String, name: String, systemId: String, token: String): String? =
    getTaskAttachImageFlow(ticketId, idFile, name, systemId, token).firstOrNull()

internal suspend fun FilesRepository.observeFilePath(ticketId: Long, idFile: String, name: String, systemId: String, token: String): Flow<String?> =
    getTaskAttachImageFlow(ticketId, idFile, name, systemId, token)

internal suspend fun FilesRepository.observeFile(ticketId: Long, idFile: String, name: String, systemId: String, token: String): Flow<Bitmap?> =
    getTaskFileByID(ticketId, idFile, name, systemId, token).map { file -> file?.path?.let { BitmapFactory.decodeFile(it) } }

internal suspend fun FilesRepository.downloadFile(ticketId: Long, idFile: String, name: String, systemId: String, token: String): Flow<File?> =
    getTaskFileByID(ticketId, idFile, name, systemId, token)
