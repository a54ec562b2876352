@file:JvmName("FragmentExtensionsKt")

package app.scrollbar

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.informer.Screen
import app.navigation.NavRouter
import app.navigation.toNavData

/**
 * Fragments' navigation: a [Screen] is turned into the activity's NavData and handed to the
 * activity's [NavRouter]. [Screen.Back] goes back one screen; a screen with no NavData does nothing.
 */
fun Fragment.navigateTo(screen: Screen) {
    if (screen is Screen.Back) {
        navigateBack()
        return
    }
    val navData = screen.toNavData() ?: return
    (activity as? NavRouter)?.navigate(navData)
}

/** The same as [navigateTo], for callers that pass the fragment as an argument. */
@JvmName("navigateToScreen")
fun navigateTo(fragment: Fragment, screen: Screen) = fragment.navigateTo(screen)

/**
 * Goes back one screen the way the Back button does, so the activity's checks (unsaved changes,
 * root screens) apply.
 */
fun Fragment.navigateBack() {
    hideKeyboard()
    // The activity's own onBackPressed (BaseActivity's) runs, not the dispatcher's default.
    @Suppress("DEPRECATION")
    activity?.onBackPressed()
}

/** Runs before a screen closes itself: the keyboard is put away. */
fun Fragment.prepareToClose() {
    hideKeyboard()
}

fun Fragment.hideKeyboard() {
    val view: View = view?.findFocus() ?: view ?: activity?.currentFocus ?: return
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.showKeyboard() {
    val view: View = view?.findFocus() ?: view ?: return
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/** Opens the mail app with a new letter to [email]. */
fun Fragment.sendEmail(email: String) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))
    startActivity(Intent.createChooser(intent, null))
}

fun Fragment.initSendMailIntent(email: String) {
    sendEmail(email)
}

/** Opens the dialler with [phone] filled in. */
fun Fragment.initCallNumberIntent(phone: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)))
}
