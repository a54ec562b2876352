/*
 * Starts coroutines by resuming them with Unit through the cancellable resume path, so the first
 * step goes through the continuation's interceptor. If starting throws, the failure is delivered
 * to the completion continuation and the same throwable is then thrown to the caller. The
 * default-arguments variant drops the cancellation callback when the mask marks it omitted.
 */
package coroutines;

import P8.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

public abstract class CoroutineStarterKt {
    /**
     * Resumes an already-created continuation with Unit through its interceptor; if that throws,
     * the completion receives the exception instead.
     */
    public static final void startCoroutine(Continuation<? super Unit> continuation, Continuation<?> completion) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(continuation);
            Unit unit = Unit.INSTANCE;
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith$default(intercepted, Result.b(unit), null, 2, null);
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }
    }

    private static final void resumeWithException(Continuation<?> continuation, Throwable e) {
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(Result.b(ResultKt.createFailure(e)));
        // The completion sees the failure first, and the throwable still propagates to the caller
        // afterwards.
        throw rethrow(e);
    }

    public static void startCoroutineCancellable$default(Function2 block, Object receiver, Continuation completion, Function1 cancellable, int mask, Object marker) {
        // Bit 4 of the mask marks cancellable as omitted: mask 4 replaces any passed callback with
        // null, while mask 0 keeps it.
        if ((mask & 4) != 0) {
            cancellable = null;
        }
        startCoroutineCancellable(block, receiver, completion, cancellable);
    }

    public static final <R, T> void startCoroutineCancellable(Function2<? super R, ? super Continuation<? super T>, ? extends Object> startCoroutineCancellable, R receiver, Continuation<? super T> completion, Function1<? super Throwable, Unit> cancellable) {
        try {
            // Creates the coroutine from the block, receiver and completion, then intercepts it so
            // that the first resume goes through the context's dispatcher.
            Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(startCoroutineCancellable, receiver, completion));
            Unit unit = Unit.INSTANCE;
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Result.b(unit), cancellable);
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }
    }

    /** Throws the given throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
