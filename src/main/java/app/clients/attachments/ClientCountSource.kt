/*
 * Fetches a client user's card, as a flow, by its owner id.
 */
package app.clients.attachments

import app.client.ClientUser
import kotlinx.coroutines.flow.Flow

/** A client user's card. */
interface ClientCountSource {
    suspend fun fetchClientCount(ownerId: Long): Flow<ClientUser>
}
