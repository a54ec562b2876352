package app.tasks

import ru.valridex.intradesk.data.model.settings.StatusTransition
import ru.valridex.intradesk.data.remote.response.RulesForArray

// The names TaskInteractor reads on the models the repositories hand it.

/** The value a rule chain sets for a field (the rule's data). */
internal val RulesForArray.value: String? get() = data

internal val StatusTransition.toStatusId: Long get() = toId
internal val StatusTransition.fromStatusId: Long get() = fromId

// Sort orders come as text; a missing or non-numeric one sorts last.
internal val StatusTransition.toStatusOrder: Int get() = toSortOrder?.toIntOrNull() ?: Int.MAX_VALUE
internal val StatusTransition.fromStatusOrder: Int get() = fromSortOrder?.toIntOrNull() ?: Int.MAX_VALUE
