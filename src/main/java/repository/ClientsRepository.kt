package repository

import app.client.Client
import app.client.ClientActivity
import app.client.ClientAttachments
import app.client.ClientLite
import app.client.ClientUser
import app.client.ClientUserLite
import java.io.File
import kotlinx.coroutines.flow.Flow
import ru.valridex.intradesk.common.data.model.Attachment

/**
 * The clients feature's data: client companies and their users (server and Room cache), their
 * activity (comments, attachments). clients.data.ClientsRepository implements it.
 */
interface ClientsRepository {
    suspend fun observeClient(id: Long): Flow<Client>

    suspend fun observeClientActivity(id: Long): Flow<Unit>

    suspend fun observeClientUser(id: Long): Flow<ClientUser>

    suspend fun observeClientItems(name: String, id: Long): Flow<File?>

    suspend fun observeClientComments(id: Long): Flow<List<ClientActivity>>

    suspend fun observeClientAttachments(id: Long): Flow<List<ClientAttachments>>

    suspend fun observeClientActivities(id: Long): Flow<Unit>

    suspend fun listClients(page: Int, query: String?, pageSize: Int = PAGE_SIZE): Flow<Unit>

    suspend fun observeClientMeta(id: Long): Flow<List<ClientUserLite>>

    suspend fun uploadCommentAttachment(file: File, tempFileId: Long): Flow<Attachment>

    suspend fun observeRecentClients(): Flow<List<ClientUserLite>>

    suspend fun listClientUsers(page: Int, query: String?, pageSize: Int = PAGE_SIZE): Flow<Unit>

    suspend fun listClientGroupUsers(page: Int, groupId: Long, pageSize: Int = PAGE_SIZE): Flow<Unit>

    suspend fun observeClientTags(): Flow<List<ClientLite>>

    /** Posts a comment to the client; true once the server took it. */
    suspend fun postComment(text: String, clientId: Long): Flow<Boolean>

    companion object {
        /** Rows a list page asks for ($top), as ClientApi2's own default. */
        const val PAGE_SIZE = 30
    }
}
