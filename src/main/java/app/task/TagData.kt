package app.task

/**
 * What the tag picker opens with: the tags to offer (null or empty: they are searched) and the
 * tags already chosen (null: the current choice stays).
 */
data class TagData(
    val tags: List<TagsList>? = null,
    val selected: List<TagsList>? = null
)
