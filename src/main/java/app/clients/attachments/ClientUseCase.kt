package app.clients.attachments

import app.client.ClientActivity
import kotlinx.coroutines.flow.Flow

/** A client's comments. */
interface ClientUseCase {
    /** Posts a comment to the client; true once the server took it. */
    suspend fun postComment(comment: String, clientId: Long): Flow<Boolean>

    /** Fetches the client's activity from the server into the cache. */
    suspend fun loadComments(clientId: Long): Flow<Unit>

    /** The client's cached comments. */
    suspend fun loadActivity(clientId: Long): Flow<List<ClientActivity>>
}
