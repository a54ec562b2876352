package app.item

/**
 * One row of the task relation tree (parents, children and linked tasks) as the card's relation
 * dialog draws it: a colour dot, the title and subtitle, and a tag pill. Colours are ARGB ints, 0
 * when the server sent none (the dialog then uses its default colour).
 */
data class TaskItem(
    val id: Long,
    val number: Long,
    val title: String,
    val subtitle: String,
    val color: Int,
    val tagName: String?,
    val tagColor: Int,
)
