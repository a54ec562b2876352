/*
 * Posts a comment-type activity to the clients API and emits true once the call returns a body.
 */
package clients.data

import app.model.ItemType
import app.errors.ApiErrors
import ru.valridex.intradesk.clients.data.remote.request.ClientActivityFileInfoRequest
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.postActivityComment(
    repository: ClientsRepository,
    text: String,
    taskId: Long
) {
    val request = ClientActivityFileInfoRequest(
        text = text,
        type = ItemType.COMMENT.code,
        user = taskId
    )
    val url =
        repository.userUrlConfigRepo.getUrlConfig().baseUrl + "settings/api/clientActivity"
    val response = repository.clientsRest.postActivityFile(url, activityFile = request)

    // Only 403 and 502 map to typed errors; any other failed status reaches the non-null assertion
    // below, which throws if body() is null.
    if (!response.isSuccessful && response.code() == 403) {
        throw ApiErrors.ForbiddenError
    } else if (!response.isSuccessful && response.code() == 502) {
        throw ApiErrors.BadGatewayError
    }
    response.body()!!
    return emit(true)
}
