/*
 * Tracks device location for analytics by registering platform location updates and running two
 * polling coroutines that read the last known fixes and publish a LocationState to separate GPS
 * and network state flows. start checks permissions, registers the listener with each enabled
 * provider, then relaunches both loops, cancelling any previous ones; without permission it
 * publishes Disabled to both flows instead. The GPS loop polls every 5 seconds and the network
 * loop every 5 minutes, both through resolveLocation with a 60-second age limit. stop cancels both
 * loops, unregisters the listener and resets only the GPS flow to Idle.
 */
package app.location

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

class LocationTracker(
    private val appContext: Context,
    private val coroutineScope: CoroutineScope,
    private val coroutineDispatcher: CoroutineDispatcher,
) : AnalyticsTracker {

    private val locationManager = ContextCompat.getSystemService(appContext, LocationManager::class.java)

    /**
     * Every callback is empty, so fixes reach this class only through getLastKnownLocation in
     * resolveLocation; this same instance must be passed to removeUpdates in stop.
     */
    private val listener = NullLocationListener()

    /**
     * Both flows start as Idle and are exposed read-only through getNetworkFlow and getGpsFlow.
     */
    private val networkState = MutableStateFlow<LocationState>(LocationState.Idle)
    private val networkFlow: StateFlow<LocationState> = networkState.asStateFlow()

    private val gpsState = MutableStateFlow<LocationState>(LocationState.Idle)
    private val gpsFlow: StateFlow<LocationState> = gpsState.asStateFlow()

    /**
     * Kept so a repeated start cancels the earlier loop instead of running two, and so stop can
     * cancel them.
     */
    private var gpsJob: Job? = null
    private var networkJob: Job? = null

    @SuppressLint("MissingPermission")
    override fun start() {
        if (hasLocationPermission()) {
            // request updates from both providers
            locationManager?.takeIf {
                // takeIf yields null for a disabled provider, which skips its registration;
                // updates are asked for at most every 5000 ms and after 5.5 metres of movement.
                it.isProviderEnabled(LocationManager.GPS_PROVIDER)
            }?.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                5.seconds.inWholeMilliseconds,
                5.5F,
                listener,
            )
            locationManager?.takeIf {
                it.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            }?.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                5.seconds.inWholeMilliseconds,
                5.5F,
                listener,
            )
            gpsJob?.cancel()
            gpsJob = coroutineScope.launch(coroutineDispatcher) {
                while (isActive) {
                    // The GPS loop emits directly in its own coroutine, while the network loop
                    // goes through publishNetworkState, which launches a new coroutine for each
                    // value.
                    gpsState.emit(resolveLocation(accuracy = 60.seconds.inWholeMilliseconds))
                    delay(5.seconds.inWholeMilliseconds)
                }
            }
            networkJob?.cancel()
            networkJob = coroutineScope.launch(coroutineDispatcher) {
                while (isActive) {
                    publishNetworkState(resolveLocation(accuracy = 60.seconds.inWholeMilliseconds))
                    delay(5.minutes.inWholeMilliseconds)
                }
            }
        } else {
            // No loops start here, so both flows stay Disabled until start is called again.
            publishNetworkState(LocationState.Disabled)
            publishGpsState(LocationState.Disabled)
        }
    }

    override fun stop() {
        // Captured before cancelling so the reset can join the finished loop; a blocking
        // resolveLocation call can still end with one emit after cancel, and joining first keeps
        // Idle as the last value.
        val stoppedGpsJob = gpsJob
        gpsJob?.cancel()
        networkJob?.cancel()
        locationManager?.removeUpdates(listener)
        // The network flow is not reset and keeps its last value.
        coroutineScope.launch(coroutineDispatcher) {
            stoppedGpsJob?.join()
            gpsState.emit(LocationState.Idle)
        }
    }

    override fun getGpsFlow(): StateFlow<LocationState> {
        return gpsFlow
    }

    override fun getNetworkFlow(): StateFlow<LocationState> {
        return networkFlow
    }

    @SuppressLint("MissingPermission")
    private fun resolveLocation(accuracy: Long): LocationState {
        if (hasLocationPermission()) {
            // Both loops need the GPS provider enabled; if it is off, even the network loop gets
            // Unavailable.
            if (isGpsEnabled()) {
                val location1: Location? =
                    locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                val location2: Location? = locationManager?.takeIf {
                    it.isProviderEnabled(LocationManager.GPS_PROVIDER)
                }?.getLastKnownLocation(LocationManager.GPS_PROVIDER)

                // The GPS fix wins when it is at least as new as the network fix, a missing
                // network fix counting as time 0; for example GPS at 1000 ms and network at 2000
                // ms picks the network fix.
                val bestLocation = when {
                    location2 != null -> when {
                        location2.time >= (location1?.time ?: 0L) -> location2
                        else -> location1 ?: location2
                    }

                    else -> location1 ?: location2
                }

                return when {
                    bestLocation != null -> when {
                        // accuracy is a maximum age in milliseconds: with 60000, a fix from 61
                        // seconds ago gives Unavailable and one from 59 seconds ago gives
                        // Available.
                        bestLocation.time < System.currentTimeMillis() - accuracy ->
                            LocationState.Unavailable

                        else -> LocationState.Available(
                            latitude = bestLocation.latitude,
                            longitude = bestLocation.longitude,
                            timestamp = bestLocation.time,
                        )
                    }

                    else -> LocationState.Unavailable
                }
            } else {
                return LocationState.Unavailable
            }
        } else {
            return LocationState.Disabled
        }
    }

    /**
     * Both fine and coarse permission must be granted; coarse alone returns false.
     */
    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            appContext,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            appContext,
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Launches a coroutine per value because its callers do not suspend.
     */
    private fun publishGpsState(state: LocationState) {
        coroutineScope.launch(coroutineDispatcher) {
            gpsState.emit(state)
        }
    }

    private fun publishNetworkState(state: LocationState) {
        coroutineScope.launch(coroutineDispatcher) {
            networkState.emit(state)
        }
    }

    /**
     * A missing LocationManager counts as disabled.
     */
    private fun isGpsEnabled() = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)
        ?: false

    class NullLocationListener() : LocationListener {

        override fun onLocationChanged(location: Location) {
        }

        override fun onLocationChanged(locations: MutableList<Location>) {
        }

        @Deprecated("Deprecated in Java")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        }

        override fun onProviderEnabled(provider: String) {
        }

        override fun onProviderDisabled(provider: String) {
        }
    }

    companion object
}
