/*
 * Turns a server filter-state record into the app's FilterState. It decodes the JSON state string
 * with the supplied Gson and fills absent optional fields with defaults. Any exception during
 * conversion is logged and returned as null.
 */
package app.additionalfields.converter

import app.AppLogger
import com.google.gson.Gson
import ru.valridex.intradesk.common.data.model.FilterState
import ru.valridex.intradesk.filters.data.remote.model.FilterStateApi

fun FilterStateApi.toFilterState(gson: Gson): FilterState? {
    return try {
        // A null name or an undecodable state throws inside this block, so the caller gets null
        // rather than a partly filled filter.
        FilterState(
            id = this.id,
            name = this.name!!,
            state = gson.fromJson(
                this.state,
                Map::class.java,
            ).map { entry -> entry.key as String to entry.value.toString() }.toMap(),
            oDataString = this.oDataString ?: "",
            authorId = this.authorId ?: 0L,
            stateAccess = this.stateAccess ?: 30,
            users = this.users?.mapNotNull { it.toString().toLongOrNull() } ?: emptyList(),
            groups = this.groups?.mapNotNull { it.toString().toLongOrNull() } ?: emptyList(),
            sortOder = this.sortOder ?: "",
            isDefault = this.isDefault ?: false,
        )
    } catch (e: Exception) {
        AppLogger.e("StateListConverters", "toArticleState for ${this.id}", e)
        null
    }
}
