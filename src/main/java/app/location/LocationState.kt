package app.location

/** What the location tracker knows at the moment: not started, a fix, no fresh fix, or no permission. */
sealed class LocationState {
    object Idle : LocationState()
    object Disabled : LocationState()
    object Unavailable : LocationState()
    data class Available(val latitude: Double, val longitude: Double, val timestamp: Long) : LocationState()
}
