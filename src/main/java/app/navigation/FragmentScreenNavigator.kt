package app.navigation

import androidx.fragment.app.Fragment
import app.informer.Screen
import app.informer.ScreenNavigator

/** The [ScreenNavigator] of a screen: its requests go through the fragment's navigateTo. */
class FragmentScreenNavigator(private val fragment: Fragment) : ScreenNavigator {
    override fun navigate(screen: Screen) = fragment.navigateTo(screen)
}
