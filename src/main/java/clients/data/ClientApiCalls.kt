/*
 * Extension functions on ClientApi2 that the repository calls. Each one is a suspend call that
 * returns the raw Retrofit Response, so an HTTP error status arrives as a Response rather than an
 * exception. The caller must check the status and the body itself.
 */
package clients.data

import app.clients.api.ClientApi2
import app.model.ItemType
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import ru.valridex.intradesk.clients.data.remote.model.ClientAdditionFieldApi
import ru.valridex.intradesk.clients.data.remote.model.DictionaryApi
import ru.valridex.intradesk.clients.data.remote.request.ClientActivityFileInfoRequest
import ru.valridex.intradesk.clients.data.remote.response.ClientActivityResponse
import ru.valridex.intradesk.clients.data.remote.response.ClientGroupUsersResponse
import ru.valridex.intradesk.clients.data.remote.response.ClientUsersResponse
import ru.valridex.intradesk.clients.data.remote.response.ClientsListResponse
import ru.valridex.intradesk.common.data.model.Attachment

// The repository's calls of ClientApi2 under the names and with the defaults it uses: each hands
// on to the Retrofit method (a suspend function to Kotlin) with the same defaults as
// ClientApi2.ClientApiDefaults.

internal suspend fun ClientApi2.getClientsList(
    url: String,
    skip: Int = 0,
    top: Int = 30,
    orderBy: String? = null,
    filter: String? = null,
    count: Boolean = false,
    includeArchive: Boolean = false,
): Response<ClientsListResponse> =
    doClientsListCall(url, skip, top, orderBy, filter, count, includeArchive)

/**
 * Here orderBy comes before top, unlike getClientsList, and is passed on in that order. Naming the
 * arguments keeps a call from swapping the two.
 */
internal suspend fun ClientApi2.getClientUsers(
    url: String,
    skip: Int = 0,
    orderBy: String? = null,
    top: Int = 30,
    filter: String? = null,
    count: Boolean = false,
    includeArchive: Boolean = false,
): Response<ClientUsersResponse> =
    doClientUsersListCall(url, skip, orderBy, top, filter, count, includeArchive)

/**
 * Its defaults differ from the list calls: pages of 20, sorted by name, with a count, and the
 * users' groups and tags expanded. groupId has no default and must always be given.
 */
internal suspend fun ClientApi2.getClientGroupUsers(
    url: String,
    groupId: Long,
    skip: Int = 0,
    top: Int = 20,
    orderBy: String = "name",
    count: Boolean = true,
    expand: String = "UserGroups,UserTags",
): Response<ClientGroupUsersResponse> =
    doClientGroupUsers(url, groupId, skip, top, orderBy, count, expand)

internal suspend fun ClientApi2.getDictionaries(url: String): Response<List<DictionaryApi>> =
    doDictionary(url)

internal suspend fun ClientApi2.getAdditionFields(url: String): Response<List<ClientAdditionFieldApi>> =
    doAdditionFields(url)

/**
 * With no types given, only activity of the comment item type is requested, sent as that type's
 * code.
 */
internal suspend fun ClientApi2.getClientActivity(url: String, types: Int = ItemType.COMMENT.code): Response<ClientActivityResponse> =
    doClientActivity(url, types)

/**
 * One multipart part is sent per call, and the response body is read as a list of Attachment.
 */
internal suspend fun ClientApi2.uploadAttachments(url: String, file: MultipartBody.Part): Response<ArrayList<Attachment>> =
    doAttachmentUpload(url, file)

internal suspend fun ClientApi2.postActivityFile(url: String, activityFile: ClientActivityFileInfoRequest): Response<ResponseBody> =
    doActivityFile(url, activityFile)

/**
 * The batch form of postActivityFile: it sends the whole list in one request, and the body comes
 * back unparsed as in the single form.
 */
internal suspend fun ClientApi2.postActivityFiles(url: String, files: List<ClientActivityFileInfoRequest>): Response<ResponseBody> =
    doActivityFiles(url, files)
