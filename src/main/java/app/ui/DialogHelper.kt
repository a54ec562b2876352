package app.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import res.StringIds

/**
 * The app's dialogs and toasts, as the screens call them (named arguments, defaults). The views are
 * built by [DialogViews].
 */
object DialogHelper {

    fun showToast(context: Context, text: CharSequence) {
        DialogViews.INSTANCE.showToast(context, text)
    }

    /** A yes/no question; the dialog closes before the chosen action runs. */
    fun showConfirmDialog(
        context: Context,
        message: String,
        onYes: () -> Unit,
        onNo: () -> Unit,
        @StringRes positiveMessage: Int = StringIds.yes,
        @StringRes negativeMessage: Int = StringIds.no,
    ) {
        DialogViews.INSTANCE.showConfirmDialog(context, message, onYes, onNo, positiveMessage, negativeMessage)
    }

    fun showImageBitmap(context: FragmentActivity, title: String?, bitmap: Bitmap, onDownload: (() -> Unit)? = null) {
        DialogViews.INSTANCE.showImageBitmap(context, title, bitmap, onDownload)
    }

    fun showImageFile(context: FragmentActivity, title: String?, filePath: String, onDownload: (() -> Unit)? = null) {
        DialogViews.INSTANCE.showImageFile(context, title, filePath, onDownload)
    }

    /** One button an option; [onSelect] gets the chosen option's key. */
    @Suppress("UNCHECKED_CAST")
    fun <T> showOptionsDialog(context: Context, text: String, options: Map<T, String>, onSelect: (T) -> Unit) {
        DialogViews.INSTANCE.showOptionsDialog(context, text, options) { key -> onSelect(key as T) }
    }
}
