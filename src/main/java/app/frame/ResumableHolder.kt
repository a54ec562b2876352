package app.frame

import androidx.compose.runtime.MonotonicFrameClock

/**
 * Frame clock which forwards frame requests to [delegate] and lets them wait
 * while it is paused
 */
class ResumableHolder(private val delegate: MonotonicFrameClock) : MonotonicFrameClock {

    /**
     * Lock that frame requests wait on while the clock is paused
     */
    private val lock = ResumableLock()

    /**
     * Waits until the clock is resumed and then requests the next frame from [delegate]
     */
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
        // wait until the clock is resumed
        lock.lock()
        // The delegate is only asked for a frame after the lock lets this call through. A pause
        // after that point does not hold back this frame.
        return delegate.withFrameNanos(onFrame)
    }

    /**
     * Lets frame requests pass again
     */
    fun resume(): Unit {
        lock.resume()
    }

    /**
     * Makes frame requests wait until [resume] is called
     */
    fun pause(): Unit = lock.pause()
}
