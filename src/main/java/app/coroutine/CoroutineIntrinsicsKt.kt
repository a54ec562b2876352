/*
 * Builds an unstarted continuation for a suspending lambda that has a receiver, and adds an
 * intercepted helper; both reach internal kotlin.coroutines classes through the file-level
 * suppressions. When the lambda is a BaseContinuationImpl, its own create is used. Otherwise the
 * lambda is wrapped in ImmediateCoroutine or DispatchedCoroutine, and resuming that wrapper with
 * Unit runs the block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

internal fun <R, T> (suspend R.() -> T).createCoroutine(receiver: R, completion: Continuation<T>): Continuation<Unit> {
    val probeCompletion = probeCoroutineCreated(completion)
    if (this is BaseContinuationImpl) {
        return create(receiver, probeCompletion)
    }
    val context = probeCompletion.context
    // An empty context needs no context-carrying continuation, so the restricted
    // ImmediateCoroutine serves it; any other context goes to DispatchedCoroutine.
    return (if (context === EmptyCoroutineContext)
        ImmediateCoroutine(
            probeCompletion,
            this,
            receiver
        )
    else DispatchedCoroutine(
        probeCompletion,
        context,
        this,
        receiver
    )
            ) as Continuation<Unit>
}

internal fun <T> Continuation<T>.intercepted(): Continuation<T> {
    //falls back to the continuation itself when it can't be intercepted
    return ((this as? ContinuationImpl)?.intercepted() ?: this) as Continuation<T>
}
