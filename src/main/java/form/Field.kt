package form

/** A field of a form as the multi-select popup reads it: its chosen values and access level. */
sealed class Field {
    class MultiSelect(val values: List<String>?, val access: Access?) : Field()

    /** The access level of a field (2: read-only). */
    class Access(val level: Int?)
}
