package navigation

import androidx.fragment.app.Fragment
import app.informer.Screen
import app.navigation.NavData
import app.navigation.NavRouter
import app.scrollbar.navigateTo

/** Goes to the screen a view model asked for; null asks for nothing. */
fun Fragment.onNavToScreen(screen: Screen?) {
    if (screen != null) navigateTo(screen)
}

/** Hands the screen straight to the activity's router. */
fun Fragment.onNavToScreen(navData: NavData) {
    (activity as? NavRouter)?.navigate(navData)
}
