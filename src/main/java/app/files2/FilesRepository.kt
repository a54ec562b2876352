package app.files2

import app.db.model.DbKbFileInfo
import app.filecall.FileCallService
import app.logging.AppLogger
import app.savefile.SaveFileManager

class FilesRepository private constructor(
    private val userUrlConfigRepo: UserUrlConfigRepository,
    private val dbManager: DbManager,
    private val filesRest: FileCallService,
    private val saveFileManager: SaveFileManager,
) {
    suspend fun getArticleThumbnailImageById(articleId: Long, fileId: String, fileName: String): String? {
        return ArticleThumbnailLoader(fileId, this, articleId, fileName).runIn()
    }

    suspend fun getThumbnailImage(taskId: Long, fileId: String, baseUrl: String?, taskAccessToken: String, fileName: String): String? {
        return TaskThumbnailLoader(fileId, this, baseUrl, taskId, taskAccessToken, fileName).runIn()
    }

    // Returns the cached thumbnail path, otherwise downloads the thumbnail, saves it and records it in the database
    private class ArticleThumbnailLoader(
        private val fileId: String,
        private val repo: FilesRepository,
        private val articleId: Long,
        private val fileName: String
    ) {

        suspend fun runIn(): String? {
            return try {
                // This key must match the one saved and inserted below, or the cache never hits.
                val existingPath = repo.resolvePathAccess("$fileId-thumb")
                if (existingPath != null) existingPath
                else {
                    // The base URL is joined directly to "files/api/...", so it must end with a
                    // slash.
                    val response = repo.filesRest.doFileCall (
                        url = "${repo.userUrlConfigRepo.userUrlConfig.baseUrl}files/api/Kbs/{article_id}/files/{file_id}/thumbnail".replace("{article_id}", articleId.toString()).replace("{file_id}", fileId),
                    )
                    // A missing body throws here, and the catch below turns that into a null
                    // result.
                    val inputStream = response.body()!!.byteStream()
                    inputStream.use {
                        // If saving fails, nothing is recorded, so the next call downloads again.
                        val path = repo.saveFileManager.saveFile(inputStream, "$fileId-thumb", fileName)?.path ?: return@use null
                        // The extension is everything after the first dot: "a.b.png" gives
                        // "<fileId>-thumb.b.png", and a name without a dot is used whole.
                        repo.dbManager.getDbKbFileInfo().insert(DbKbFileInfo("$fileId-thumb", "$fileId-thumb.${fileName.substringAfter('.')}", path))
                        path
                    }
                }
            } catch (e: Exception) {
                AppLogger.debug("FilesRepository", "getArticleThumbnailImageById $articleId - $fileId exception ${e.localizedMessage}")
                null
            }
        }

    }

    // Same as ArticleThumbnailLoader for task files; a null base URL falls back to the user's configured one
    private class TaskThumbnailLoader(
        private val fileId: String,
        private val repo: FilesRepository,
        private val baseUrl: String?,
        private val taskId: Long,
        private val accessToken: String,
        private val fileName: String
    ) {

        suspend fun runIn(): String? {
            return try {
                val existingPath = repo.resolvePathAccess("$fileId-thumb")
                if (existingPath != null) existingPath
                else {
                    val response = repo.filesRest.doFileCall (
                        url = "${baseUrl ?: repo.userUrlConfigRepo.userUrlConfig.baseUrl}files/api/tasks/{task_id}/files/{file_id}/thumbnail".replace("{task_id}", taskId.toString()).replace("{file_id}", fileId),
                        accessToken = accessToken
                    )
                    val inputStream = response.body()!!.byteStream()
                    inputStream.use {
                        val path = repo.saveFileManager.saveFile(inputStream, "$fileId-thumb", fileName)?.path ?: return@use null
                        // Unlike the article case, the record also carries the task ID.
                        repo.dbManager.getDbKbFileInfo().insert(DbKbFileInfo("$fileId-thumb", "$fileId-thumb.${fileName.substringAfter('.')}", path, taskId))
                        path
                    }
                }
            } catch (e: Exception) {
                AppLogger.debug("FilesRepository", "getThumbnailImage $taskId - $fileId exception ${e.localizedMessage}")
                null
            }
        }

    }

}
