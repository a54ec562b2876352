package app.taskdetail

import android.content.Intent
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.ui.main.EmployeeActivity
import standin.BackendServer
import java.util.Base64

/**
 * Job 28: a file attached to the task stands in the card's history; a tap downloads it from the
 * server (files/api/tasks/{task}/files/{file}) and opens it in the device's viewer.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class FilesTest {

    private lateinit var app: SignedInApp

    @Before
    fun signIn() {
        app = SignedInApp.start()
        app.server.add(BackendServer.TASKS, JsonObject().apply {
            addProperty("id", 41)
            addProperty("tasknumber", 1041)
            addProperty("name", "Не печатает принтер")
        })
        app.server.add("files/api/stored", JsonObject().apply {
            addProperty("id", "f1")
            addProperty("ContentType", "text/plain")
            addProperty("bytes", Base64.getEncoder().encodeToString("этаж 3, кабинет 305".toByteArray()))
        })
        app.server.add("taskhistory/api/v2.0/lifetime/41/full", JsonObject().apply {
            addProperty("uid", "h1")
            addProperty("userid", 7)
            addProperty("username", "Анна Смирнова")
            addProperty("eventat", "2026-12-01T10:00:00Z")
            add("events", JsonObject().apply {
                add("data", JsonArray().apply { add(JsonObject().apply {
                    addProperty("blockname", "attachments"); addProperty("type", 0)
                    addProperty("stringvalue", """{"Id":"f1","Name":"схема.txt","ContentType":"text/plain"}""")
                }) })
            })
        })
    }

    @After
    fun stop() = app.close()

    @Test
    fun tappingAnAttachmentOpensTheDownloadedFile() {
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Не печатает принтер", 1041)
        SignedInApp.waitFor("the attachment") { "схема.txt" in SignedInApp.texts(main) }

        SignedInApp.click(main, "схема.txt")

        var viewer: Intent? = null
        SignedInApp.waitFor("the viewer") { viewer = shadowOf(main).nextStartedActivity; viewer != null }
        check(viewer!!.action == Intent.ACTION_VIEW) { viewer!! }
        check(main.contentResolver.openInputStream(viewer!!.data!!)!!.reader().readText() == "этаж 3, кабинет 305")
        check("GET files/api/tasks/41/files/f1" in app.server.requests())
    }
}
