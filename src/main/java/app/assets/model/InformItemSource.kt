package app.assets.model

import model.AssetField
import ru.valridex.intradesk.common.data.model.FileField

/** What one field of the asset card shows: text, or a list of files to open. */
sealed class InformItemSource {
    data class Text(val text: String) : InformItemSource()

    data class Files(val files: List<FileField>) : InformItemSource()
}

fun AssetField.toInformItemSource(): InformItemSource = when (this) {
    is AssetField.TextField -> InformItemSource.Text(value)
    is AssetField.FilesField -> InformItemSource.Files(files)
}
