package app.upload

import kotlinx.coroutines.flow.Flow
import ru.valridex.intradesk.common.data.model.FileField
import java.io.File

/**
 * Uploads one file to the tenant's file service and emits the stored file's field; FileUploadProcessor
 * runs it for form fields (by key), attachments (with chunk size) and labeled files. The task
 * repository stands behind it.
 */
interface UploadFilesRepo {
    fun uploadKeyedFile(key: String, file: File): Flow<FileField>
    fun uploadKeyedFileWithTimeout(chunkSize: Long, key: String, file: File): Flow<FileField>
    fun uploadBaseFile(chunkSize: Long, file: File): Flow<FileField>
    fun uploadLabeledFile(chunkSize: Long, file: File, metas: String?): Flow<FileField>
}
