package converter

import access.model.AccessFields
import access.model.Macros
import access.model.ToStatus
import app.additionalfields.converter.toDomain
import app.db.model.User2
import ru.valridex.intradesk.data.remote.model.ApiAccessFields
import ru.valridex.intradesk.data.remote.model.ApiMacros
import ru.valridex.intradesk.data.remote.model.ApiToStatus
import app.jwt.JwtProvider
import com.google.gson.Gson
import ru.valridex.intradesk.data.model.AccessToken
import ru.valridex.intradesk.data.model.user.User

/**
 * Turns a saved account row (table DbUser) back into a User: the token column holds the
 * AccessToken as JSON, and the profile is read from its access token.
 */
object AdditionalFieldsConverter {

    /** A field access rule of a chain's answer; null when it has no access level. */
    fun toAccessFields(field: ApiAccessFields): AccessFields? = field.toDomain()

    /** A status transition of a chain's answer, its validation data parsed when [editable]. */
    fun toToStatus(one: ApiToStatus, editable: Boolean): ToStatus? = one.toDomain(parseJson = editable)

    /** A macro of a chain's answer; null when it has no rule id. */
    fun toMacros(macros: ApiMacros): Macros? = macros.toDomain()

    fun convert(row: User2): User {
        val token = row.token?.let { Gson().fromJson(it, AccessToken::class.java) }
            ?: AccessToken(null, null, null, 0L, null)
        val profile = token.accessToken?.let { runCatching { JwtProvider().parseProfile(it) }.getOrNull() }
        return User(row.username, row.password, row.host, token, profile, row.rowId)
    }
}
