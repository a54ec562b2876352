package app.clients.attachments

import android.graphics.Bitmap
import app.client.Client
import app.client.ClientUserLite
import kotlinx.coroutines.flow.Flow

/** A client company's card: the client and its users. */
interface ClientFileSource {
    /** The client (cached, else fetched). */
    suspend fun loadDetail(clientId: Long): Flow<Client>

    /** Fetches the client's users from the server into the cache. */
    suspend fun loadHistory(clientId: Long): Flow<Unit>

    /** The client's cached users. */
    suspend fun loadDetailPage(clientId: Long, page: Int): Flow<List<ClientUserLite>>

    /** A stored user photo, null when there is none. */
    suspend fun getDetail(clientId: Long): Bitmap?
}
