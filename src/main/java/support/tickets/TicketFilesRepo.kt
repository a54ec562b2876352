/*
 * Sends a local file as one multipart part named file to the support system and turns the reply
 * into FileField records, one flow emission per record. The four UploadFilesRepo entry points all
 * end in the same private upload, so they build identical requests.
 */
package support.tickets

import app.remote.SupportRestApi
import app.repository.TicketRepositoryApi
import app.upload.UploadFilesRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import ru.valridex.intradesk.common.data.model.FileField
import java.io.File

/**
 * The support screens' uploads: each file goes to the support system's description file URL
 * (TicketRepositoryApi.getDescriptionFileUrl), whatever the uploader asks for.
 */
class TicketFilesRepo(private val supportRest: SupportRestApi, private val supportRepo: TicketRepositoryApi) : UploadFilesRepo {

    /**
     * The flow is cold, so the request goes out only when it is collected, and again on each
     * collection. A non-2xx status throws with its code, and a null body emits nothing.
     */
    private fun upload(file: File): Flow<FileField> = flow {
        // When the file name's extension is not recognised the type is null, and the part is sent
        // without a Content-Type.
        val type = java.net.URLConnection.guessContentTypeFromName(file.name)?.toMediaTypeOrNull()
        val response = supportRest.uploadFile(supportRepo.getDescriptionFileUrl(), MultipartBody.Part.createFormData("file", file.name, file.asRequestBody(type)))
        if (!response.isSuccessful) throw Exception("HTTP ${response.code()}")
        response.body().orEmpty().forEach { emit(it) }
    }

    override fun uploadKeyedFile(key: String, file: File) = upload(file)

    override fun uploadKeyedFileWithTimeout(chunkSize: Long, key: String, file: File) = upload(file)

    override fun uploadBaseFile(chunkSize: Long, file: File) = upload(file)

    override fun uploadLabeledFile(chunkSize: Long, file: File, metas: String?) = upload(file)
}
