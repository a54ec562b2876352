package base

import android.net.Uri
import java.io.File
import pickers.FileType

/**
 * An activity that takes a photo or picks files for a screen and hands the results back as files
 * (a null entry is a pick that could not be read).
 */
interface MediaPicker {
    fun capturePhoto(uri: Uri, onResult: (File) -> Unit)

    fun selectFiles(onResult: (List<File?>) -> Unit)

    fun pickImages(type: FileType, onResult: (List<File?>) -> Unit)

    fun pickFiles(type: FileType, onResult: (List<File?>) -> Unit)
}
