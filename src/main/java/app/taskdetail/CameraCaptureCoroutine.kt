/*
 * Creates an empty JPEG in the external cache and wraps it in a content URI under a fixed
 * FileProvider authority. Once the camera permission is granted, it takes a photo into that URI
 * and stores the result on the action's field.
 */
package app.taskdetail

import android.util.Log
import androidx.core.content.FileProvider
import app.informer.FragmentResultRegistrar
import java.io.File
import ui.base.BaseActivity

internal suspend fun TaskDetailFragment.cameraCapture(action: MediaAction.ShowCamera) {
    // The name is the current time in milliseconds, such as 12345.jpg.
    val fileName = "${System.currentTimeMillis()}.jpg"
    // Any exception while creating the file is logged and yields null, which skips every later
    // step.
    val file = try {
        val path = context?.externalCacheDir
        File(path, fileName).apply { createNewFile() }
    } catch (e: Exception) {
        Log.e("TaskDetailFragment", "Could not create camera capture file", e)
        null
    }
    // Nothing is registered unless the activity is a FragmentResultRegistrar. The listener is
    // keyed by the CAMERA permission string, and a denial does nothing.
    file?.also { f ->
        val uri = FileProvider.getUriForFile(
            requireContext(),
            "ru.valridex.intradesk.fileprovider",
            f
        )
        (requireActivity() as? FragmentResultRegistrar)
            ?.setFragmentResultListener(android.Manifest.permission.CAMERA)
            { permissionGranted ->
                if (permissionGranted) {
                    (requireActivity() as? BaseActivity)?.takePhoto(uri) {
                        // When single is set, the photo goes to addAttachment; otherwise it goes
                        // to addUploadFile, both for fieldAlias.
                        if (action.single) {
                            viewModel.addAttachment(action.fieldAlias, it)
                        } else {
                            viewModel.addUploadFile(action.fieldAlias, it)
                        }
                        viewModel.setRefreshing(true)
                        viewModel.closeScreen()
                    }
                }
            }
    }
}
