/*
 * Checks opening and failing attachments on the card. Setup seeds a task with attachment f1 and
 * known bytes, and adds to task 41's history an attachments event naming a file with id "gone"
 * that the backend holds no bytes for. The test taps the first file, takes the next started
 * activity as the viewer, reads its data back through the content resolver and checks the server
 * logged the download; it then taps the second and waits for the error toast.
 */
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
import org.robolectric.shadows.ShadowToast
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.ui.main.EmployeeActivity

/**
 * A file attached to the task stands in the card's history; a tap downloads it from the
 * server (files/api/tasks/{task}/files/{file}) and opens it in the device's viewer. A file the
 * server no longer has is told as a failed load.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class FilesTest {

    private lateinit var app: SignedInApp

    @Before
    fun signIn() {
        app = SignedInApp.start()
        app.addTaskWithAttachment("f1", "схема.txt", "text/plain", "этаж 3, кабинет 305".toByteArray())
        app.server.add("taskhistory/api/v2.0/lifetime/41/full", JsonObject().apply {
            addProperty("uid", "h2"); addProperty("userid", 7); addProperty("username", "Анна Смирнова"); addProperty("eventat", "2026-11-30T10:00:00Z")
            add("events", JsonObject().apply { add("data", JsonArray().apply { add(JsonObject().apply {
                addProperty("blockname", "attachments"); addProperty("type", 0)
                // The attachment's value is a JSON string with Id, Name and ContentType, the same
                // shape as the file items on task fields.
                addProperty("stringvalue", """{"Id":"gone","Name":"акт.pdf","ContentType":"application/pdf"}""")
            }) }) })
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
        // nextStartedActivity consumes the intent it returns, so it is kept in viewer; a poll
        // before the start yields null and the wait goes on.
        SignedInApp.waitFor("the viewer") { viewer = shadowOf(main).nextStartedActivity; viewer != null }
        check(viewer!!.action == Intent.ACTION_VIEW) { viewer!! }
        // The viewer's URI must give back the seeded text, showing the bytes were downloaded and
        // not just named.
        check(main.contentResolver.openInputStream(viewer!!.data!!)!!.reader().readText() == "этаж 3, кабинет 305")
        check("GET files/api/tasks/41/files/f1" in app.server.requests())

        SignedInApp.click(main, "акт.pdf")
        SignedInApp.waitFor("the failed load told") { ShadowToast.getTextOfLatestToast() == "Ошибка загрузки" }
    }
}
