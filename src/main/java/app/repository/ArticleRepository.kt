package app.repository

import articles.model.ArticleCacheModel
import kotlinx.coroutines.flow.Flow
import ru.valridex.intradesk.common.data.model.Dictionary

/**
 * The knowledge base as the article use cases (app.api3.ArticleSearchSource, ArticleDataSource)
 * reach it; articles.ArticleRepository implements it over ArticleRest and the Room cache.
 */
interface ArticleRepository {

    /** The cached dictionary entries (tags) that keyword search matches against. */
    suspend fun getCachedArticles(): List<Dictionary>

    /**
     * Loads one page of articles into the cache and emits the dictionaries that came with it.
     * [pageSize] is the number of articles to skip, [skipValue] the page size (see ArticleRest).
     */
    suspend fun fetchArticles(
        pageSize: Int,
        skipValue: Int,
        sortByPeriod: String?,
        sortByAttachment: Boolean,
        sortByFavorites: String?,
        filter: Boolean
    ): Flow<List<Dictionary>>

    /** The cached articles, in list order, as they change. */
    suspend fun observeArticles(): Flow<List<ArticleCacheModel>>

    suspend fun setArticleVisited(id: Long): Any

    suspend fun getArticleDetail(id: Long): Flow<ArticleCacheModel>

    /** The access key of a shared link to the article. */
    suspend fun createShareKeys(id: Long): Result<String>
}
