package app.taskdetail

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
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
 * Job 24: on the card the employee taps the check-in button; the device's position goes to the
 * server with the task (UserPlaceRequest). Without a position nothing is sent and the card says so.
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
    fun stop() = app.close()

    @Test
    fun checkInSendsThePosition() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 55.7558
            longitude = 37.6173
            time = System.currentTimeMillis()
        })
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

        SignedInApp.waitFor("the message") { ShadowToast.getTextOfLatestToast() == "Местоположение недоступно" }
        check(app.server.collection("taskform/api/userplace").isEmpty())
    }
}
