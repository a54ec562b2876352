package model

import ru.valridex.intradesk.common.data.model.FileField

/** The value of one asset field: plain text, or the files of a "FilesList" field. */
sealed class AssetField {
    data class TextField(val value: String) : AssetField()

    data class FilesField(val files: List<FileField>) : AssetField()
}
