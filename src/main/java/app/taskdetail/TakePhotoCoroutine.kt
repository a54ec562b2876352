/*
 * Sets up a camera capture. It creates an empty JPEG in the external cache, wraps it in a
 * FileProvider URI, requests camera permission, and once permission is granted asks the activity
 * to take a photo into that URI. The captured file becomes an attachment and the shared flag
 * resets to false. If the file cannot be created, the flag resets at once; if permission is
 * denied, the flag is left as it is.
 */
package app.taskdetail

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import app.informer.PermissionRequester
import ui.base.BaseActivity
import java.io.File

internal class TakePhotoCoroutine(
  private val fragment: TaskDetailFragment,
  private val state: MutableState<Boolean>,
) {
  internal fun run() {
    // The millisecond timestamp gives each capture its own file name.
    val name = System.currentTimeMillis().toString() + ".jpg"
    var photoFile: File? = null
    try {
      val cacheDir = fragment.getContext()?.getExternalCacheDir()
      val file = File(cacheDir, name)
      file.createNewFile()
      photoFile = file
    } catch (e: Exception) {
      state.setValue(java.lang.Boolean.valueOf(false))
    }
    // photoFile is still null only when file creation threw, so the permission request happens
    // only when a file was created.
    if (photoFile != null) {
      val context = fragment.requireContext()
      val provider = "ru.valridex.intradesk.fileprovider"
      val uri = FileProvider.getUriForFile(
          context,
          provider,
          photoFile
      )
      (fragment.requireActivity() as? PermissionRequester)?.requestPermission(
          "android.permission.CAMERA"
      ) { granted ->
        onCameraPermissionResult(
            fragment,
            uri,
            state,
            granted
        )
      }
    }
  }

  private fun onCameraPermissionResult(
    fragment: TaskDetailFragment,
    uri: Uri,
    state: MutableState<Boolean>,
    granted: Boolean,
  ) {
    if (granted) {
      (fragment.requireActivity() as? BaseActivity)?.takePhoto(
          uri
      ) { file ->
        onPhotoCaptured(fragment, state, file)
      }
    }
  }

  private fun onPhotoCaptured(
    fragment: TaskDetailFragment,
    state: MutableState<Boolean>,
    file: File,
  ) {
    (fragment.getPresenter() as TaskDetailViewModel).addAttachment(file)
    // Once the file exists, state resets only after a photo is actually captured.
    state.setValue(java.lang.Boolean.valueOf(false))
  }
}
