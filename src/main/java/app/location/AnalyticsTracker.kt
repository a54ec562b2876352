package app.location

import kotlinx.coroutines.flow.StateFlow

/** The device location as the app tracks it (LocationTracker): GPS and network fixes while started. */
interface AnalyticsTracker {
    fun start()
    fun stop()
    fun getGpsFlow(): StateFlow<LocationState>
    fun getNetworkFlow(): StateFlow<LocationState>

    /** The state the settings screen shows: that of the GPS provider. */
    fun getLocationState(): StateFlow<LocationState> = getGpsFlow()
}
