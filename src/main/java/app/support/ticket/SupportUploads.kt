package app.support.ticket

import app.upload.BaseFileUploader
import app.informer.LoaderActionState
import app.informer.LoaderState
import appmodel.UploadFile

/** Uploads the files of an answer (BaseFileUploader.uploadBaseFiles). */
internal suspend fun BaseFileUploader.uploadBaseFiles(files: List<UploadFile>, folder: UploadFile?, compress: Boolean) =
    uploadBaseFiles(files, folder, 0L, compress, null)

/** A loader state with a message, as this screen builds it (text first, a 2000 ms show delay). */
internal fun LoaderState(stringName: String, loaderActionState: LoaderActionState): LoaderState =
    LoaderState(stringName, loaderActionState, 2000L)
