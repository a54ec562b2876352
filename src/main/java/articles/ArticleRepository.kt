/*
 * Keeps knowledge base articles and their dictionaries in the local database and fetches them over
 * REST from the base URL that the user URL config supplies. A list request goes through
 * loadArticleList into the dictionary and article DAOs, and callers read those rows back through
 * observeArticles. A detail request reads the database first and only goes to the network when the
 * row is missing. Every fetched description passes through expandLinks, which swaps file ids for
 * image URLs from the files repository, and network and database work runs on the injected
 * dispatcher, which defaults to Dispatchers.IO.
 */
package articles

import converters.toArticle
import converters.toDbArticle
import converters.toDbArticleDetail
import dictionaries.toDictionary
import dictionaries.toDictionaryItem
import app.repository.ArticleRepository as InterfaceArticleRepository
import app.db.model.DbArticle
import app.db.model.DbDictionary as DictionaryItem
import files.FilesRepository
import app.hints.HtmlUtils.INSTANCE as HtmlUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import logging.AppLogger
import articles.model.ArticleCacheModel
import app.rest.ArticleRest
import app.rest.data
import ru.valridex.intradesk.articles.data.remote.request.ArticleSetVisitedRequest
import ru.valridex.intradesk.common.data.model.Dictionary
import ru.valridex.intradesk.db.data.room.DbManager
import app.config.UserUrlConfigRepository

/**
 * Every URL is built per call from userUrlConfigRepo, so a changed base URL takes effect on the
 * next request without rebuilding this repository.
 */
class ArticleRepository(
    private val articleRest: ArticleRest,
    private val userUrlConfigRepo: UserUrlConfigRepository,
    private val filesRepo: FilesRepository,
    private val dbManager: DbManager,
    private val ioCoroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : InterfaceArticleRepository {

    /**
     * Reads every row that closeBatch returns and converts each one to a Dictionary on the IO
     * dispatcher.
     */
    override suspend fun getCachedArticles(): List<Dictionary> = withContext(ioCoroutineDispatcher) {
        dbManager.dictionaryDao().closeBatch().map(DictionaryItem::toDictionary)
    }

    override suspend fun fetchArticles(
        pageSize: Int,
        skipValue: Int,
        sortByPeriod: String?,
        sortByAttachment: Boolean,
        sortByFavorites: String?,
        filter: Boolean
    ): Flow<List<Dictionary>> {
        return flow {
            var articles: ArrayList<DbArticle>? = null
            val dictionaries = ArrayList<Dictionary>()

            val response =
                loadArticleList(pageSize, skipValue, sortByPeriod, sortByAttachment, sortByFavorites, filter)
            // A null response means loadArticleList caught and logged a failure, so nothing is
            // added to dictionaries and articles stays null.
            if (response != null) {
                dictionaries.addAll(response.dictionaries)

                articles = response.value
                    .flatMapIndexed { index, articles ->
                        arrayListOf<DbArticle>().apply {
                            // Any item whose conversion returns null is dropped, but it still uses
                            // up an index. The sort value is index plus pageSize plus one, so with
                            // pageSize 20 the first item gets 21 and the third gets 23.
                            articles.toDbArticle(dictionaries)?.also {
                                it.sortForResult = index + pageSize + 1
                            }?.let { add(it) }
                        } }
                    .let { ArrayList(it) }
            }

            // The response's dictionaries are written through readBatch before the articles are
            // stored.
            dbManager.dictionaryDao().readBatch(dictionaries.map(Dictionary::toDictionaryItem))
            val articlesDao = dbManager.articleDao()
            // The first page replaces the cached articles, later pages are merged in
            if (pageSize == 0) {
                articlesDao.replaceAll(articles!!)
            } else {
                articlesDao.upsert(articles!!)
            }

            // Collectors get the dictionaries before the per-article description requests below
            // are made.
            emit(dictionaries)

            // Each article's full description is requested in list order, one after another,
            // inside the flow.
            articles.onEach { loadArticleFullDesk(it.id) }
        }
    }

    /**
     * Rows are converted to ArticleCacheModel on every emission, and flowOn moves the upstream
     * query and mapping onto the IO dispatcher.
     */
    override suspend fun observeArticles(): Flow<List<ArticleCacheModel>> {
        return dbManager.articleDao()
            .observeLatest(9999, 0)
            .map { value -> value.map { it.toArticle() } }
            .flowOn(ioCoroutineDispatcher)
    }

    /**
     * Sends the single id as a one-element list to the Visited endpoint.
     */
    override suspend fun setArticleVisited(id: Long) = withContext(ioCoroutineDispatcher) {
        articleRest.setVisited(
            url = "${userUrlConfigRepo.getUrlConfig().baseUrl}knowledgebase/api/Visited",
            request = ArticleSetVisitedRequest(listOf(id))
        )
    }

    override suspend fun getArticleDetail(id: Long): Flow<ArticleCacheModel> {
        return flow {
            var existInDb = dbManager.articleDao().getById(id)
            if (existInDb == null) {
                try {
                    val urlConfig = userUrlConfigRepo.getUrlConfig()
                    // The placeholder is replaced with the id, so id 42 gives a path ending in
                    // kb/42.
                    val url = "${urlConfig.baseUrl}knowledgebase/api/kb/{article_id}"
                        .replace("{article_id}", id.toString())
                    val response = articleRest.fetchArticleDetail(url = url)
                    val data = response.data!!
                    // A null description is expanded as an empty string before the converted row
                    // is saved.
                    data.description = expandLinks(data.id, data.description.orEmpty())
                    val dbModel = data.toDbArticleDetail()
                    existInDb = dbModel
                    dbManager.articleDao().saveDetail(dbModel!!)
                } catch (e: Exception) {
                    AppLogger.logger.error("ArticleRepository", "getArticleDetail exception ${e.localizedMessage}")
                }
            }

            val article = existInDb!!
            // A full description that is null, empty or blank is loaded separately through
            // loadArticleFullDesk.
            if (article.descriptionFull.isNullOrBlank()) {
                article.descriptionFull = loadArticleFullDesk(article.id)
            }
            emit(article.toArticle())
        }.flowOn(ioCoroutineDispatcher)
    }

    override suspend fun createShareKeys(id: Long): Result<String> {
        return withContext(ioCoroutineDispatcher) {
            try {
                val url =
                    "${userUrlConfigRepo.getUrlConfig().baseUrl}knowledgebase/api/Kb/CreateShareKeys"
                val response = articleRest.createShareKeys(url = url, listOf(id))
                // single() requires exactly one value in the response map. Zero or several values
                // throw, and the catch turns that into a failure Result.
                Result.success(response.data!!.values.single())
            } catch (ex: Exception) {
                AppLogger.logger.error("ArticleRepository", "loadArticleFullDesk exception ${ex.localizedMessage}")
                Result.failure(ex)
            }
        }
    }

    /**
     * Returns the expanded full description, or an empty string when the request, a null field or
     * the expansion throws.
     */
    private suspend fun loadArticleFullDesk(id: Long) =
        withContext(ioCoroutineDispatcher) {
            try {
                val urlConfig = userUrlConfigRepo.getUrlConfig()
                val url = "${urlConfig.baseUrl}knowledgebase/api/kb/{article_id}/description"
                    .replace("{article_id}", id.toString())
                val response = articleRest.fetchDescription(url = url)
                val data = response.data!!
                val articleId = data.id
                expandLinks(articleId, data.description!!)
            } catch (e: Exception) {
                AppLogger.logger.error("ArticleRepository", "loadArticleFullDesk exception ${e.localizedMessage}")
                ""
            }
        }

    private suspend fun loadArticleList(
        pageSize: Int,
        skipValue: Int,
        sortByPeriod: String?,
        sortByAttachment: Boolean,
        sortByFavorites: String?,
        filter: Boolean
    ) = withContext(ioCoroutineDispatcher) {
        // The filter flag is sent as the mode "fast" when true and as null when false.
        val filterMode = if (filter) "fast" else null
        try {
            val urlConfig = userUrlConfigRepo.getUrlConfig()
            val url = "${urlConfig.baseUrl}knowledgebase/odata/kb"
            val response = articleRest.fetchArticleList(
                url = url,
                pageSize = pageSize,
                skipValue = skipValue,
                sortByPeriod = sortByPeriod,
                sortByAttachment = sortByAttachment,
                sortByFavorites = sortByFavorites,
                filter = filterMode
            )
            // Failures yield null instead of throwing, and fetchArticles treats null as an empty
            // page.
            response.data!!
        } catch (e: Exception) {
            AppLogger.logger.error("ArticleRepository", "loadArticleList exception ${e.localizedMessage}")
            null
        }
    }

    // Replaces the file references found in the description with their file URLs
    private suspend fun expandLinks(articleId: Long, desc: String) =
        withContext(ioCoroutineDispatcher) {
            var result = desc
            // Ids are processed one at a time, and each replacement is applied to the text the
            // previous one produced.
            supervisorScope {
                val longIds = HtmlUtils.extractFileIds(desc)
                longIds
                    .forEach { longId ->
                        val imageUrl = filesRepo.getArticleImageById(articleId, longId)
                        // A null image URL leaves that file reference unchanged in the
                        // description.
                        imageUrl?.let { result = HtmlUtils.replaceImageSource(result, longId, it) }
                    }
            }

            return@withContext result
        }

    companion object
}
