/*
 * Shows a file to the user: decodable images open in an in-app popup, and other files go to an
 * external viewer through a content URI. The popup's download action, or the save offer made when
 * no viewer opens the file, registers a listener on the host activity under the storage permission
 * key. When that listener fires, the file or bitmap goes to the activity's storage helpers and a
 * toast reports the result. Two suspend helpers turn a yes/no dialog into a Boolean result.
 */
package app.files

import app.resources.StringIds
import app.informer.FragmentResultRegistrar
import app.informer.ImageFileStorage
import app.ui.DialogHelper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

fun Fragment.openOrSaveFileIntent(fileName: String, file: File) {
    val extension = file.extension
    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    // The mime type is null for an unknown extension, and `== true` then skips the image branch;
    // "photo.png" maps to "image/png" and enters it.
    if (mimeType?.startsWith("image/") == true) {
        // decodeFile returns null for data it cannot decode, so such a file falls through to the
        // external viewer instead.
        val myBitmap: Bitmap? = BitmapFactory.decodeFile(file.path)
        if (myBitmap != null) {
            showImageInPopUp(fileName, myBitmap, file)
            return
        }
    }

    val fileUri = FileProvider.getUriForFile(
        /* context = */ requireContext(),
        /* authority = */ "ru.valridex.intradesk.fileprovider",
        /* file = */ file
    )
    // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI without broader
    // storage access.
    val openFileIntent = Intent(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        setDataAndType(fileUri, mimeType)
    }
    // startActivity throws when no installed app handles the intent, for example
    // ActivityNotFoundException; the catch turns that into an offer to save the file.
    try {
        startActivity(openFileIntent)
    } catch (ex: Exception) {
        DialogHelper.showConfirmDialog(
            context = requireContext(),
            message = this.getString(StringIds.cannotOpenFileMessage),
            onYes = {
                requestStoragePermissionForOpen(this, file, fileName)
            },
            onNo = {}
        )
    }
}

/**
 * If the activity does not implement FragmentResultRegistrar, the safe cast gives null and nothing
 * is registered.
 */
private fun requestStoragePermissionForOpen(fragment: Fragment, file: File, fileName: String) {
    (fragment.activity as? FragmentResultRegistrar)
        ?.setFragmentResultListener("android.permission.WRITE_EXTERNAL_STORAGE") {
            // The listener's argument is passed on as isPermissionGranted.
            showSaveFileToast(fragment, file, fileName, it)
        }
}

private fun showSaveFileToast(
    fragment: Fragment,
    file: File,
    fileName: String,
    isPermissionGranted: Boolean
) {
    // A host that is not an ImageFileStorage yields null, which `== true` treats as a failed save.
    val imageFileStorage = fragment.activity as? ImageFileStorage
    if (imageFileStorage?.moveFile(file, fileName) == true) {
        DialogHelper.showToast(
            fragment.requireContext(),
            fragment.getString(StringIds.fileSavedMessage)
        )
    } else {
        DialogHelper.showToast(
            fragment.requireContext(),
            fragment.getString(StringIds.fileNotSavedMessage)
        )
    }
}

/**
 * The file defaults to null, so a bitmap with no backing file is later saved through saveBitmap
 * rather than by file.
 */
fun Fragment.showImageInPopUp(
    title: String?,
    bitmap: Bitmap,
    file: File? = null
) {
    DialogHelper.showImageBitmap(
        context = this.requireActivity(),
        title = title,
        bitmap = bitmap,
        onDownload = {
            requestStoragePermissionForBitmap(this, file, title, bitmap)
        }
    )
}

private fun requestStoragePermissionForBitmap(
    fragment: Fragment,
    file: File?,
    title: String?,
    bitmap: Bitmap
) {
    (fragment.activity as? FragmentResultRegistrar)
        ?.setFragmentResultListener("android.permission.WRITE_EXTERNAL_STORAGE") {
            showBitmapSaveToast(file, fragment, title, bitmap, it)
        }
}

/**
 * The save path depends on whether a file was given: a non-null file goes to the storage's
 * deleteFile, and a null file has the bitmap written with saveBitmap under the title.
 */
private fun showBitmapSaveToast(
    file: File?,
    fragment: Fragment,
    title: String?,
    bitmap: Bitmap,
    isPermissionGranted: Boolean
) {
    if (file != null) {
        if ((fragment.activity as? ImageFileStorage)?.deleteFile(file) == true) {
            DialogHelper.showToast(
                fragment.requireContext(),
                fragment.getString(StringIds.imageSavedMessage)
            )
        } else {
            DialogHelper.showToast(
                fragment.requireContext(),
                fragment.getString(StringIds.imageNotSavedMessage)
            )
        }
    } else {
        if ((fragment.activity as? ImageFileStorage)?.saveBitmap(title, bitmap) == true) {
            DialogHelper.showToast(
                fragment.requireContext(),
                fragment.getString(StringIds.imageSavedMessage)
            )
        } else {
            DialogHelper.showToast(
                fragment.requireContext(),
                fragment.getString(StringIds.imageNotSavedMessage)
            )
        }
    }
}

/**
 * Unlike showImageInPopUp, the dialog gets a path instead of a decoded bitmap.
 */
fun Fragment.showImageWithGlidePopUp(
    title: String?,
    filePath: String
) {
    DialogHelper.showImageFile(
        context = this.requireActivity(),
        title = title,
        filePath = filePath,
        onDownload = {
            requestStoragePermissionForGlide(this, filePath)
        }
    )
}

private fun requestStoragePermissionForGlide(
    fragment: Fragment,
    filePath: String
) {
    (fragment.activity as? FragmentResultRegistrar)
        ?.setFragmentResultListener("android.permission.WRITE_EXTERNAL_STORAGE") {
            showGlideSaveToast(fragment, filePath, it)
        }
}

private fun showGlideSaveToast(
    fragment: Fragment,
    filePath: String,
    isPermissionGranted: Boolean
) {
    // The toast reports success only when the storage's deleteFile returns true for a File built
    // from filePath.
    if ((fragment.activity as? ImageFileStorage)?.deleteFile(File("", filePath)) == true) {
        DialogHelper.showToast(
            fragment.requireContext(),
            fragment.getString(StringIds.imageSavedMessage)
        )
    } else {
        DialogHelper.showToast(
            fragment.requireContext(),
            fragment.getString(StringIds.imageNotSavedMessage)
        )
    }
}

/**
 * Returns true only if the user taps the positive button; the negative button gives false.
 */
suspend fun Fragment.awaitOpenFilePermission(): Boolean {
    var isAcceptResult = false
    // coroutineScope waits for the launched child; cancelling that child ends the scope normally
    // without rethrowing, so the function returns afterwards.
    coroutineScope {
        launch {
            DialogHelper.showConfirmDialog(
                context = requireContext(),
                message = this@awaitOpenFilePermission.getString(StringIds.openFileQuestion),
                onYes = {
                    isAcceptResult = true
                    cancel(isAcceptResult.toString())
                },
                onNo = {
                    isAcceptResult = false
                    cancel(isAcceptResult.toString())
                },
                positiveMessage = StringIds.positiveAnswer,
                negativeMessage = StringIds.negativeAnswer
            )
            // Suspends until one of the dialog buttons cancels this coroutine
            awaitCancellation()
        }
    }
    return isAcceptResult
}

/**
 * Works like awaitOpenFilePermission, but with the caller's message and the dialog's default
 * button labels.
 */
suspend fun Fragment.awaitSaveImagePermission(message: String): Boolean {
    var isAcceptResult = false
    coroutineScope {
        launch {
            DialogHelper.showConfirmDialog(
                context = requireContext(),
                message = message,
                onYes = {
                    isAcceptResult = true
                    cancel(isAcceptResult.toString())
                },
                onNo = {
                    isAcceptResult = false
                    cancel(isAcceptResult.toString())
                },
            )
            // Suspends until one of the dialog buttons cancels this coroutine
            awaitCancellation()
        }
    }
    return isAcceptResult
}
