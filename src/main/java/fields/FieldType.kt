package fields

/**
 * Kinds of task addition fields. A field's alias starts with its kind's key (the server names
 * them addfield_<kind>_<number>), so the kind is told by the alias prefix; DATE_TIME's key starts
 * with DATE's, so callers test DATE_TIME first.
 */
enum class FieldType(val key: String) {
    STRING("addfield_string"),
    TEXT("addfield_text"),
    NUMBER("addfield_number"),
    DOUBLE("addfield_double"),
    BOOLEAN("addfield_boolean"),
    DATE_TIME("addfield_datetime"),
    DATE("addfield_date"),
    SINGLE_SELECT("addfield_singleselect"),
    MULTI_SELECT("addfield_multiselect"),
    FILE("addfield_singlefile"),
    FILES_LIST("addfield_filelist"),
    HTML("addfield_html"),
    CHECK_LIST("addfield_checklist");

    // The same key under the names the status rules and the service chains read.
    val code: String get() = key
    val value: String get() = key

    companion object {
        /** The kind whose key the alias starts with (longest key first), or null. */
        fun fromAlias(alias: String?): FieldType? = alias?.let { a ->
            entries.sortedByDescending { it.key.length }.firstOrNull { a.startsWith(it.key, ignoreCase = true) }
        }
    }
}
