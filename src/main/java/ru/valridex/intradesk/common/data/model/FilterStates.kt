package ru.valridex.intradesk.common.data.model

/**
 * [FilterState] with named and default arguments, as Kotlin callers build it (the defaults of the
 * Java class's default-argument constructor). The name comes first so that this doesn't clash with
 * the Java constructor: positional calls still go to it.
 */
fun FilterState(
    name: String,
    id: Long,
    state: Map<String, String> = emptyMap(),
    oDataString: String,
    visualType: StateVisualType = StateVisualType.LIST,
    authorId: Long,
    stateAccess: Int = 30,
    users: List<Long> = emptyList(),
    groups: List<Long> = emptyList(),
    sortOder: String,
    isDefault: Boolean = false,
    isMock: Boolean = false,
    isPersonal: Boolean = stateAccess == 10,
): FilterState = FilterState(
    id, name, state, oDataString, visualType, authorId, stateAccess, users, groups, sortOder, isDefault, isMock, isPersonal
)
