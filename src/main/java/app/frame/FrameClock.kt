package app.frame

import android.view.Choreographer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Frame clock that suspends callers until the next [Choreographer] frame.
 */
internal object FrameClock : FrameClockElement {

    /**
     * The main thread's [Choreographer], looked up once on [Dispatchers.Main] when the object
     * is loaded; the loading thread blocks until it is obtained.
     */
    private val choreographer: Choreographer =
        runBlocking(Dispatchers.Main.immediate) { Choreographer.getInstance() }

    /**
     * Suspends until the next frame, then resumes with the result of [onFrame] for that
     * frame's time, or with the exception it threw. If the caller is cancelled first, the
     * frame callback is removed again.
     */
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
        suspendCancellableCoroutine { continuation ->
            val frameCallback = object : Choreographer.FrameCallback {
                override fun doFrame(frameTimeNanos: Long) {
                    // runCatching turns an exception from onFrame into a failed resume, so it is
                    // rethrown in the caller rather than on the thread running the frame.
                    continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
                }
            }
            // Frame callbacks fire once, so each call registers a fresh one.
            choreographer.postFrameCallback(frameCallback)
            continuation.invokeOnCancellation {
                choreographer.removeFrameCallback(frameCallback)
            }
        }
}
