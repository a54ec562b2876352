package converter

import app.db.model.User2
import app.jwt.JwtProvider
import com.google.gson.Gson
import ru.valridex.intradesk.data.model.AccessToken
import ru.valridex.intradesk.data.model.user.User

/**
 * Turns a saved account row (table DbUser) back into a User: the token column holds the
 * AccessToken as JSON, and the profile is read from its access token.
 */
object AdditionalFieldsConverter {

    fun convert(row: User2): User {
        val token = row.token?.let { Gson().fromJson(it, AccessToken::class.java) }
            ?: AccessToken(null, null, null, 0L, null)
        val profile = token.accessToken?.let { runCatching { JwtProvider().parseProfile(it) }.getOrNull() }
        return User(row.username, row.password, row.host, token, profile, row.rowId)
    }
}
