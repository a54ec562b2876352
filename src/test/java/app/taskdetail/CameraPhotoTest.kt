package app.taskdetail

import android.app.Activity
import android.net.Uri
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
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
import java.awt.image.BufferedImage
import java.io.File
import java.util.Base64
import javax.imageio.ImageIO

/**
 * Camera: "Сделать фото" starts the device's camera with a file of the app's cache as its
 * output; the camera writes the photo there and answers OK, as the platform does. The card copies
 * the photo, attaches it to the comment and uploads it (multipart) with the comment. (A class of its
 * own: FileProvider keeps its roots for the JVM, and each test has another data directory.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class CameraPhotoTest {

    private lateinit var app: SignedInApp

    @Before
    fun signIn() {
        app = SignedInApp.start()
        app.addTask()
    }

    @After
    fun stop() = app.close()

    @Test
    fun aCameraPhotoIsUploadedWithTheComment() {
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Не печатает принтер", 1041)

        SignedInApp.click(main, "Прикрепить")
        SignedInApp.click(main, "Сделать фото")
        val camera = shadowOf(main).nextStartedActivityForResult
        check(camera.intent.action == MediaStore.ACTION_IMAGE_CAPTURE) { camera.intent }
        @Suppress("DEPRECATION") val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", File(main.cacheDir, output.lastPathSegment!!))
        // the camera was held turned a quarter to the right
        ExifInterface(File(main.cacheDir, output.lastPathSegment!!)).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "6"); saveAttributes() }
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null)
        SignedInApp.waitFor("the photo attached", detail = { SignedInApp.texts(main) }) { SignedInApp.texts(main).any { it.endsWith(".jpg") } }
        SignedInApp.click(main, "Отправить")

        SignedInApp.waitFor("the photo saved with the comment", detail = { app.server.requests().takeLast(5) }) {
            app.server.collection("changes/tasks").isNotEmpty()
        }
        val photo = Base64.getDecoder().decode(app.server.collection("files/api/stored").single()["bytes"].asString)
        check(photo[0] == 0xFF.toByte() && photo[1] == 0xD8.toByte()) { "not a JPEG" }
        assertEquals(ExifInterface.ORIENTATION_ROTATE_90, ExifInterface(photo.inputStream()).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0))
        check(app.server.collection("changes/tasks").single()["blocks"].asJsonObject.has("attachments"))
        val saved = app.server.requests().indexOf("PUT changes/tasks")
        SignedInApp.waitFor("the card reloaded with the photo in its history", detail = { SignedInApp.texts(main) }) {
            "GET taskhistory/api/v2.0/lifetime/41/full" in app.server.requests().drop(saved) &&
                "Заявка №1041" in SignedInApp.texts(main) && SignedInApp.texts(main).any { it.endsWith(".jpg") }
        }
    }
}
