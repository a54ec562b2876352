/*
 * Routes FilesRepository image and file lookups through RuleApi on an injectable dispatcher:
 * one-shot calls via withContext, streams via flowOn, with createRule decoding thumbnail bytes
 * into a Bitmap.
 */
package app.api3

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import files.FilesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class FileCacheRepository(
  private val filesRepo: FilesRepository,
  private val defaultCoroutineDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : RuleApi {

  override suspend fun fetchRules(
    id: Long,
    name: String
  ) = withContext(defaultCoroutineDispatcher) {
    // Returns getArticleImageById's result as is, with no decoding.
    filesRepo.getArticleImageById(id, name)
  }

  override suspend fun createRule(
    id: Long,
    name: String,
    path: String
  ): Bitmap? = withContext(defaultCoroutineDispatcher) {
    // Null when the repository gives no thumbnail; decodeByteArray also returns null for bytes it
    // cannot decode, so callers see one null case.
    filesRepo.loadArticleThumbnail(id, name, path)?.let { bytes ->
      BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
  }

  /**
   * distinctUntilChanged suppresses consecutive equal emissions, and flowOn moves the upstream
   * repository flow, not the collector, onto the dispatcher.
   */
  override suspend fun updateRule(
    id: Long,
    name: String,
    path: String
  ) = filesRepo.getArticleImageByIdFlow(id, name, path)
    .distinctUntilChanged()
    .flowOn(defaultCoroutineDispatcher)

  /**
   * Same pipeline as updateRule, over getArticleFileByIdFlow instead of the image flow.
   */
  override suspend fun deleteRule(
    id: Long,
    name: String,
    path: String
  ) = filesRepo.getArticleFileByIdFlow(id, name, path)
    .distinctUntilChanged()
    .flowOn(defaultCoroutineDispatcher)
}
