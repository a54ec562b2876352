@file:JvmName("SaveChangesDialogKt")

package app.files

import androidx.fragment.app.Fragment
import app.ui.DialogHelper
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Asks whether to leave a screen whose changes are not saved; returns true when the user agrees
 * to leave (the positive button).
 */
suspend fun Fragment.awaitSaveChangesDialog(message: String): Boolean {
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
