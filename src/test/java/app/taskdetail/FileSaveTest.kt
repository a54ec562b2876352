package app.taskdetail

import android.Manifest
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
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
import java.io.ByteArrayOutputStream

/**
 * Saving: a file of the history that no app of the device can open is offered for saving;
 * "Да" writes the downloaded file into Downloads through the media store. (A class of its own:
 * FileProvider keeps its roots for the JVM, and each test has another data directory.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class FileSaveTest {

    private lateinit var app: SignedInApp
    private val bytes = "этаж 3, кабинет 305".toByteArray()

    @Before
    fun signIn() {
        app = SignedInApp.start()
        app.addTaskWithAttachment("f1", "схема.txt", "text/plain", bytes)
    }

    @After
    fun stop() = app.close()

    @Test
    fun aFileNoAppOpensIsSavedToDownloads() {
        val main = app.launch(EmployeeActivity::class.java)
        // The device: no viewer for the file, storage permission granted, the media store's new entry.
        shadowOf(main.application).checkActivities(true)
        shadowOf(main.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val saved = ByteArrayOutputStream()
        shadowOf(main.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1"), saved)
        SignedInApp.openTask(main, "Не печатает принтер", 1041)
        SignedInApp.waitFor("the attachment") { "схема.txt" in SignedInApp.texts(main) }

        SignedInApp.click(main, "схема.txt")
        SignedInApp.waitFor("the offer to save", detail = { SignedInApp.windowTexts() }) {
            "Не удалось открыть файл. Сохранить его на устройство?" in SignedInApp.windowTexts()
        }
        SignedInApp.clickText("Да")

        SignedInApp.waitFor("the save's message") { ShadowToast.getTextOfLatestToast() != null }
        check(ShadowToast.getTextOfLatestToast() == "Файл сохранён") { ShadowToast.getTextOfLatestToast() }
        val entry = shadowOf(main.contentResolver).insertStatements.single().contentValues
        check(entry.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) == "схема.txt") { entry }
        check(entry.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) == Environment.DIRECTORY_DOWNLOADS) { entry }
        check(saved.toByteArray().contentEquals(bytes)) { saved.toString() }
    }
}
