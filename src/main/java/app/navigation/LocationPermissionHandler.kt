package app.navigation

import app.informer.LocationListenerCallbacks

/**
 * The activity that tracks the location and asks for its permission; screens (Settings) start it
 * through [onStartLocationListener].
 */
interface LocationPermissionHandler : LocationListenerCallbacks {

    /** Starts tracking with no prompts (both flags false, as the defaults of the callbacks are). */
    fun onStartLocationListener() = onStartLocationListener(false, false)
}
