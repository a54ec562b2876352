package toaster

import android.app.AlertDialog
import androidx.fragment.app.Fragment
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Asks [message] with "Да" / "Нет" buttons and returns true for "Да"; closing the dialog counts as "Нет". */
suspend fun Fragment.showToasterYesNo(message: String): Boolean = suspendCancellableCoroutine { cont ->
    val dialog = AlertDialog.Builder(requireContext())
        .setMessage(message)
        .setPositiveButton("Да") { _, _ -> if (cont.isActive) cont.resume(true) }
        .setNegativeButton("Нет") { _, _ -> if (cont.isActive) cont.resume(false) }
        .setOnCancelListener { if (cont.isActive) cont.resume(false) }
        .show()
    cont.invokeOnCancellation { dialog.dismiss() }
}
