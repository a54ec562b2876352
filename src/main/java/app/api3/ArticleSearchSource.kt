/*
 * Maps SettingsApi calls onto ArticleRepository queries; saveSettings moves an $orderby= clause
 * from expand into the filter slot before calling fetchArticles.
 */
package app.api3

import app.repository.ArticleRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Data source for article settings.
 */

class ArticleSearchSource(
  private val articleRepo: ArticleRepository,
  private val defaultCoroutineDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : SettingsApi {

  override suspend fun fetchSettings() = articleRepo.getCachedArticles()

  override suspend fun saveSettings(
    top: Int,
    skip: Int,
    filter: String?,
    withCount: Boolean,
    expand: String?,
    archived: Boolean,
  ) = run {
    // Expand is dropped only when it contains "&$orderby="; a bare "$orderby=x" with no leading &
    // stays in expand, so the filter is then kept.
    val newExpand = if (expand != null && expand.contains("&\$orderby=")) null else expand
    // The $orderby= value from expand replaces a blank filter when no expand is left
    val orderBy = expand?.substringAfter("\$orderby=", "")
      ?.substringBefore("&")
    // Example: expand "a&$orderby=date desc&b" with filter null gives newExpand null and newFilter
    // "date desc"; a non-blank filter always wins.
    val newFilter =
      if (orderBy != null && filter.isNullOrBlank() && newExpand.isNullOrEmpty()) orderBy else filter
    articleRepo.fetchArticles(
      pageSize = top,
      skipValue = skip,
      sortByPeriod = newFilter,
      sortByAttachment = withCount,
      sortByFavorites = newExpand,
      filter = archived,
    ).flowOn(defaultCoroutineDispatcher)
  }

  override suspend fun resetSettings() = articleRepo.observeArticles()
    .flowOn(defaultCoroutineDispatcher)
}
