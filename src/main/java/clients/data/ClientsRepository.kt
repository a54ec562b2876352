/*
 * Loads clients and client users from the REST API, caches them in the local database, and exposes
 * them as coroutine Flows. Single-item observers read the database first and fall back to a
 * network fetch that also writes the cache. The list loaders fetch a page and write it to the
 * database, then emit Unit, so callers read the results through the database observers. Every path
 * reads the base URL from userUrlConfigRepo and runs on ioCoroutineDispatcher. Additional fields
 * for clients and client users share one table keyed by id.
 */
package clients.data

import android.webkit.MimeTypeMap
import app.errors.ApiErrors
import app.client.Client
import app.client.ClientUser
import app.clients.api.ClientApi2
import app.clients.convert.buildAdditionFields
import app.clients.convert.buildUserAdditionFields
import app.clients.convert.toClient
import app.clients.convert.toClientAttachment
import app.clients.convert.toClientComment
import app.clients.convert.toClientFromDb
import app.clients.convert.toClientItem
import app.clients.convert.toClientUser
import app.clients.convert.toClientUserFromDb
import app.clients.convert.toClientUserItem
import app.clients.convert.toDbAdditionField
import app.clients.convert.toDbClient
import app.clients.convert.toDbClientActivity
import app.clients.convert.toDbClientUser
import app.config.UserUrlConfigRepository
import files.FilesRepository
import app.AppLogger
import app.model.ItemType
import clients.domain.ClientsSettingsRepository
import clients.domain.IClientsRepository
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import ru.valridex.intradesk.common.data.model.Attachment
import ru.valridex.intradesk.db.data.room.DbManager

/**
 * Репозиторий клиентов
 *
 * Отвечает за все взаимодействия с клиентами и пользователями клиентов (чтение из БД/REST, обновление БД, отправка вложений на сервер)
 */
class ClientsRepository @JvmOverloads constructor(
    internal val clientsRest: ClientApi2,
    internal val userUrlConfigRepo: UserUrlConfigRepository,
    private val clientsSettingsRepo: ClientsSettingsRepository,
    private val filesRepo: FilesRepository,
    private val dbManager: DbManager,
    private val ioCoroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : IClientsRepository {

    companion object

    /**
     * Fetches the user-field dictionary first, because both the cached fields and the returned
     * ClientUser are built from it. It then requests ClientUsers with an OData filter on the id.
     * If the body, its value list or a matching entry is missing, the !! operators throw
     * NullPointerException.
     */
    private suspend fun fetchClientUser(clientId: Long): ClientUser = withContext(ioCoroutineDispatcher) {
        val clientFieldsResponse = fetchClientUsersDictionary()

        val url = "${userUrlConfigRepo.urlConfig.baseUrl}settings/odata/ClientUsers"
        val clientsResponse = clientsRest.getClientUsers(url, filter = "id eq $clientId")

        // The id is checked again on the client side, so an entry that came back but does not
        // match the filter is never used.
        val clientUser = clientsResponse.body()!!.value!!.firstOrNull { it.id == clientId }!!

        // The user's additional fields replace any stored for this id. This happens even when
        // toDbClientUser below returns null and no user row is saved.
        clientUser.additionalFields.buildUserAdditionFields(clientFieldsResponse)
            .map { it.toDbAdditionField(clientUser.id) }
            .also { dbManager.clientAdditionFieldsDao().replaceForClient(it, clientUser.id) }

        // A null conversion result skips the user-table write, but the method still returns a
        // ClientUser.
        clientUser.toDbClientUser()?.let { dbManager.clientUsersDao().applyChange(it) }

        clientUser.toClientUser(clientFieldsResponse)!!
    }

    /**
     * Any exception, whether from the request or from a null body, is logged and turned into an
     * empty dictionary, so a client can still be built without field metadata.
     */
    private suspend fun fetchClientsDictionary() = withContext(ioCoroutineDispatcher) {
        try {
            clientsRest.getDictionaries("${userUrlConfigRepo.urlConfig.baseUrl}settings/api/UserGroupFields/GetDictionary").body()!!
        } catch (e: Exception) {
            AppLogger.error("ClientsRepository", "getClientsDictionary ${e.message}", e)
            listOf()
        }
    }

    /**
     * Works the same way as fetchClientsDictionary, but uses the UserClientFields endpoint for
     * client-user fields.
     */
    private suspend fun fetchClientUsersDictionary() = withContext(ioCoroutineDispatcher) {
        try {
            clientsRest.getDictionaries("${userUrlConfigRepo.urlConfig.baseUrl}settings/api/UserClientFields/GetDictionary").body()!!
        } catch (e: Exception) {
            AppLogger.error("ClientsRepository", "getClientsUsersDictionary ${e.message}", e)
            listOf()
        }
    }

    /**
     * The MIME type comes only from the file extension. For example, "scan.pdf" gives "pdf" for
     * the MimeTypeMap lookup. An unknown or empty extension gives null, and the part is sent with
     * no content type under the form field "file".
     */
    private fun buildFilePart(file: File): MultipartBody.Part {
        val extension = file.extension
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        val body = file.asRequestBody(mime?.toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("file", file.name, body)
    }

    /**
     * Runs sendAttachmentInfo on the IO dispatcher with the uploaded attachment and the caller's
     * temporary file id.
     */
    private suspend fun uploadAttachment(item: Attachment, tempFileId: Long) {
        withContext(ioCoroutineDispatcher) {
            sendAttachmentInfo(tempFileId, item)
        }
    }

    /**
     * Network fallback for observeClient. It gathers the client dictionary, the field settings and
     * the addition groups, and a failed groups request becomes an empty list. It then requests the
     * v2 Clients endpoint filtered by id.
     */
    private suspend fun fetchClient(id: Long): Client = withContext(ioCoroutineDispatcher) {
        val clientFieldsResponse = fetchClientsDictionary()
        val clientGroupsSetting = clientsSettingsRepo.getFieldSettings()

        val clientAdditionGroups = try {
            clientsRest.getAdditionFields("${userUrlConfigRepo.urlConfig.baseUrl}settings/api/UserColumns/ClientGroups").body()!!
        } catch (e: Exception) { listOf() }

        val url = "${userUrlConfigRepo.urlConfig.baseUrl}settings/odata/v2/Clients"
        val clientsResponse = clientsRest.getClientsList(url, filter = "id eq $id")

        // Only 403 and 502 become typed errors here. Any other unsuccessful status falls through
        // to body()!!, which throws NullPointerException when the body is null.
        if (!clientsResponse.isSuccessful && clientsResponse.code() == 403) {
            throw ApiErrors.ForbiddenError
        }

        if (!clientsResponse.isSuccessful && clientsResponse.code() == 502) {
            throw ApiErrors.BadGatewayError
        }

        val client = clientsResponse.body()!!.value!!.firstOrNull { it.id == id }!!
        val clientAddition = client.toDbClient()

        // If the client cannot be converted to a database row, the domain object is returned
        // without writing either the client or its fields to the cache.
        if (clientAddition == null) {
            return@withContext client.toClient(clientFieldsResponse, clientGroupsSetting)!!
        }

        // The client row is updated before its additional fields are replaced, so both tables hold
        // data from the same response.
        dbManager.clientsDao().updateClient(clientAddition)

        val clientsDbFields = client.additionalFields.buildAdditionFields(clientFieldsResponse, clientGroupsSetting, clientAdditionGroups)
            .map { it.toDbAdditionField(client.id) }

        dbManager.clientAdditionFieldsDao().replaceForClient(clientsDbFields, client.id)

        client.toClient(clientFieldsResponse, clientGroupsSetting)!!
    }

    /**
     * Наблюдение за клиентом компании по его id.
     */
    override suspend fun observeClient(id: Long): Flow<Client> = flow {
        // Emits exactly one value and then completes, so this Flow does not keep watching the
        // database.
        val clientGroupsSetting = clientsSettingsRepo.getFieldSettings()

        val clientsDbFields = dbManager.clientAdditionFieldsDao().getByClientId(id)

        val clientDb = dbManager.clientsDao().getClientById(id)

        // With a cached row for id 7, the value is built from the database alone. With no row,
        // fetchClient(7) goes to the network and fills the cache for the next call.
        emit(
            clientDb?.toClientFromDb(clientsDbFields, clientGroupsSetting) ?: fetchClient(id)
        )
    }.flowOn(ioCoroutineDispatcher)

    /**
     * Наблюдение за активностью клиента: сначала с сервера получаются данные об активности клиента, сохраняются в БД, а затем в Flow отправляется Unit
     */
    override suspend fun observeClientActivity(id: Long): Flow<Unit> = flow {
        // The path placeholder is filled by plain text replacement, so id 42 gives
        // ".../tasklist/api/clientactivity/42".
        val url = "${userUrlConfigRepo.urlConfig.baseUrl}tasklist/api/clientactivity/{clientId}".replace("{clientId}", "$id")
        // Passes the ATTACHMENTS item-type code as an extra request argument.
        // observeClientActivities sends the same request without it.
        val response = clientsRest.getClientActivity(url, ItemType.ATTACHMENTS.code).body()!!

        // Entries whose conversion returns null are dropped and never inserted.
        val change = response.value.mapNotNull {
            it.toDbClientActivity(id, response.dictionaries)
        }

        // observeClientComments and observeClientAttachments read activities from this table by
        // client id and type, so rows inserted here reach them.
        dbManager.clientActivityDao().insertAll(change)

        emit(Unit)
    }.flowOn(ioCoroutineDispatcher)

    /**
     * Follows the same cache-first pattern as observeClient, without field settings. The
     * additional fields are read from the same table that holds client fields, keyed by this id.
     */
    override suspend fun observeClientUser(id: Long): Flow<ClientUser> = flow {
        val clientsDbFields = dbManager.clientAdditionFieldsDao().getByClientId(id)

        val clientUserDb = dbManager.clientUsersDao().loadItem(id)

        emit(
            clientUserDb?.toClientUserFromDb(clientsDbFields) ?: fetchClientUser(id)
        )
    }.flowOn(ioCoroutineDispatcher)

    /**
     * The numeric id is passed to the files repository as a string, together with the item name.
     */
    override suspend fun observeClientItems(name: String, id: Long) = flow {
        emitAll(filesRepo.getClientActivityFile(id.toString(), name))
    }.flowOn(ioCoroutineDispatcher)

    /**
     * Observing client comments
     */
    override suspend fun observeClientComments(id: Long) =
        dbManager.clientActivityDao().observeByClientIdAndType(id, ItemType.COMMENT.code)
            .map { activities -> activities.map { it.toClientComment(userUrlConfigRepo.urlConfig.baseUrl) } }
            .flowOn(ioCoroutineDispatcher)

    /**
     * Observing client attachments
     */
    override suspend fun observeClientAttachments(id: Long) =
        dbManager.clientActivityDao().observeByClientIdAndType(id, ItemType.ATTACHMENTS.code)
            .map { activities -> activities.map { it.toClientAttachment() } }
            .flowOn(ioCoroutineDispatcher)

    /**
     * Observing client activities
     */
    override suspend fun observeClientActivities(id: Long): Flow<Unit> = flow {
        // Performs the same fetch-and-store steps as observeClientActivity, but with no item-type
        // argument on the request.
        val url = "${userUrlConfigRepo.urlConfig.baseUrl}tasklist/api/clientactivity/{clientId}".replace("{clientId}", "$id")

        val response = clientsRest.getClientActivity(url).body()!!

        val change = response.value.mapNotNull {
            it.toDbClientActivity(id, response.dictionaries)
        }

        dbManager.clientActivityDao().insertAll(change)

        emit(Unit)
    }.flowOn(ioCoroutineDispatcher)

    /**
     * Инициировать получение с сервера страницы с клиентами из базы заказчика в БД
     * @param page номер страницы ([pageSize] клиентов на странице)
     * @param query строка фильтра для поиска клиентов
     *
     * NOTE: при page = 0 список клиентов в БД полностью заменяется
     */
    override suspend fun listClients(page: Int, query: String?, pageSize: Int): Flow<Unit> = flow {
        // Loads the dictionary, the settings and the addition groups once per page, and reuses
        // them for every client on that page.
        val clientFieldsResponse = fetchClientsDictionary()
        val clientGroupsSetting = clientsSettingsRepo.getFieldSettings()

        // The default "name" ordering is sent only when the query does not mention orderBy, in any
        // letter case. For example, "name eq 'A'" gets "name", and "$orderBy=id" gets null.
        val orderBy = if (query?.contains("orderBy", true) == true) null else "name"

        val clientAdditionGroups = try {
            clientsRest.getAdditionFields("${userUrlConfigRepo.urlConfig.baseUrl}settings/api/UserColumns/ClientGroups").body()!!
        } catch (e: Exception) { listOf() }

        val url = "${userUrlConfigRepo.urlConfig.baseUrl}settings/odata/v2/Clients"
        // count = true asks the OData service to include the total count. The page value goes in
        // unchanged as skip.
        val clientsResponse = clientsRest.getClientsList(url, skip = page, top = pageSize, orderBy = orderBy, filter = query, count = true)

        if (!clientsResponse.isSuccessful && clientsResponse.code() == 403) {
            throw ApiErrors.ForbiddenError
        }

        // Unlike fetchClient, this method also maps 404 to BadGatewayError.
        if (!clientsResponse.isSuccessful && (clientsResponse.code() == 502 || clientsResponse.code() == 404)) {
            throw ApiErrors.BadGatewayError
        }

        val clients = clientsResponse.body()!!.value!!

        // Clients that fail to convert are left out of the table write, but they still get their
        // additional fields stored in the loop below.
        val clientsAdditional = clients.mapNotNull { it.toDbClient() }

        // Если читаются первые страницы с клиентами, можно полностью обновить локальный список клиентов (если были удалены на сервере, то исчезнут)
        if (page == 0) {
            // Page 0 uses a different DAO call from later pages; later pages go through
            // insertClients.
            dbManager.clientsDao().insertClientsWithDefaults(clientsAdditional)
        } else {
            dbManager.clientsDao().insertClients(clientsAdditional)
        }

        // Each client's stored fields are fully replaced by the ones built from this response.
        for (it in clients) {
            val clientsDbFields = it.additionalFields.buildAdditionFields(clientFieldsResponse, clientGroupsSetting, clientAdditionGroups)
                .map { field -> field.toDbAdditionField(it.id) }

            dbManager.clientAdditionFieldsDao().replaceForClient(clientsDbFields, it.id)
        }

        emit(Unit)
    }.flowOn(ioCoroutineDispatcher)

    /**
     * Observing stored client user by id
     */
    override suspend fun observeClientMeta(id: Long) =
        dbManager.clientUsersDao().observeItem(id)
            .map { it.toClientUserItem() }
            .flowOn(ioCoroutineDispatcher)

    /**
     * Uploads the file as multipart to the Comment target and uses the first attachment in the
     * response. An empty response list makes first() throw NoSuchElementException. The attachment
     * info is then sent with tempFileId before the attachment is emitted.
     */
    override suspend fun uploadCommentAttachment(file: File, tempFileId: Long): Flow<Attachment> = flow {
        val part = buildFilePart(file)
        val response = clientsRest.uploadAttachments("${userUrlConfigRepo.urlConfig.baseUrl}files/api/ClientActivity/files/target/Comment", part).body()!!
        val attachment = response.first()
        uploadAttachment(attachment, tempFileId)
        emit(attachment)
    }.flowOn(ioCoroutineDispatcher)

    /**
     * Observing stored client users
     */
    override suspend fun observeRecentClients() =
        dbManager.clientUsersDao().pageRange(9999, 0)
            .map { users -> users.map { it.toClientUserItem() } }
            .flowOn(ioCoroutineDispatcher)

    /**
     * Инициировать получение с сервера страницы с пользователями клиентов из базы заказчика в БД
     * @param page номер страницы ([pageSize] пользователей на странице)
     * @param query строка фильтра для поиска пользователей клиентов
     *
     * NOTE: при page = 0 список пользователей клиентов в БД полностью заменяется
     */
    override suspend fun listClientUsers(page: Int, query: String?, pageSize: Int): Flow<Unit> = flow {
        // Needs only the client-user dictionary; field settings and addition groups apply only to
        // clients.
        val clientFieldsResponse = fetchClientUsersDictionary()

        // Applies the same orderBy rule as listClients.
        val orderBy = if (query?.contains("orderBy", true) == true) null else "name"

        val url = "${userUrlConfigRepo.urlConfig.baseUrl}settings/odata/ClientUsers"
        val clientsResponse = clientsRest.getClientUsers(url, skip = page, orderBy = orderBy, top = pageSize, filter = query, count = true)

        if (!clientsResponse.isSuccessful && clientsResponse.code() == 403) {
            throw ApiErrors.ForbiddenError
        }

        // Error mapping matches listClients, with 404 and 502 both raised as BadGatewayError.
        if (!clientsResponse.isSuccessful && (clientsResponse.code() == 502 || clientsResponse.code() == 404)) {
            throw ApiErrors.BadGatewayError
        }

        val clients = clientsResponse.body()!!.value!!

        val clientsAdditional = clients.mapNotNull { it.toDbClientUser() }

        // Если читаются первые страницы с клиентами, можно полностью обновить локальный список клиентов (если были удалены на сервере, то исчезнут)
        if (page == 0) {
            // Page 0 goes through replaceUsersDefault, and later pages through saveAll.
            dbManager.clientUsersDao().replaceUsersDefault(clientsAdditional)
        } else {
            dbManager.clientUsersDao().saveAll(clientsAdditional)
        }

        // Fields are replaced for every returned user, including users whose row conversion
        // returned null.
        for (clientUser in clients) {
            clientUser.additionalFields.buildUserAdditionFields(clientFieldsResponse).map { it.toDbAdditionField(clientUser.id) }
                .also { dbManager.clientAdditionFieldsDao().replaceForClient(it, clientUser.id) }
        }

        emit(Unit)
    }.flowOn(ioCoroutineDispatcher)

    /**
     * Инициировать получение с сервера страницы с пользователями группы клиентов в БД
     * @param page номер страницы ([pageSize] пользователей на странице)
     * @param groupId id группы клиентов
     *
     * NOTE: при page = 0 список пользователей клиентов в БД полностью заменяется
     */
    override suspend fun listClientGroupUsers(page: Int, groupId: Long, pageSize: Int): Flow<Unit> = flow {
        // This method checks no HTTP status: an error response reaches body()!! and throws
        // NullPointerException. The request asks for 120 rows regardless of pageSize.
        val clientFieldsResponse = fetchClientUsersDictionary()

        val clientsResponse = clientsRest.getClientGroupUsers(
            "${userUrlConfigRepo.urlConfig.baseUrl}settings/odata/UserGroupUsers",
            groupId = groupId,
            skip = page,
            top = 120
        )

        val clients = clientsResponse.body()!!.value!!

        val clientsAdditional = clients.mapNotNull { it.toDbClientUser() }

        // Если читаются первые страницы с клиентами, можно полностью обновить локальный список клиентов (если были удалены на сервере, то исчезнут)
        if (page == 0) {
            // Uses the same page-0 and later-page split as listClientUsers, so a group listing
            // writes to the same client-user table.
            dbManager.clientUsersDao().replaceUsersDefault(clientsAdditional)
        } else {
            dbManager.clientUsersDao().saveAll(clientsAdditional)
        }

        for (clientUser in clients) {
            clientUser.additionalFields.buildUserAdditionFields(clientFieldsResponse).map { it.toDbAdditionField(clientUser.id) }
                .also { dbManager.clientAdditionFieldsDao().replaceForClient(it, clientUser.id) }
        }

        emit(Unit)
    }.flowOn(ioCoroutineDispatcher)

    /**
     * Observing stored clients
     */
    override suspend fun observeClientTags() =
        dbManager.clientsDao().getClientsPage(9999, 0)
            .map { clients -> clients.map { it.toClientItem() } }
            .flowOn(ioCoroutineDispatcher)

    /** POST {base}settings/api/clientActivity: a comment on the client. */
    override suspend fun postComment(text: String, clientId: Long): Flow<Boolean> = flow {
        // postActivityComment receives this repository together with the text and client id. The
        // block emits nothing itself, so anything the Flow emits comes from that call.
        postActivityComment(this@ClientsRepository, text, clientId)
    }.flowOn(ioCoroutineDispatcher)
}
