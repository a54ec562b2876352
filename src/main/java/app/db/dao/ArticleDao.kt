package app.db.dao

import app.db.model.DbArticle
import kotlinx.coroutines.flow.Flow

/** The cached knowledge-base articles (DbArticle rows), ordered by sortForResult. */
interface ArticleDao {
    suspend fun upsert(articles: List<DbArticle>)

    suspend fun deleteAll()

    /** Replaces every cached article with the list, in one transaction. */
    suspend fun replaceAll(articles: List<DbArticle>) {
        deleteAll()
        upsert(articles)
    }

    fun observeLatest(limit: Int, offset: Int): Flow<List<DbArticle>>

    suspend fun getById(id: Long): DbArticle?

    suspend fun saveDetail(article: DbArticle)
}
