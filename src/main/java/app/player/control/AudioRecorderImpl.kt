/*
 * Records microphone audio with MediaRecorder into a new file under a cache subdirectory, and
 * publishes the sound level and elapsed time while recording. startRecord sets up and starts the
 * recorder. It then launches two coroutines in amplitudeScope that loop while the recorder field
 * is non-null: one samples the amplitude every 200 ms, the other emits the elapsed time every
 * second. stopRecord releases the recorder and clears that field, which ends both loops. The
 * recording flag blocks a second start and decides whether stopRecord returns a file.
 */
package app.player.control

import android.content.Context
import android.media.MediaRecorder
import app.AppLogger as Log
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

class AudioRecorderImpl @JvmOverloads constructor(
    private val context: Context,
    private val amplitudeScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) : Recorder {

    companion object {
        const val SAMPLE_LIMIT = 8

        private fun createCacheDir(context: Context): File {
            // If creating the subdirectory throws, files go straight into the app cache directory
            // instead.
            return try {
                File(
                    context.cacheDir,
                    "record-cache"
                ).also {
                    if (!it.isDirectory) it.mkdirs()
                }
            } catch (e: Exception) {
                context.cacheDir
            }
        }
    }


    /**
     * Lazy, so the directory is only resolved or created when the first recording starts.
     */
    private val cacheDirLazy by lazy {
        createCacheDir(context)
    }


    private var recording = false

    private val cacheDir: File get() = cacheDirLazy

    private var recorder: MediaRecorder? = null

    private var outputFile: File? = null

    /**
     * With no replay or buffer, values emitted while nobody collects are lost, and each emit waits
     * for every current collector.
     */
    val amplitudeFlow = MutableSharedFlow<Int>()

    private val percentFlow = MutableSharedFlow<Float>()

    /**
     * A StateFlow keeps the latest time for late collectors and starts at "00:00".
     */
    private val timeState = MutableStateFlow("00:00")

    override fun getRecordState() = timeState

    override fun getRecordSession() = percentFlow

    override fun isRecording(): Boolean = recording

    override fun getOutputFile(): File? = outputFile

    override fun startRecord(prefixName: String) {
        if (recording) return
        recording = true
        outputFile = File(cacheDir, "record_${prefixName}${System.currentTimeMillis()}.wav")
        val newRecorder = MediaRecorder()
        newRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        newRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        newRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        newRecorder.setAudioChannels(1)
        newRecorder.setAudioEncodingBitRate(705600)
        newRecorder.setAudioSamplingRate(44100)
        newRecorder.setOutputFile(outputFile.toString())
        try {
            newRecorder.prepare()
            newRecorder.start()
        } catch (e: Exception) {
            newRecorder.release()
            recording = false
            throw e
        }
        // Assigned only after start succeeds, so the polling loops only ever see a running
        // recorder.
        recorder = newRecorder
        startAmplitudePolling()
        startTimerUpdates()
    }

    /**
     * Errors from stop are logged, not thrown, and finally always releases and clears the
     * recorder. A file is returned only if a recording was active, otherwise null.
     */
    override fun stopRecord(): File? {
        try {
            recorder?.stop()
        } catch (e: Exception) {
            Log.logger.error("AudioRecorderImpl", "stopRecord ${e.message}")
        } finally {
            recorder?.release()
            recorder = null
        }
        return if (recording) {
            recording = false
            outputFile
        } else {
            null
        }
    }

    private fun formatDuration(millis: Long): String {
        // Example: 125000 ms gives 125 seconds, which % 60 makes 5, and 2 minutes, so the result
        // is "02:05". Minutes are not wrapped, so 100 minutes or more give three digits.
        var seconds = millis.milliseconds.inWholeSeconds

        seconds %= 60
        var minutes = millis.milliseconds.inWholeMinutes

        val str1 = if (minutes > 9) minutes.toString() else if (minutes > 0) "0${minutes}" else "00"
        val str2 = if (seconds > 9) seconds.toString() else if (seconds > 0) "0${seconds}" else "00"
        return "${str1}:${str2}"
    }

    /**
     * переводим amplitude в урезанный стринг для разрядности в диапазоне
     * between 0..32767
     */
    private fun toPercent(amplitude: Int): Float {
        // Example: 16384 / 32767 is about 0.50002, which scale 2 rounding UP turns into 0.51.
        val stringValue = (amplitude / 32767f).toString()
        return try {
            val deciaml = BigDecimal(stringValue)
                .setScale(2, RoundingMode.UP)
            deciaml.toFloat()
        } catch (e: ArithmeticException) {
            Log.logger.error(
                "AudioRecorderImpl",
                "percentAmplitudeCalculate for $amplitude - ${e.message}"
            )
            0f
        }
    }


    private fun startAmplitudePolling() {
        amplitudeScope.launch {
            try {
                // Reads the shared field each pass. Any exception, such as reading a recorder
                // released after the check, ends polling silently.
                while (recorder != null) {
                    recorder?.maxAmplitude?.let {
                        amplitudeFlow.emit(it)
                        percentFlow.emit(toPercent(it))
                    }

                    delay(200)
                }
            } catch (_: Exception) {
            }
        }
    }


    private fun startTimerUpdates() {
        amplitudeScope.launch {
            val startTime = System.currentTimeMillis()
            try {
                while (recorder != null) {
                    // Elapsed milliseconds, which formatDuration turns into mm:ss.
                    val currentTimeInSeconds = (System.currentTimeMillis() - startTime)
                    timeState.emit(formatDuration(currentTimeInSeconds))
                    delay(1000)
                }
            } catch (e: Exception) {
                Log.logger.error("AudioRecorderImpl", "startRecordTimeListener ${e.message}")
                timeState.emit("00:00")
            }
            // Resets the display once stopRecord has ended the loop.
            timeState.emit("00:00")
        }
    }
}
