package app.taskdetail

import android.app.Activity
import android.content.Intent
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.ui.main.EmployeeActivity
import standin.BackendServer

/**
 * Job 17: the card's assets row opens the asset picker with the assets of the task's client; one is
 * picked from the list, one by scanning its label (assets/list/{id}) with the QR scanner, and both
 * are saved on the task.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class TaskAssetsTest {

    private lateinit var app: SignedInApp

    @Before
    fun signIn() {
        app = SignedInApp.start()
        app.server.add(BackendServer.TASKS, JsonObject().apply {
            addProperty("id", 41)
            addProperty("tasknumber", 1041)
            addProperty("name", "Не печатает принтер")
            addProperty("clientid", 20)
        })
        for ((id, name, client) in listOf(Triple(30, "Принтер HP", 20), Triple(31, "Сканер Canon", 20), Triple(32, "Ноутбук Dell", 21))) {
            app.server.add("taskform/api/assets", JsonObject().apply {
                addProperty("id", id); addProperty("name", name); addProperty("clientId", client); addProperty("addressId", 0)
            })
        }
    }

    @After
    fun stop() = app.close()

    private fun task() = app.server.collection(BackendServer.TASKS).single()

    @Test
    fun assetsPickedAndScannedOnTheCardAreSaved() {
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Не печатает принтер", 1041)

        SignedInApp.click(main, "Активы")
        SignedInApp.waitFor("the client's assets", detail = { SignedInApp.texts(main) }) { "Сканер Canon" in SignedInApp.texts(main) }
        check("Ноутбук Dell" !in SignedInApp.texts(main))
        SignedInApp.click(main, "Принтер HP")
        // The scanner reads the label of the second asset.
        SignedInApp.click(main, "Search by QR code")
        val scan = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", app.server.url() + "assets/list/31"))
        SignedInApp.waitFor("both picked", detail = { SignedInApp.texts(main) }) { "Выбрать (2)" in SignedInApp.texts(main) }
        SignedInApp.click(main, "Выбрать (2)")

        SignedInApp.waitFor("the assets saved", detail = { task() }) { task().has("assets") }
        assertEquals(JsonArray().apply { add(30); add(31) }, task().get("assets"))
    }
}
