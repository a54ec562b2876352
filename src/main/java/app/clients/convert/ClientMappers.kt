/*
 * Maps client data between server models, cached Room rows and screen models. A client user goes
 * from ClientUserApi through toDbClientUser into a DbClientUser row. Both the fresh and the cached
 * paths then build ClientUser or ClientUserLite from that row, so a change to the row mapping
 * reaches every path. Tag writing in toDbClientUser and tag reading in parseTags share the
 * separator and the Gson instance below, so the two must change together.
 */
@file:JvmName("ClientMappers")

package app.clients.convert

import app.AppLogger
import app.client.AdditionField
import app.client.Client
import app.client.ClientActivity
import app.client.ClientAttachments
import app.client.ClientLite
import app.client.ClientType
import app.client.ClientUser
import app.client.ClientUserLite
import app.clientfield.ClientField
import app.db.model.DbClient
import app.db.model.DbClientActivity
import app.db.model.DbClientAdditionField
import app.db.model.DbClientUser
import com.google.gson.Gson
import ru.valridex.intradesk.clients.data.remote.model.ClientActivityApi
import ru.valridex.intradesk.clients.data.remote.model.ClientActivityDictionaryApi
import ru.valridex.intradesk.clients.data.remote.model.ClientAdditionFieldApi
import ru.valridex.intradesk.clients.data.remote.model.ClientApi
import ru.valridex.intradesk.clients.data.remote.model.ClientUserApi
import ru.valridex.intradesk.clients.data.remote.model.DictionaryApi
import ru.valridex.intradesk.clients.data.remote.model.PhoneNumberApi
import ru.valridex.intradesk.clients.data.remote.model.UserRolesApi
import ru.valridex.intradesk.clients.data.remote.model.UserTagsApi
import ru.valridex.intradesk.common.data.model.UniversalTag

// The clients repository's mappers in the form it calls them (extensions). Client companies and
// activities hand on to ClientConverters / ClientActivityConverters; client users are mapped here
// in the same way (tags stored as Gson JSON of UniversalTag joined by "|,|", failures logged and
// mapped to null).

private const val TAG = "ClientsConverters"
/**
 * If a tag's JSON ever holds this text, splitting cuts that tag apart; the pieces fail to parse in
 * parseTags and are dropped.
 */
private const val TAG_SEPARATOR = "|,|"
/**
 * One instance both writes and reads the tag JSON.
 */
private val gson = Gson()

/**
 * The receiver may be null; handling it is left to ClientConverters.
 */
fun Map<String, String>?.buildAdditionFields(
    dictionaries: List<DictionaryApi>,
    fieldsParams: List<ClientField>,
    allAdditionFields: List<ClientAdditionFieldApi>,
): List<AdditionField> = ClientConverters.buildAdditionFields(this, dictionaries, fieldsParams, allAdditionFields)

/** A client user's fields: every entry of the map, named from the dictionary. */
fun Map<String, String>?.buildUserAdditionFields(dictionaries: List<DictionaryApi>): List<AdditionField> =
    ClientConverters.buildAdditionFields(this, dictionaries, emptyList(), emptyList())

fun ClientApi.toClient(dictionaries: List<DictionaryApi>, fieldsParams: List<ClientField>): Client? =
    ClientConverters.toClient(this, dictionaries, fieldsParams)

fun DbClient.toClientFromDb(fields: List<DbClientAdditionField>, fieldsParams: List<ClientField>): Client? =
    ClientConverters.toClientFromDb(this, fields, fieldsParams)

fun DbClient.toClientItem(): ClientLite = ClientConverters.toLightClientFromDb(this)

fun ClientApi.toDbClient(): DbClient? = ClientConverters.toDbClient(this)

fun AdditionField.toDbAdditionField(clientOrUserId: Long): DbClientAdditionField =
    ClientConverters.toDbAdditionField(this, clientOrUserId)

fun ClientActivityApi.toDbClientActivity(clientId: Long, dictionaries: List<ClientActivityDictionaryApi>): DbClientActivity? =
    ClientActivityConverters.toDbClientActivity(this, clientId, dictionaries)

fun DbClientActivity.toClientAttachment(): ClientAttachments = ClientActivityConverters.toClientAttachments(this)

/** A stored comment with its attachments; its text keeps the server's links as stored. */
fun DbClientActivity.toClientComment(baseUrl: String): ClientActivity =
    ClientActivityConverters.toClientActivity(this, emptyMap<String, String>())

/**
 * The main phone is phoneNumber when it is non-blank, else the first of phoneList. Every other
 * number equal to the main one is filtered out of the extra phones. Example: a blank phoneNumber
 * and phones A (default) and B give main A and extras [B]. The group is the default-flagged one,
 * else the first; with no group the name is empty and the group id is 0.
 */
fun ClientUserApi.toDbClientUser(): DbClientUser? = try {
    // Default-flagged numbers come first, and blank numbers are gone.
    val phones = phoneList()
    // The default group is the user's client company.
    val group = groups.orEmpty().filterIsInstance<ru.valridex.intradesk.clients.data.remote.model.ClientUserGroupApi>()
        .let { list -> list.firstOrNull { it.isDefault } ?: list.firstOrNull() }
    // Each tag is stored as Gson JSON of UniversalTag, with a missing id written as 0, and the
    // tags are joined by TAG_SEPARATOR. Two tags give two JSON objects with one separator between
    // them.
    DbClientUser(
        id,
        name.orEmpty(),
        clientType,
        group?.userGroup?.name.orEmpty(),
        phoneNumber?.takeIf { it.isNotBlank() } ?: phones.firstOrNull().orEmpty(),
        phones.filter { it != (phoneNumber?.takeIf { main -> main.isNotBlank() } ?: phones.firstOrNull()) },
        email.orEmpty(),
        additionalEmails.orEmpty().filterIsInstance<String>(),
        roles.orEmpty().filterIsInstance<UserRolesApi>().mapNotNull { it.roleName },
        userTags.orEmpty().filterIsInstance<UserTagsApi>().mapNotNull { it.tag }
            .joinToString(TAG_SEPARATOR) { gson.toJson(UniversalTag(it.id?.toInt() ?: 0, it.name.orEmpty())) },
        language.orEmpty(),
        updatedBy.orEmpty(),
        ClientActivityConverters.formatDate(updatedAt),
        group?.userGroupId ?: 0L,
    )
} catch (e: Exception) {
    // Any failure while mapping is logged with the user id, and the function returns null instead
    // of throwing.
    AppLogger.error(TAG, "ClientUserApi.toDbClientUser $id exception ${e.message}", e)
    null
}

/**
 * It goes through the row form so that fresh and cached users are built alike. It is null whenever
 * toDbClientUser fails.
 */
fun ClientUserApi.toClientUser(dictionaries: List<DictionaryApi>): ClientUser? =
    toDbClientUser()?.let { db ->
        db.toClientUser(additionalFields.buildUserAdditionFields(dictionaries))
    }

/**
 * Each stored field is mapped on its own by ClientConverters.
 */
fun DbClientUser.toClientUserFromDb(fields: List<DbClientAdditionField>): ClientUser =
    toClientUser(fields.map { ClientConverters.toClientAdditionField(it) })

/**
 * The list item carries the parsed tags whole; the full card keeps only their names.
 */
fun DbClientUser.toClientUserItem(): ClientUserLite =
    ClientUserLite(userId, name, clientName, mainEmail, mainPhoneNumber, parseTags())

/** The users of a client, as the list shows them. */
fun List<DbClientUser>.toClientUserItem(): List<ClientUserLite> = map { it.toClientUserItem() }

/**
 * A clientType of 10 gives ENTITY and any other value gives INDIVIDUAL. filterIsInstance keeps
 * only the String entries of the stored lists.
 */
private fun DbClientUser.toClientUser(additionalFields: List<AdditionField>) = ClientUser(
    userId,
    name,
    if (clientType == 10) ClientType.ENTITY else ClientType.INDIVIDUAL,
    clientName,
    mainPhoneNumber,
    phoneNumbers.orEmpty().filterIsInstance<String>(),
    mainEmail,
    emails.orEmpty().filterIsInstance<String>(),
    roles.orEmpty().filterIsInstance<String>(),
    parseTags().map { it.name },
    additionalFields,
    language,
    updatedBy,
    updatedAt,
)

/**
 * Each part is parsed on its own, so a part that fails is logged and dropped while the rest
 * survive.
 */
private fun DbClientUser.parseTags(): List<UniversalTag> =
    if (tags.isEmpty()) emptyList() else tags.split(TAG_SEPARATOR).mapNotNull { part ->
        try {
            gson.fromJson(part, UniversalTag::class.java)
        } catch (e: Exception) {
            AppLogger.error(TAG, "DbClientUser.tags $userId exception ${e.message}", e)
            null
        }
    }

/**
 * The sort is stable, so numbers with the same default flag keep the server's order. Null and
 * blank numbers are dropped after sorting.
 */
private fun ClientUserApi.phoneList(): List<String> =
    phoneNumbers.orEmpty().filterIsInstance<PhoneNumberApi>()
        .sortedByDescending { it.default }
        .mapNotNull { it.phoneNumber?.takeIf { number -> number.isNotBlank() } }
