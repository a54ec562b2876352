/*
 * Turns local upload items into server file fields, uploading only items marked new that have no
 * field yet and reusing the existing field for the others. Each of the four methods gathers one
 * repository upload flow per new item and merges them with combine. The merged result is emitted
 * once every upload has produced a value, and again whenever any upload emits. When nothing needs
 * uploading, the known fields are emitted once through flowOf. Every result flow runs its upstream
 * work on the injected dispatcher through flowOn.
 */
package app.evmevel

import app.upload.BaseFileUploader
import app.upload.UploadFilesRepo
import appmodel.UploadFile
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import ru.valridex.intradesk.common.data.model.FileField

class FileUploadProcessor(private val uploadFilesRepo: UploadFilesRepo,
                          private val defaultCoroutineDispatcher: CoroutineDispatcher):
    BaseFileUploader {

    /**
     * Returns, per uuid, its known fields followed by the fields its new files upload. For
     * example, uuid A with known field f1 and one new file maps to [f1] before combining and to
     * [f1, u] after the first combined emission.
     */
    override suspend fun uploadFormFields(combinedItems: Map<String, List<UploadFile>>): Flow<Map<String, List<FileField>>> {
        val resultMap = mutableMapOf<String, MutableList<FileField>>()
        val flows = mutableListOf<Flow<FileField>>()
        val flowUuids = mutableListOf<String>()
        combinedItems.forEach { (uuid, uploadFiles) ->
            val getyList = mutableListOf<FileField>()
            uploadFiles.forEach { uploadFile ->
                if (uploadFile.isNew && uploadFile.fileField == null) {
                    // New files are matched back to their uuid by their position among the
                    // uploads, so files that share a name keep their own uuid.
                    flowUuids.add(uuid)
                    // A new item without a field must carry a file, or the !! throws here.
                    flows.add(uploadFilesRepo.uploadKeyedFile(uuid, uploadFile.file!!))
                } else {
                    // Any item that is not new, or already has a field, must have a non-null
                    // fileField, or this throws.
                    getyList.add(uploadFile.fileField!!)
                }
            }
            // Every input uuid gets an entry, so a uuid whose files are all new starts with an
            // empty list.
            resultMap[uuid] = getyList
        }
        val resultFlow : Flow<Map<String,List<FileField>>> = if (flows.isEmpty()) flowOf(resultMap)
        else combine(*(flows.toTypedArray())) { it1 ->
            it1.forEachIndexed { index, rcard->
                val uuid = flowUuids[index]
                resultMap[uuid].also {
                    if (it.isNullOrEmpty()) resultMap[uuid.toString()] = mutableListOf()
                }
                resultMap[uuid]?.add(rcard)
            }
            resultMap
        }
        return resultFlow.flowOn(defaultCoroutineDispatcher)
    }

    /**
     * Maps each uuid to one field; new files go through the chunked upload with a timeout.
     */
    override suspend fun uploadChunked(
        chunkSize: Long,
        combinedItems: Map<String, UploadFile>
    ): Flow<Map<String, FileField>> {
        val resultMap = mutableMapOf<String, FileField>()
        val names = mutableMapOf<String, String>()
        val flows = mutableListOf<Flow<FileField>>()
        combinedItems.forEach { (uuid, uploadFile) ->
            if (uploadFile.isNew && uploadFile.fileField == null) {
                // Uploaded results are keyed back to their uuid by file name, so the field the
                // repo returns must carry the same name as the local file.
                names[uploadFile.name] = uuid
                flows.add(uploadFilesRepo.uploadKeyedFileWithTimeout(chunkSize, uuid, uploadFile.file!!))
            } else {
                resultMap[uuid] = uploadFile.fileField!!
            }
        }
        val resultFlow : Flow<Map<String,FileField>> = if (flows.isEmpty()) flowOf(resultMap)
        else combine(*(flows.toTypedArray())) { it1 ->
            resultMap.putAll(it1.toList().associate {
                (names[it.name] ?: "") to it
            })
            resultMap
        }
        return resultFlow.flowOn(defaultCoroutineDispatcher)

    }

    /**
     * Builds one flow per main file, then one for the roles file, and emits the combined fields as
     * a list in that order.
     */
    override suspend fun uploadBaseFiles(
        mainFiles: List<UploadFile>?,
        rolesFile: UploadFile?,
        chunkSize: Long,
        withoutZip: Boolean,
        metas: String?
    ): Flow<List<FileField>> {
        val resultMap = mutableListOf<FileField>()
        val flows = mutableListOf<Flow<FileField>>()

        mainFiles?.forEach { uploadFile ->
            if (uploadFile.isNew && uploadFile.fileField == null) {
                // withoutZip selects uploadLabeledFile, the only path that sends metas; otherwise
                // uploadBaseFile uploads with the same chunk size.
                val flow =
                    if (withoutZip) uploadFilesRepo.uploadLabeledFile(chunkSize,uploadFile.file!!, metas)
                    else uploadFilesRepo.uploadBaseFile(chunkSize,uploadFile.file!!)

                flows.add(flow)
            } else {
                // An item that is neither new nor has a field adds no flow, so it is left out of
                // the result.
                uploadFile.fileField?.let { flows.add(flowOf(it)) }
            }
        }


        // A new roles file is uploaded with uploadBaseFile and a known one keeps its field, whatever
        // withoutZip.
        rolesFile?.let { rFile ->
            if (rFile.isNew && rFile.fileField == null) flows.add(uploadFilesRepo.uploadBaseFile(chunkSize, rFile.file!!))
            else rFile.fileField?.let { flows.add(flowOf(it)) }
        }

        val resultFlow : Flow<List<FileField>> = if (flows.isEmpty()) flowOf(resultMap)
        else  combine(*(flows.toTypedArray())) {
            resultMap.addAll(it)
            resultMap
        }
        return resultFlow.flowOn(defaultCoroutineDispatcher)
    }


    /**
     * Works like uploadChunked, but uploads each new file through uploadKeyedFile, with no chunk
     * size or timeout.
     */
    override suspend fun uploadExtraFiles(combinedItems: Map<String, UploadFile>): Flow<Map<String, FileField>> {
        val resultMap = mutableMapOf<String, FileField>()
        val names = mutableMapOf<String, String>()
        val flows = mutableListOf<Flow<FileField>>()

        combinedItems.forEach { (uuid, uploadFile) ->
            if (uploadFile.isNew && uploadFile.fileField == null) {
                // As in uploadChunked, the returned field's name is how its uuid is found again
                // when results are combined.
                names[uploadFile.name] = uuid
                flows.add(uploadFilesRepo.uploadKeyedFile(uuid, uploadFile.file!!))
            } else {
                resultMap[uuid] = uploadFile.fileField!!
            }
        }
        val resultFlow : Flow<Map<String,FileField>> = if (flows.isEmpty()) flowOf(resultMap)
        else combine(*(flows.toTypedArray())) { it1 ->
            resultMap.putAll(it1.toList().associate {
                (names[it.name] ?: "") to it
            })
            resultMap
        }
        return resultFlow.flowOn(defaultCoroutineDispatcher)
    }


}
