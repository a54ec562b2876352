/*
 * Sets up a signed-in app with location permissions, an enabled GPS provider and one simulated
 * fix, then starts the main screen's listener and waits for the tracker's GPS flow to carry that
 * fix. Setup runs before each test and the session is closed after it.
 */
package ru.valridex.intradesk.ui.main

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.location.LocationState
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.SignedInApp

/**
 * Location tracking (the device is Robolectric's location manager): with location allowed,
 * the main screen's location listener starts the tracker, which reports the device's GPS fix.
 * The server side of a check-in (ApiService2.postUserPlace) has no caller in the code.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class LocationTrackingTest {

    private lateinit var app: SignedInApp

    @Before
    fun signIn() {
        app = SignedInApp.start()
        val context = RuntimeEnvironment.getApplication()
        // The permissions and the fix are put in place before the screen launches, so the tracker
        // finds them when it starts.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // simulateLocation records this fix as the provider's location and delivers it to any
        // listener already registered.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 55.7558
            longitude = 37.6173
            time = System.currentTimeMillis()
        })
    }

    @After
    fun stop() = app.close()

    @Test
    fun trackerReportsTheDevicePosition() {
        val main = app.launch(EmployeeActivity::class.java)
        main.onStartLocationListener(true, false)

        // The tracker publishes asynchronously, so the flow is polled until it becomes Available
        // instead of being read right away.
        SignedInApp.waitFor("the position") { main.viewModel.locationTracker.getGpsFlow().value is LocationState.Available }
        val fix = main.viewModel.locationTracker.getGpsFlow().value as LocationState.Available
        // The coordinates are compared exactly, so the tracker must pass them on without rounding;
        // check prints the whole state if they differ.
        check(fix.latitude == 55.7558 && fix.longitude == 37.6173) { fix }
        check(main.viewModel.shouldRequestLocation())
    }
}
