package permission

import ru.valridex.intradesk.data.remote.response.AccessListResponse

/**
 * The user's access rules as the server lists them. A section grants a right when a rule names the
 * section's block and gives one of the asked access codes (for task expenses: 3 edits one's own
 * records, 60 edits every record).
 */
class AccessRights(private val rules: List<AccessListResponse>) {

    fun hasRights(section: String, codes: List<Int>): Boolean = rules.any { rule ->
        val result = rule.r_AccessResult ?: return@any false
        result.blockNames.orEmpty().contains(section) && result.access in codes
    }
}
