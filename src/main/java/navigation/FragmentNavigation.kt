@file:JvmName("FragmentNavigation")

package navigation

import androidx.fragment.app.Fragment
import app.informer.Screen
import app.scrollbar.navigateBack as goBack

/** The support screens' names for the fragments' navigation (app.scrollbar does the work). */
fun Fragment.navigateTo(screen: Screen) = app.scrollbar.navigateTo(this, screen)

fun Fragment.navigateBack() = goBack()
