package app.taskdetail

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.ui.main.EmployeeActivity
import java.io.File
import java.util.Base64

/**
 * The employee attaches a document from the device's file picker and records a voice
 * note; both are uploaded (multipart) and go with the comment, and stand in the card's history once
 * the card has reloaded the task.
 * The picker and the microphone are the device's: the test hands back what they would (the
 * picker's result, the recording's file in the app's cache).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class AttachTest {

    private lateinit var app: SignedInApp

    @Before
    fun signIn() {
        app = SignedInApp.start()
        app.addTask()
    }

    @After
    fun stop() = app.close()

    @Test
    fun aDocumentAndAVoiceNoteGoWithTheComment() {
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Не печатает принтер", 1041)

        SignedInApp.click(main, "Прикрепить")
        SignedInApp.click(main, "Файл")
        val picker = shadowOf(main).nextStartedActivityForResult
        check(picker.intent.action == Intent.ACTION_GET_CONTENT) { picker.intent }
        val document = FileProvider.getUriForFile(main, "ru.valridex.intradesk.fileprovider", File(main.filesDir, "акт.pdf").apply { createNewFile() })
        shadowOf(main.contentResolver).registerInputStream(document, "акт выполненных работ".byteInputStream())
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(document))
        SignedInApp.waitFor("the document attached", detail = { SignedInApp.texts(main) }) { SignedInApp.texts(main).any { it.endsWith(".pdf") } }

        SignedInApp.click(main, "Прикрепить")
        SignedInApp.click(main, "Записать аудио")
        val card = main.supportFragmentManager.fragments.filterIsInstance<TaskDetailFragment>().single()
        card.audioRecorder.outputFile!!.writeText("голос") // what the microphone recorded
        SignedInApp.click(main, "Остановить запись")
        SignedInApp.type(main, "Акт и пояснение")
        SignedInApp.click(main, "Отправить")

        SignedInApp.waitFor("the comment saved") { app.server.collection("changes/tasks").isNotEmpty() }
        val saved = app.server.requests().indexOf("PUT changes/tasks")
        SignedInApp.waitFor("the card reloaded, both files in its history, the field emptied", detail = { SignedInApp.texts(main) }) {
            "GET taskhistory/api/v2.0/lifetime/41/full" in app.server.requests().drop(saved) && "Заявка №1041" in SignedInApp.texts(main) &&
                SignedInApp.texts(main).let { t -> t.any { it.endsWith(".pdf") } && t.any { it.endsWith(".wav") } && t.count { it == "Акт и пояснение" } == 1 }
        }
        val stored = app.server.collection("files/api/stored").map { String(Base64.getDecoder().decode(it["bytes"].asString)) }
        check(stored.toSet() == setOf("акт выполненных работ", "голос")) { stored }
        val change = app.server.collection("changes/tasks").single()["blocks"].asJsonObject
        check(change.has("attachments") && change["comment"].asString == "Акт и пояснение") { change }
    }
}
