package app.rest

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import ru.valridex.intradesk.articles.data.remote.model.ApiArticleDetail
import ru.valridex.intradesk.articles.data.remote.request.ArticleSetVisitedRequest
import ru.valridex.intradesk.articles.data.remote.response.ArticleDescriptionResponse
import ru.valridex.intradesk.articles.data.remote.response.ArticleListResponse

/**
 * The knowledge-base service. Every path is built by the repository ({base}knowledgebase/...) and
 * handed in as [Url].
 */
interface ArticleRest {

    /**
     * One page of knowledge-base/odata/kb. The parameter names are the repository's: [pageSize]
     * carries the number of articles to skip (0 for the first page) and [skipValue] the page size.
     */
    @GET
    suspend fun fetchArticleList(
        @Url url: String,
        @Query("\$skip") pageSize: Int,
        @Query("\$top") skipValue: Int,
        @Query("\$orderby") sortByPeriod: String?,
        @Query("\$count") sortByAttachment: Boolean,
        @Query("\$filter") sortByFavorites: String?,
        @Query("searchStringMode") filter: String?
    ): Response<ArticleListResponse>

    @GET
    suspend fun fetchArticleDetail(@Url url: String): Response<ApiArticleDetail>

    @GET
    suspend fun fetchDescription(@Url url: String): Response<ArticleDescriptionResponse>

    @POST
    suspend fun setVisited(@Url url: String, @Body request: ArticleSetVisitedRequest): Response<ResponseBody>

    /** Creates the access keys of shared links: article id to key. */
    @POST
    suspend fun createShareKeys(@Url url: String, @Body ids: List<Long>): Response<Map<String, String>>
}

/** The body of a successful answer; null for an error status. */
val <T> Response<T>.data: T?
    get() = if (isSuccessful) body() else null
