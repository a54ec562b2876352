/*
 * Sends one attachment's metadata, wrapped in a one-element request list, to the client activity
 * files endpoint and returns the response body, or null on failure.
 */
package clients.data

import app.clients.convert.ClientActivityConverters
import app.AppLogger
import ru.valridex.intradesk.clients.data.remote.request.ClientActivityFileInfoRequest
import ru.valridex.intradesk.common.data.model.Attachment
import kotlin.coroutines.cancellation.CancellationException

suspend fun ClientsRepository.sendAttachmentInfo(taskId: Long, attachment: Attachment): Any? {
    try {
        val request = listOf(
            ClientActivityFileInfoRequest(
                filesDelta = listOf(ClientActivityConverters.toClientAttachmentRequest(attachment)),
                user = taskId
            )
        )
        val response = clientsRest.postActivityFiles(
            url = "${userUrlConfigRepo.getUrlConfig().baseUrl}settings/api/clientActivity/files",
            files = request
        )
        return response.body()
    } catch (e: Exception) {
        // Cancellation is rethrown so the caller's coroutine still stops; every other exception is
        // logged and null is returned.
        if (e is CancellationException) throw e
        AppLogger.error("ClientsRepository", "sendClientAttachmentInfo ${attachment.id} ${e.message}", e)
    }
    return null
}
