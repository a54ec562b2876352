package app.clients.attachments

import app.client.ClientLite
import app.client.ClientUserLite
import kotlinx.coroutines.flow.Flow

/** The clients list: pages of clients and client users fetched into the cache, and the cached lists. */
interface ClientSource {
    /** Fetches a page of clients ([offset] rows skipped) matching the OData [query]. */
    suspend fun loadClients(offset: Int, query: String?): Flow<Unit>

    suspend fun loadClientUsers(offset: Int, query: String?): Flow<Unit>

    suspend fun getClientsListener(): Flow<List<ClientLite>>

    suspend fun getClientUsersListener(): Flow<List<ClientUserLite>>
}
