package app.tags

import app.task.TagsList

/**
 * The tags picker's request and result, carried through the shared view model: with a routeTo the
 * main screen opens the picker; the picker sets the chosen tags and an empty routeTo and hands it
 * back to the screen of targetTask (or of the comment commentId).
 */
class TagsResult(
    var routeTo: String,
    var tags: List<TagsList>? = null,
    val targetTask: Long? = null,
    val commentId: Long? = null,
)
