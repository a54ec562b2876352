/*
 * Maps articles between the local row, the cache model and the two remote shapes, forwarding each
 * call unchanged to ArticleConverters.
 */
package converters

import app.db.model.DbArticle
import articles.converters.ArticleConverters
import articles.model.ArticleCacheModel
import ru.valridex.intradesk.articles.data.remote.model.ApiArticle
import ru.valridex.intradesk.articles.data.remote.model.ApiArticleDetail
import ru.valridex.intradesk.common.data.model.Dictionary

/** The article conversions of [ArticleConverters], in the extension form the repository calls. */
fun DbArticle.toArticle(): ArticleCacheModel = ArticleConverters.toArticle(this)

/**
 * Gives null wherever ArticleConverters does; dictionaries may be null.
 */
fun ApiArticle.toDbArticle(dictionaries: List<Dictionary>?): DbArticle? = ArticleConverters.toDbArticle(this, dictionaries)

/**
 * A detail response becomes the same row type as a list entry, through its own converter.
 */
fun ApiArticleDetail.toDbArticleDetail(): DbArticle? = ArticleConverters.toDbArticleFromDetail(this)
