package articles.model

import ru.valridex.intradesk.common.data.model.FileField

/**
 * A knowledge-base article as the screens show it, built from the cached DbArticle
 * (articles.converters.ArticleConverters.toArticle): the short text is plain text, the full
 * description is the article's HTML, updatedAt is already the display date.
 */
data class ArticleCacheModel(
    val id: Long,
    val name: String,
    val descriptionShort: String,
    val descriptionFull: String,
    val createdAt: String,
    val createdBy: String,
    val createdId: Long,
    val updatedAt: String,
    val updatedBy: String,
    val updatedId: Long,
    val files: List<FileField>?,
    val tags: List<String>?,
) {
    /** The list item's title line and the detail screen's header. */
    val title: String get() = name

    /** Who last changed the article, on the list item's second line. */
    val text: String get() = updatedBy

    /** When it was last changed, at the end of that line. */
    val caption: String get() = updatedAt

    /** The short description under it. */
    val desc: String get() = descriptionShort

    /** The article's HTML body that the detail screen renders. */
    val description: String get() = descriptionFull
}
