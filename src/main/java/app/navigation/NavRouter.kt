package app.navigation

/** The activity that shows the screens: fragments hand it where to go. */
interface NavRouter {
    fun navigate(navRoutData: NavData)
}
