package app.clients.attachments

import android.graphics.Bitmap
import app.client.ClientAttachments
import java.io.File
import kotlinx.coroutines.flow.Flow

/** A client's attachments. */
interface AttachmentUseCase {
    /** An attached image, downloaded and decoded. */
    suspend fun deleteFile(fileId: String, fileName: String): Flow<Bitmap>

    /** A small preview of an attached image, null when it can't be had. */
    suspend fun createAttachment(fileId: String, fileName: String): Bitmap?

    /** Uploads a file and attaches it to the client. */
    suspend fun upload(file: File, clientId: Long): Flow<Unit>

    /** An attached file, downloaded. */
    suspend fun downloadFile(fileId: String, fileName: String): Flow<File?>

    /** Fetches the client's attachments from the server into the cache. */
    suspend fun loadAttachments(clientId: Long): Flow<Unit>

    /** The client's cached attachments. */
    suspend fun loadAttachmentsList(clientId: Long): Flow<List<ClientAttachments>>
}
