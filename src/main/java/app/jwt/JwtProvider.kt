package app.jwt

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import ru.valridex.intradesk.data.model.user.Profile
import userrules.UserType
import java.util.Base64

/**
 * Reads the user's profile from the claims of an access token (the JWT payload; the signature is
 * the server's business). Claim names are those Profile is mapped with: sub, name, customerid,
 * usertype, roleid, commentsortdirection, permission, adminserviceid, notadminserviceid,
 * usergroupid, plus email. A claim with several values comes as an array, one value as a string.
 */
class JwtProvider {

    fun parseProfile(accessToken: String): Profile {
        val parts = accessToken.split(".")
        require(parts.size >= 2) { "not a JWT" }
        val payload = String(Base64.getUrlDecoder().decode(parts[1]), Charsets.UTF_8)
        val claims = JsonParser.parseString(payload).asJsonObject
        return Profile(
            claims.text("sub")?.toLongOrNull(),
            claims.text("name"),
            claims.text("customerid"),
            claims.text("usertype")?.let { if (it == "Employee") UserType.EMPLOYEE else UserType.CLIENT },
            claims.text("roleid"),
            claims.text("commentsortdirection"),
            claims.set("permission"),
            claims.set("adminserviceid"),
            claims.set("notadminserviceid"),
            claims.set("usergroupid"),
            claims.text("email")
        )
    }

    private fun JsonObject.text(name: String): String? =
        get(name)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonArray) it.asJsonArray.firstOrNull()?.asString else it.asString }

    private fun JsonObject.set(name: String): Set<String>? =
        get(name)?.takeUnless { it.isJsonNull }?.let { element: JsonElement ->
            if (element.isJsonArray) element.asJsonArray.map { it.asString }.toSet() else setOf(element.asString)
        }
}
