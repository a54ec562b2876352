/*
 * Downloads server files (task attachments, knowledge-base article files, client-activity files,
 * assets, user photos and thumbnails) and keeps a disk cache of them, with a database row keyed by
 * fileId for each saved file. Every fetch first looks up the row and asks FileManager for the file
 * under the row's stored name; only on a miss does it build a URL, stream the response body into
 * saveFile and insert a DbFileInfo row. Suspend methods switch to the IO dispatcher and mostly
 * turn failures into null. Flow methods emit one value on the IO dispatcher and, except
 * getClientActivityImage, log and rethrow. Thumbnails use their own "-thumb" ids and are recorded
 * through getDbKbFileInfo.
 */
package app.files2

import app.db.model.DbFileInfo
import app.db.model.DbKbFileInfo
import app.filecall.FileCallService
import app.hints.FileUtils
import app.AppLogger
import files.FilesRepository
import app.config.UserUrlConfigRepository
import app.storage.FileManager
import java.io.ByteArrayInputStream
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import ru.valridex.intradesk.db.data.room.DbManager

class FilesRepositoryImpl @JvmOverloads constructor(

    private val userUrlConfigRepo: UserUrlConfigRepository,

    private val filesRest: FileCallService,

    private val dbManager: DbManager,

    private val saveFileManager: FileManager,

    private val ioCoroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : FilesRepository {

    // --- Поиск файла в локальном кеше по записи в БД ---
    private suspend fun resolveCachedFile(fileId: String): File? =
        dbManager.fileInfoDao().getById(fileId)?.let { fileInfo ->
            saveFileManager.getFile(fileInfo.name)
        }

    /**
     * Same lookup as resolveCachedFile but returns only the path. It yields null when there is no
     * row for the id or when FileManager has no file under the row's name. The row's own path
     * field is not used here.
     */
    private suspend fun resolveCachedFilePath(fileId: String): String? =
        dbManager.fileInfoDao().getById(fileId)?.let { fileInfo ->
            saveFileManager.getFile(fileInfo.name)?.path
        }

    /**
     * Returns a readable size of the cache, or null when the cache is small or the size cannot be
     * read.
     */
    override suspend fun getCacheDirectorySize(): String? =
        withContext(ioCoroutineDispatcher) {
            try {
                // A null total counts as zero, so it falls below the threshold and the method
                // returns null.
                val size = saveFileManager.getTotalSize() ?: 0L

                // The threshold is 50 * 1024 = 51200 bytes. For example, 30000 bytes gives null,
                // while 2000000 bytes goes on to formatSize.
                if (size < (50 * 1024)) {
                    // This throw only routes a small cache into the catch below, which logs the
                    // message and returns null.
                    throw Exception("empty dirs")
                }

                FileUtils.INSTANCE.formatSize(size)
            } catch (e: Exception) {
                AppLogger.log("FilesRepository", "getCacheDirectorySize exception ${e.localizedMessage.toString()}")
                null
            }
        }

    /**
     * Returns the cached File for fileId, or downloads the task attachment, saves it and records a
     * row with its taskId. Any failure returns null.
     */
    override suspend fun getTaskAttachImage(
        taskId: Long,
        fileId: String,
        fileName: String
    ): File? =
        withContext(ioCoroutineDispatcher) {
            // Set only inside the stream block; it stays null when saveFile returns null.
            var result: File? = null
            try {
                // A cache hit leaves withContext at once with the cached file, so no network call
                // is made.
                resolveCachedFile(fileId)?.let { return@withContext it }

                // The base URL is joined to the path with no separator added. Placeholders are
                // then filled, e.g. taskId 42 and fileId "abc" give
                // "…files/api/tasks/42/files/abc".
                val file_id_url = userUrlConfigRepo.getUrlConfig().baseUrl +
                        "files/api/tasks/{task_id}/files/{file_id}"
                val task_str_url = file_id_url
                    .replace("{task_id}", taskId.toString())
                    .replace("{file_id}", fileId)

                // A response without a body fails the !! check and lands in the catch. use closes
                // the stream whether saving succeeds or throws.
                filesRest.doFileCall(task_str_url).body()!!.byteStream().use { inputStream ->
                    result = saveFileManager.saveFile(
                        inputStream,
                        fileId,
                        fileName
                    )?.also { file ->
                        // --- Сохранение в cash ---
                        val fileInfo = DbFileInfo(
                            fileId = fileId,
                            name = "${fileId}.${fileName.substringAfterLast('.')}",
                            path = file.path,
                            taskId = taskId
                        )
                        // Runs only when saveFile returned a file. The row name is fileId plus the
                        // text after the last dot of fileName, e.g. "abc" and "scan.v2.pdf" give
                        // "abc.pdf"; a name with no dot is used whole, e.g. "abc.notes".
                        dbManager.fileInfoDao().insert(fileInfo)
                    }
                }
            } catch (e: Exception) {
                AppLogger.log("FilesRepository", "getTaskAttachImage exception ${e.localizedMessage.toString()}")
                // Covers failures from the URL config, the network, saving or the insert. If the
                // insert fails after the file was written, the file stays on disk but the caller
                // still gets null.
                result = null
            }

            return@withContext result
        }

    /**
     * Returns the thumbnail's bytes, not its path.
     */
    override suspend fun loadTaskThumbnail(
        taskId: Long,
        fileId: String,
        fileName: String,
        baseUrl: String,
        auth: String
    ): ByteArray? =
        withContext(ioCoroutineDispatcher) {
            // The loader returns a cached or freshly saved path, or null. readBytes then loads the
            // whole thumbnail into memory, and it runs outside the loader's catch, so a read
            // failure reaches the caller.
            TaskThumbnailLoader(
                fileId = fileId,
                repo = this@FilesRepositoryImpl,
                baseUrl = baseUrl,
                taskId = taskId,
                accessToken = auth,
                fileName = fileName,
            ).runIn()?.let { File(it).readBytes() }
        }


    /**
     * The flow is cold, so its body runs again for each collector. The cache check and any
     * download happen at collection time, not when this method is called.
     */
    override suspend fun getTaskAttachImageFlow(
        taskId: Long,
        fileId: String,
        fileName: String,
        baseUrl: String?,
        auth: String
    ): Flow<String?> = flow {
        try {
            val cachedPath = resolveCachedFilePath(fileId)
            // A cached path is emitted as is, without downloading again.
            val path = if (cachedPath != null) {
                cachedPath
            } else {
                // A caller-supplied baseUrl takes precedence over the configured one. This lets
                // files be fetched from another base URL with that task's token.
                val url = (baseUrl ?: userUrlConfigRepo.getUrlConfig().baseUrl) +
                        "files/api/tasks/{task_id}/files/{file_id}"
                val task_str_url = url
                    .replace("{task_id}", taskId.toString())
                    .replace("{file_id}", fileId)

                // The block's value is the saved File, or null when saveFile returns null; the row
                // is inserted only in the first case.
                val file = filesRest.doFileCall(task_str_url, auth = auth).body()!!.byteStream().use { inputStream ->
                    saveFileManager.saveFile(
                        inputStream,
                        fileId,
                        fileName
                    )?.also { file ->
                        // --- Сохранение в cash ---
                        val fileInfo = DbFileInfo(
                            fileId = fileId,
                            name = "${fileId}.${fileName.substringAfterLast('.')}",
                            path = file.path,
                            taskId = taskId
                        )
                        dbManager.fileInfoDao().insert(fileInfo)
                    }
                }
                file?.path
            }
            // Emits exactly once on success, and the value can be null when saving produced no
            // file.
            emit(path)
        } catch (e: Exception) {
            AppLogger.log("FilesRepository", "getTaskAttachImage exception ${e.localizedMessage.toString()}")
            // Collectors receive the exception and nothing is emitted.
            throw e
        }
    }.flowOn(ioCoroutineDispatcher)

    /**
     * Like loadTaskThumbnail, but for a knowledge-base article and always using the configured
     * base URL and no token.
     */
    override suspend fun loadArticleThumbnail(
        articleId: Long,
        fileId: String,
        fileName: String,
    ): ByteArray? =
        withContext(ioCoroutineDispatcher) {
            ArticleThumbnailLoader(
                fileId = fileId,
                repo = this@FilesRepositoryImpl,
                articleId = articleId,
                fileName = fileName,
            ).runIn()?.let { File(it).readBytes() }
        }

    /**
     * Flow counterpart of getArticleImageById. It uses the caller's fileName for saving and
     * naming, and the row has no taskId.
     */
    override suspend fun getArticleImageByIdFlow(
        articleId: Long,
        fileId: String,
        fileName: String
    ): Flow<String?> = flow {
        try {
            val cachedPath = resolveCachedFilePath(fileId)
            val path = if (cachedPath != null) {
                cachedPath
            } else {
                val url = userUrlConfigRepo.getUrlConfig().baseUrl +
                        "files/api/Kbs/{article_id}/files/{file_id}"
                val task_str_url = url
                    .replace("{article_id}", articleId.toString())
                    .replace("{file_id}", fileId)

                val file = filesRest.doFileCall(task_str_url).body()!!.byteStream().use { inputStream ->
                    saveFileManager.saveFile(
                        inputStream,
                        fileId,
                        fileName
                    )?.also { file ->
                        // --- Сохранение в cash ---
                        val fileInfo = DbFileInfo(
                            fileId = fileId,
                            name = "${fileId}.${fileName.substringAfterLast('.')}",
                            path = file.path
                        )
                        dbManager.fileInfoDao().insert(fileInfo)
                    }
                }
                file?.path
            }
            emit(path)
        } catch (e: Exception) {
            AppLogger.log("FilesRepository", "getArticleImageByIdFlow exception ${e.localizedMessage.toString()}")
            // Logs under this method's name and rethrows to the collector.
            throw e
        }
    }.flowOn(ioCoroutineDispatcher)

    /**
     * Unlike the other Flow methods, failures do not propagate here.
     */
    override suspend fun getClientActivityImage(
        fileId: String,
        fileName: String
    ): Flow<String?> = flow {
        // Declared outside the try so the single emit below always runs: with the cached path, the
        // saved path, or null after any failure.
        var resultPath: String? = null
        try {
            resultPath = resolveCachedFilePath(fileId)
            if (resultPath == null) {
                val fileIdUrl = userUrlConfigRepo.getUrlConfig().baseUrl +
                        "files/api/ClientActivity/files/{file_id}"
                val taskStrUrl = fileIdUrl
                    .replace("{file_id}", fileId)

                filesRest.doFileCall(taskStrUrl).body()!!.byteStream().use { inputStream ->
                    saveFileManager.saveFile(
                        inputStream,
                        fileId,
                        fileName
                    )?.also { file ->
                        // --- Сохранение в cash ---
                        val fileInfo = DbFileInfo(
                            fileId = fileId,
                            name = "${fileId}.${fileName.substringAfterLast('.')}",
                            path = file.path
                        )
                        dbManager.fileInfoDao().insert(fileInfo)
                        // Set only when saveFile returned a file; otherwise the flow emits null.
                        resultPath = file.path
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.log("FilesRepository", "getClientActivityImage exception ${e.localizedMessage.toString()}")
            resultPath = null
        }
        // Emitting after the catch means a failed download shows up as a null value, not as an
        // error.
        emit(resultPath)
    }.flowOn(ioCoroutineDispatcher)

    /**
     * Returns a File rather than a path. The asset endpoint needs only the file id.
     */
    override suspend fun getAssetFile(
        fileId: String,
        fileName: String
    ): Flow<File?> = flow {
        try {
            // The run block is evaluated only on a cache miss. Its value is the saved File or
            // null, and that is what gets emitted.
            val file = resolveCachedFile(fileId) ?: run {
                val url = userUrlConfigRepo.getUrlConfig().baseUrl +
                        "files/api/assets/files/{file_id}"
                val taskStrUrl = url.replace("{file_id}", fileId)
                filesRest.doFileCall(taskStrUrl).body()!!.byteStream().use { inputStream ->
                    saveFileManager.saveFile(
                        inputStream,
                        fileId,
                        fileName
                    )?.also { saved ->
                        dbManager.fileInfoDao().insert(
                            DbFileInfo(
                                fileId = fileId,
                                name = "${fileId}.${fileName.substringAfterLast('.')}",
                                path = saved.path
                            )
                        )
                    }
                }
            }
            emit(file)
        } catch (e: Exception) {
            // Logs e.message rather than localizedMessage before rethrowing.
            AppLogger.log("FilesRepository", "getAssetFile exception ${e.message.toString()}")
            throw e
        }
    }.flowOn(ioCoroutineDispatcher)

    /**
     * File-returning counterpart of getArticleImageByIdFlow, on the same article endpoint.
     */
    override suspend fun getArticleFileByIdFlow(
        articleId: Long,
        fileId: String,
        fileName: String
    ): Flow<File?> = flow {
        try {
            val file = resolveCachedFile(fileId) ?: run {
                val url = userUrlConfigRepo.getUrlConfig().baseUrl +
                        "files/api/Kbs/{article_id}/files/{file_id}"
                val task_str_url = url
                    .replace("{article_id}", articleId.toString())
                    .replace("{file_id}", fileId)
                filesRest.doFileCall(task_str_url).body()!!.byteStream().use { inputStream ->
                    saveFileManager.saveFile(
                        inputStream,
                        fileId,
                        fileName
                    )?.also { saved ->
                        dbManager.fileInfoDao().insert(
                            DbFileInfo(
                                fileId = fileId,
                                name = "${fileId}.${fileName.substringAfterLast('.')}",
                                path = saved.path
                            )
                        )
                    }
                }
            }
            emit(file)
        } catch (e: Exception) {
            AppLogger.log("FilesRepository", "getArticleFileByIdFlow exception ${e.localizedMessage.toString()}")
            throw e
        }
    }.flowOn(ioCoroutineDispatcher)

    /**
     * Returns the local path of a user's photo, cached under the user id as fileId, or null on any
     * failure.
     */
    override suspend fun getPhotoForUser(userId: Long): String? =
        withContext(ioCoroutineDispatcher) {
            try {
                // The cache key is the user id as text, e.g. 7 becomes "7". It shares the keyspace
                // with server file ids.
                resolveCachedFilePath(userId.toString())?.let { return@withContext it }

                val photo_for_user_url = userUrlConfigRepo.getUrlConfig().baseUrl +
                        "taskform/api/users/{userid}/fotoUser"
                val taskStrUrl = photo_for_user_url.replace("{userid}", userId.toString())

                val responseBody = filesRest.doFileCall(taskStrUrl)

                // The photo is always saved and named as JPEG, whatever the response contains.
                val fileExt = ".jpg"
                val fileId = userId.toString()
                val fileName = fileId.plus(fileExt)

                // Reads the whole body into memory first, then wraps the bytes in a stream for
                // saveFile.
                val byteString = responseBody.body()!!.source().readByteString()
                val byteStream = ByteArrayInputStream(byteString.toByteArray())

                // saveFile gets ".jpg" as its file name argument, while the row records fileId
                // plus ".jpg", e.g. "7.jpg".
                val file = saveFileManager.saveFile(
                    byteStream,
                    fileId,
                    fileExt
                )

                // --- Сохранение в cash ---
                if (file != null) {
                    val fileInfo = DbFileInfo(
                        fileId = fileId,
                        name = fileName,
                        path = file.path
                    )
                    dbManager.fileInfoDao().insert(fileInfo)
                    return@withContext file.path
                } else return@withContext null
            } catch (e: Exception) {
                AppLogger.log("FilesRepository", "getPhotoForUser exception ${e.localizedMessage.toString()}")
                return@withContext null
            }
        }

    /**
     * File-returning counterpart of getTaskAttachImageFlow: same base URL fallback, token and
     * taskId on the row. Failures are rethrown.
     */
    override suspend fun getTaskFileByID(
        taskId: Long,
        fileId: String,
        fileName: String,
        baseUrl: String?,
        auth: String
    ): Flow<File?> = flow {
        try {
            val file = resolveCachedFile(fileId) ?: run {
                val url = (baseUrl ?: userUrlConfigRepo.getUrlConfig().baseUrl) +
                        "files/api/tasks/{task_id}/files/{file_id}"
                val task_str_url = url
                    .replace("{task_id}", taskId.toString())
                    .replace("{file_id}", fileId)
                filesRest.doFileCall(task_str_url, auth = auth).body()!!.byteStream().use { inputStream ->
                    saveFileManager.saveFile(
                        inputStream,
                        fileId,
                        fileName
                    )?.also { saved ->
                        val fileInfo = DbFileInfo(
                            fileId = fileId,
                            name = "${fileId}.${fileName.substringAfterLast('.')}",
                            path = saved.path,
                            taskId = taskId
                        )
                        dbManager.fileInfoDao().insert(fileInfo)
                    }
                }
            }
            emit(file)
        } catch (e: Exception) {
            AppLogger.log("FilesRepository", "getTaskFileByID exception ${e.localizedMessage.toString()}")
            throw e
        }
    }.flowOn(ioCoroutineDispatcher)

    /**
     * Returns the path of an article image. The name is always fileId plus ".png", e.g. "abc"
     * gives "abc.png", and the same name goes into the row.
     */
    override suspend fun getArticleImageById(
        articleId: Long,
        fileId: String
    ): String? =
        withContext(ioCoroutineDispatcher) {
            try {
                resolveCachedFilePath(fileId)?.let { return@withContext it }

                val fileIdUrl = userUrlConfigRepo.getUrlConfig().baseUrl +
                        "files/api/Kbs/{article_id}/files/{file_id}"
                val task_str_url = fileIdUrl
                    .replace("{article_id}", articleId.toString())
                    .replace("{file_id}", fileId)

                filesRest.doFileCall(task_str_url).body()!!.byteStream().use { inputStream ->
                    val fileName = fileId.plus(".png")
                    val file = saveFileManager.saveFile(
                        inputStream,
                        fileId,
                        fileName
                    )
                    // --- Сохранение в cash ---
                    if (file != null) {
                        val fileInfo = DbFileInfo(
                            fileId = fileId,
                            name = fileName,
                            path = file.path
                        )
                        dbManager.fileInfoDao().insert(fileInfo)
                    }
                    // Returning inside use closes the stream before withContext completes. A null
                    // from saveFile returns null and records nothing.
                    return@withContext file?.path
                }
            } catch (e: Exception) {
                AppLogger.log(
                    "FilesRepository",
                    "getArticleImageById ${fileId} exception ${e.localizedMessage.toString()}"
                )
                return@withContext null
            }
        }

    /**
     * Empties the cache and reports whether both steps succeeded.
     */
    override suspend fun clearCacheFiles(): Boolean =
        withContext(ioCoroutineDispatcher) {
            try {
                // Rows are deleted before files. If clearFiles then throws, the rows are already
                // gone, lookups miss and files are fetched again, but the method returns false.
                dbManager.fileInfoDao().deleteAll()
                saveFileManager.clearFiles()
                return@withContext true
            } catch (e: Exception) {
                AppLogger.log("FilesRepository", "clearCacheFiles exception ${e.localizedMessage}")
                return@withContext false
            }
        }

    /**
     * Same flow as getAssetFile, on the client-activity endpoint, emitting the File.
     */
    override suspend fun getClientActivityFile(
        fileId: String,
        fileName: String
    ): Flow<File?> = flow {
        try {
            val file = resolveCachedFile(fileId) ?: run {
                val fileIdUrl = userUrlConfigRepo.getUrlConfig().baseUrl +
                        "files/api/ClientActivity/files/{file_id}"
                val task_str_url = fileIdUrl.replace("{file_id}", fileId)
                filesRest.doFileCall(task_str_url).body()!!.byteStream().use { inputStream ->
                    saveFileManager.saveFile(
                        inputStream,
                        fileId,
                        fileName
                    )?.also { saved ->
                        dbManager.fileInfoDao().insert(
                            DbFileInfo(
                                fileId = fileId,
                                name = "${fileId}.${fileName.substringAfterLast('.')}",
                                path = saved.path
                            )
                        )
                    }
                }
            }
            emit(file)
        } catch (e: Exception) {
            AppLogger.log("FilesRepository", "getClientActivityFile exception ${e.localizedMessage.toString()}")
            throw e
        }
    }.flowOn(ioCoroutineDispatcher)

    /**
     * Like getArticleImageById, but on the task image endpoint, which has no task id in its path.
     * The name is fileId plus ".png".
     */
    override suspend fun getImageFileById(fileId: String): String? =
        withContext(ioCoroutineDispatcher) {
            try {
                resolveCachedFilePath(fileId)?.let { return@withContext it }

                val fileIdUrl = userUrlConfigRepo.getUrlConfig().baseUrl +
                        "files/api/tasks/task/files/{img_id}"
                // The id fills {img_id}, e.g. "abc" gives "…files/api/tasks/task/files/abc".
                val task_str_url = fileIdUrl.replace("{img_id}", fileId)

                filesRest.doFileCall(task_str_url).body()!!.byteStream().use { inputStream ->
                    val fileName = fileId.plus(".png")
                    val file = saveFileManager.saveFile(
                        inputStream,
                        fileId,
                        fileName
                    )
                    // --- Сохранение в cash ---
                    if (file != null) {
                        val fileInfo = DbFileInfo(
                            fileId = fileId,
                            name = fileName,
                            path = file.path
                        )
                        dbManager.fileInfoDao().insert(fileInfo)
                    }
                    return@withContext file?.path
                }
            } catch (e: Exception) {
                AppLogger.log("FilesRepository", "getImageFileById ${fileId} exception ${e.localizedMessage.toString()}")
                return@withContext null
            }
        }

    /**
     * Unlike loadArticleThumbnail, this returns the path and does not switch dispatcher, so it
     * runs on the caller's context.
     */
    suspend fun getArticleThumbnailImageById(articleId: Long, fileId: String, fileName: String): String? {
        return ArticleThumbnailLoader(fileId, this, articleId, fileName).runIn()
    }

    /**
     * Returns the thumbnail path on the caller's context. A null baseUrl falls back to the
     * configured one inside the loader.
     */
    suspend fun getThumbnailImage(taskId: Long, fileId: String, baseUrl: String?, taskAccessToken: String, fileName: String): String? {
        return TaskThumbnailLoader(fileId, this, baseUrl, taskId, taskAccessToken, fileName).runIn()
    }

    // Returns the cached thumbnail path, otherwise downloads the thumbnail, saves it and records it in the database
    private class ArticleThumbnailLoader(
        private val fileId: String,
        private val repo: FilesRepositoryImpl,
        private val articleId: Long,
        private val fileName: String
    ) {

        /**
         * Returns the thumbnail's path, or null on a miss that could not be saved or on any
         * failure.
         */
        suspend fun runIn(): String? {
            return try {
                // Thumbnails use the id plus "-thumb", e.g. "abc-thumb", so they never share a
                // cache key with the full file "abc".
                val existingPath = repo.resolvePathAccess("$fileId-thumb")
                if (existingPath != null) existingPath
                else {
                    // Builds "…files/api/Kbs/{article_id}/files/{file_id}/thumbnail" from the
                    // configured base URL, with no token.
                    val response = repo.filesRest.doFileCall (
                        url = "${repo.userUrlConfigRepo.userUrlConfig.baseUrl}files/api/Kbs/{article_id}/files/{file_id}/thumbnail".replace("{article_id}", articleId.toString()).replace("{file_id}", fileId),
                    )
                    // A missing body throws here and is caught below, giving null.
                    val inputStream = response.body()!!.byteStream()
                    inputStream.use {
                        // When saveFile returns null, return@use ends the block with null, so
                        // nothing is recorded and runIn returns null.
                        val path = repo.saveFileManager.saveFile(inputStream, "$fileId-thumb", fileName)?.path ?: return@use null
                        // The row goes through getDbKbFileInfo. Its name is the thumb id plus the
                        // text after the first dot of fileName, e.g. "photo.png" gives
                        // "abc-thumb.png".
                        repo.dbManager.getDbKbFileInfo().insert(DbKbFileInfo("$fileId-thumb", "$fileId-thumb.${fileName.substringAfter('.')}", path))
                        path
                    }
                }
            } catch (e: Exception) {
                // Logged at debug level; the caller sees only null.
                AppLogger.debug("FilesRepository", "getArticleThumbnailImageById $articleId - $fileId exception ${e.localizedMessage}")
                null
            }
        }

    }

    // Same as ArticleThumbnailLoader for task files; a null base URL falls back to the user's configured one
    private class TaskThumbnailLoader(
        private val fileId: String,
        private val repo: FilesRepositoryImpl,
        private val baseUrl: String?,
        private val taskId: Long,
        private val accessToken: String,
        private val fileName: String
    ) {

        /**
         * Same steps as ArticleThumbnailLoader.runIn, against the task thumbnail endpoint.
         */
        suspend fun runIn(): String? {
            return try {
                val existingPath = repo.resolvePathAccess("$fileId-thumb")
                if (existingPath != null) existingPath
                else {
                    // A null baseUrl falls back to the configured base URL. The task's access
                    // token is passed through the accessToken parameter of the private doFileCall
                    // helper.
                    val response = repo.filesRest.doFileCall (
                        url = "${baseUrl ?: repo.userUrlConfigRepo.userUrlConfig.baseUrl}files/api/tasks/{task_id}/files/{file_id}/thumbnail".replace("{task_id}", taskId.toString()).replace("{file_id}", fileId),
                        accessToken = accessToken
                    )
                    val inputStream = response.body()!!.byteStream()
                    inputStream.use {
                        val path = repo.saveFileManager.saveFile(inputStream, "$fileId-thumb", fileName)?.path ?: return@use null
                        // Unlike the article loader, the row also carries the taskId.
                        repo.dbManager.getDbKbFileInfo().insert(DbKbFileInfo("$fileId-thumb", "$fileId-thumb.${fileName.substringAfter('.')}", path, taskId))
                        path
                    }
                }
            } catch (e: Exception) {
                // Any failure, including a missing body or a failed insert, is logged at debug
                // level and returns null.
                AppLogger.debug("FilesRepository", "getThumbnailImage $taskId - $fileId exception ${e.localizedMessage}")
                null
            }
        }

    }

    /** The cached path of a file, under the name the thumbnail loaders use. */
    private suspend fun resolvePathAccess(fileId: String): String? = resolveCachedFilePath(fileId)

    companion object {

    }
}

/**
 * A file download as the repository writes it: the URL, and the access token (a task's own token
 * for files of another base URL) passed on as the file service's apikey.
 */
private suspend fun FileCallService.doFileCall(url: String, auth: String? = null, accessToken: String? = null): retrofit2.Response<okhttp3.ResponseBody> =
    doFileCall(url, auth ?: accessToken)

/** The cache row of a downloaded file, as the repository names its parts. */
private fun DbFileInfo(fileId: String, name: String, path: String, taskId: Long? = null): DbFileInfo =
    if (taskId != null) DbFileInfo(fileId, name, path, taskId) else DbFileInfo(fileId, name, path)
