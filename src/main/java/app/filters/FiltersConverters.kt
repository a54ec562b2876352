/*
 * Converts API filter records into FilterState by parsing the JSON state into a string map and
 * taking the visual type from it; any exception is logged and gives null instead.
 */
package app.filters

import app.AppLogger as logger
import com.google.gson.Gson
import ru.valridex.intradesk.common.data.model.FilterState
import ru.valridex.intradesk.common.data.model.StateVisualType
import ru.valridex.intradesk.filters.data.remote.model.FilterStateApi

fun FilterStateApi.toFilterState(): FilterState? = try {
    // Every value is stringified, so a Gson-parsed number 5 becomes "5.0".
    val conf = Gson().fromJson(state, Map::class.java).map { (key, value) -> key as String to value.toString() }.toMap()
    // A missing name throws through !!, which the catch turns into null; other missing fields get
    // defaults, and non-numeric user or group entries are dropped.
    FilterState(
        id = id,
        name = name!!,
        state = conf,
        oDataString = oDataString?:"",
        visualType = visualTypeOf(conf),
        authorId = authorId ?: 0L,
        stateAccess = stateAccess ?: 30,
        users = users?.mapNotNull { it.toString().toLongOrNull() } ?: emptyList(),
        groups = groups?.mapNotNull { it.toString().toLongOrNull() } ?: emptyList(),
        sortOder = sortOder ?: "",
        isDefault = isDefault?: false
    )
} catch (e: Exception){
    logger.error("FiltersConverters", "FilterStateApi.toFilterState() ${id}", e)
    null
}

/**
 * A missing visualType defaults to LIST, values are trimmed first, and any unknown string also
 * yields LIST.
 */
fun visualTypeOf(stateString: Map<String, Any>) = when((stateString.getOrDefault("visualType", StateVisualType.LIST.value) as String).trim()){
    StateVisualType.KANBAN.value -> StateVisualType.KANBAN
    StateVisualType.CALENDAR.value -> StateVisualType.CALENDAR
    else -> StateVisualType.LIST
}
