package support.tickets

import files.FilesRepository

/** The local copy of an image named in a request's text (by file id), for the message's img src. */
internal suspend fun FilesRepository.getLocalUri(fileId: String): String? = getImageFileById(fileId)
