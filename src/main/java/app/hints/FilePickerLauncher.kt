package app.hints

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import appmodel.PickerType

/**
 * Opens the system pickers (one file, several files, images) and the camera through the
 * activity's result registry. Each launch keeps its callback until the picker answers: a Uri (or
 * null) for one file, a list of Uris for several, and a Boolean for a photo saved to the given Uri.
 */
class FilePickerLauncher(registry: ActivityResultRegistry, owner: LifecycleOwner) {

    private var onFile: ((Any?) -> Unit)? = null
    private var onFiles: ((Any?) -> Unit)? = null
    private var onPhoto: ((Any?) -> Unit)? = null

    private val single: ActivityResultLauncher<String> =
        registry.register("file_picker_single", owner, ActivityResultContracts.GetContent()) { uri: Uri? ->
            onFile?.also { onFile = null }?.invoke(uri)
        }

    private val multiple: ActivityResultLauncher<String> =
        registry.register("file_picker_multiple", owner, ActivityResultContracts.GetMultipleContents()) { uris: List<Uri> ->
            onFiles?.also { onFiles = null }?.invoke(uris)
        }

    private val photo: ActivityResultLauncher<Uri> =
        registry.register("file_picker_photo", owner, ActivityResultContracts.TakePicture()) { saved: Boolean ->
            onPhoto?.also { onPhoto = null }?.invoke(saved)
        }

    fun launchFilePicker(mimeTypes: PickerType, onCallback: (Any?) -> Unit) {
        onFile = onCallback
        single.launch(mimeTypes.value)
    }

    fun launchMultipleFilePicker(mimeTypes: PickerType, onCallback: (Any?) -> Unit) {
        onFiles = onCallback
        multiple.launch(mimeTypes.value)
    }

    fun launchImagePicker(mimeTypes: PickerType, onCallback: (Any?) -> Unit) =
        launchMultipleFilePicker(mimeTypes, onCallback)

    fun launchPhotoCapture(target: Uri, onCallback: (Any?) -> Unit) {
        onPhoto = onCallback
        photo.launch(target)
    }
}
