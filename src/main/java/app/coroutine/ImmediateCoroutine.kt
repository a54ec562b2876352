@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Continuation for the case when the completion's context is EmptyCoroutineContext.
 * Runs the block on its first resume and passes the block's result on after that.
 */
internal class ImmediateCoroutine<R, T>(
    completion: Continuation<T>,
    private val block: suspend R.() -> T,
    private val state: R
): RestrictedContinuationImpl(completion as Continuation<Any?>) {

    /**
     * 0 means not started, 1 means the block suspended and awaits its result, and 2 means
     * finished; any further resume throws.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // A failure passed to the first resume is rethrown before the block runs.
                result.getOrThrow()
                (block as Function2<R, Continuation<T>, Any?>).invoke(state, this as Continuation<T>)
            }
            1 -> {
                label = 2
                // Rethrows if the block failed after suspending; otherwise its value goes on to
                // completion.
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
