/*
 * Checks that playing a voice note from a task's history downloads the file and gives the
 * downloaded copy to the card's player. Before the tap, the test listens on the fragment's
 * historyAudioPlayer for the media item it switches to and for the play-when-ready flag. After the
 * tap it compares the local file's bytes with the bytes the server was given, and it checks that
 * the download request was sent.
 */
package app.taskdetail

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.ui.main.EmployeeActivity
import java.io.File

/**
 * Audio: "Воспроизвести" at a voice note of the history downloads it
 * (files/api/tasks/{task}/files/{file}) and plays the downloaded file in the card's player.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class VoicePlayTest {

    private lateinit var app: SignedInApp
    /**
     * The bytes served as the attachment; the final check compares the played file with them byte
     * for byte.
     */
    private val voice = byteArrayOf(0, 0, 0, 24, 'f'.code.toByte(), 't'.code.toByte(), 'y'.code.toByte(), 'p'.code.toByte())

    @Before
    fun signIn() {
        app = SignedInApp.start()
        // Registers the attachment under file id v1 with audio/mp4 type. The test then opens task
        // number 1041 and expects the download under task 41.
        app.addTaskWithAttachment("v1", "голос.m4a", "audio/mp4", voice)
    }

    @After
    fun stop() = app.close()

    @Test
    fun aVoiceNoteOfTheHistoryPlaysTheDownloadedFile() {
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Не печатает принтер", 1041)
        SignedInApp.waitFor("the voice note") { "Воспроизвести" in SignedInApp.texts(main) }
        val card = main.supportFragmentManager.fragments.filterIsInstance<TaskDetailFragment>().single()
        var item: MediaItem? = null
        var playing = false
        // The listener is set before the tap, so it cannot miss the item change or the
        // play-when-ready change.
        card.historyAudioPlayer.setListener(object : Player.Listener {
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) { item = mediaItem }
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) { playing = playWhenReady }
        })

        SignedInApp.click(main, "Воспроизвести")

        SignedInApp.waitFor("the voice note playing", detail = { app.server.requests().takeLast(3) }) { item != null && playing }
        // The item's URI must point to a local file path, and that file must hold exactly voice.
        check(File(item!!.localConfiguration!!.uri.path!!).readBytes().contentEquals(voice))
        check("GET files/api/tasks/41/files/v1" in app.server.requests())
    }
}
