package app.taskdetail

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.ui.main.EmployeeActivity

/**
 * On the card the employee taps the check-in button; the device's position goes to the
 * server with the task (UserPlaceRequest). Without a position nothing is sent and the card says so;
 * once location is allowed, the next tap sends the position.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class CheckInTest {

    private lateinit var app: SignedInApp

    @Before
    fun signIn() {
        app = SignedInApp.start()
        app.addTask()
    }

    @After
    fun stop() {
        SignedInApp.disposeScreens()
        app.close()
    }

    @Test
    fun checkInSendsThePosition() {
        allowLocation(55.7558, 37.6173)
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Не печатает принтер", 1041)

        SignedInApp.click(main, "Отметиться")

        SignedInApp.waitFor("the check-in") { app.server.collection("taskform/api/userplace").isNotEmpty() }
        val place = app.server.collection("taskform/api/userplace").single()
        check(place["Latitude"].asString == "55.7558" && place["Longitude"].asString == "37.6173" && place["TaskId"].asString == "41") { place }
    }

    @Test
    fun withoutAPositionNothingIsSent() {
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Не печатает принтер", 1041)

        SignedInApp.click(main, "Отметиться")

        // the card waits for a fix (10 s) before it gives up
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        SignedInApp.waitFor("the message") { ShadowToast.getTextOfLatestToast() == "Местоположение недоступно" }
        check(app.server.collection("taskform/api/userplace").isEmpty())

        // location allowed now: the first tap sends the fix the tracker finds
        allowLocation(59.9386, 30.3141)
        SignedInApp.click(main, "Отметиться")
        SignedInApp.waitFor("the check-in") { app.server.collection("taskform/api/userplace").isNotEmpty() }
        check(app.server.collection("taskform/api/userplace").single()["Latitude"].asString == "59.9386")
    }

    /** The device: location allowed, GPS on, a fresh fix at [lat], [lon]. */
    private fun allowLocation(lat: Double, lon: Double) {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lon
            time = System.currentTimeMillis()
        })
    }
}
