package files

import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * The files of the tenant (task, article, asset and client-activity attachments, thumbnails, user
 * photos) as the screens read them: downloaded once through the file service and served from the
 * local cache afterwards. app.files2.FilesRepositoryImpl stands behind it.
 */
interface FilesRepository {
    suspend fun getCacheDirectorySize(): String?

    suspend fun getTaskAttachImage(taskId: Long, fileId: String, fileName: String): File?

    suspend fun loadTaskThumbnail(taskId: Long, fileId: String, fileName: String, baseUrl: String, auth: String): ByteArray?

    suspend fun getTaskAttachImageFlow(taskId: Long, fileId: String, fileName: String, baseUrl: String?, auth: String): Flow<String?>

    suspend fun loadArticleThumbnail(articleId: Long, fileId: String, fileName: String): ByteArray?

    suspend fun getArticleImageByIdFlow(articleId: Long, fileId: String, fileName: String): Flow<String?>

    suspend fun getClientActivityImage(fileId: String, fileName: String): Flow<String?>

    suspend fun getAssetFile(fileId: String, fileName: String): Flow<File?>

    suspend fun getArticleFileByIdFlow(articleId: Long, fileId: String, fileName: String): Flow<File?>

    /** The path of the user's photo (avatar), or null when there is none. */
    suspend fun getPhotoForUser(userId: Long): String?

    suspend fun getTaskFileByID(taskId: Long, fileId: String, fileName: String, baseUrl: String?, auth: String): Flow<File?>

    suspend fun getArticleImageById(articleId: Long, fileId: String): String?

    suspend fun clearCacheFiles(): Boolean

    suspend fun getClientActivityFile(fileId: String, fileName: String): Flow<File?>

    suspend fun getImageFileById(fileId: String): String?

    /** An asset's file, under the name the asset card uses. */
    suspend fun loadFile(field: String, fileName: String): Flow<File?> = getAssetFile(field, fileName)

    /** A member's avatar path, under the names the member pickers and profiles use. */
    suspend fun getFilePath(userId: Long): String? = getPhotoForUser(userId)

    suspend fun loadAvatarPath(userId: Long): String? = getPhotoForUser(userId)

    suspend fun getAvatarPath(userId: Long): String? = getPhotoForUser(userId)

    /** The settings screen's names: the avatar of the profile, the cache size text, clearing the cache. */
    suspend fun getBitmapPath(userId: Long): String? = getPhotoForUser(userId)

    suspend fun getFileName(): String? = getCacheDirectorySize()

    suspend fun refresh(): Boolean = clearCacheFiles()
}
