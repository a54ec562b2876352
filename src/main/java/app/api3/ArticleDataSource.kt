/*
 * Adapts ArticleRepository calls to ItemApi, shifting flow work onto an injectable dispatcher,
 * Dispatchers.Default unless given.
 */
package app.api3

import app.repository.ArticleRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Data source for articles.
 */
class ArticleDataSource(
  private val articleRepo: ArticleRepository,
  private val defaultCoroutineDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : ItemApi {

  override suspend fun fetchItem(id: Long) = flow {
    // A failed Result becomes null, so !! throws inside the flow and collectors receive the
    // exception.
    emit(articleRepo.createShareKeys(id).getOrNull()!!)
  }.flowOn(defaultCoroutineDispatcher)

  override suspend fun removeItem(id: Long) {
    // No dispatcher switch here: runs in the caller's context.
    articleRepo.setArticleVisited(id)
  }

  override suspend fun archiveItem(id: Long) = articleRepo.getArticleDetail(id)
    .flowOn(defaultCoroutineDispatcher)
}
