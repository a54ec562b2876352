package app.files

import android.app.AlertDialog
import androidx.fragment.app.Fragment
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.valridex.intradesk.R
import kotlin.coroutines.resume

/**
 * Asks how a new search condition joins those already chosen: true for AND, false for OR (also
 * when the dialog is cancelled).
 */
suspend fun Fragment.showToasterLogicSelect(): Boolean = suspendCancellableCoroutine { cont ->
    val dialog = AlertDialog.Builder(requireContext())
        .setTitle(R.string.logic_select_title)
        .setPositiveButton(R.string.logic_select_and) { _, _ -> if (cont.isActive) cont.resume(true) }
        .setNegativeButton(R.string.logic_select_or) { _, _ -> if (cont.isActive) cont.resume(false) }
        .setOnCancelListener { if (cont.isActive) cont.resume(false) }
        .show()
    cont.invokeOnCancellation { dialog.dismiss() }
}
