package app.ui.dialog

import app.upload.BaseFileUploader
import appmodel.UploadFile

/** Uploads the request's files, labelled with its request id (BaseFileUploader.uploadBaseFiles). */
internal suspend fun BaseFileUploader.uploadBaseFiles(files: List<UploadFile>, parentId: UploadFile?, createThumbnail: Boolean, requestId: String?) =
    uploadBaseFiles(files, parentId, 0L, createThumbnail, requestId)
