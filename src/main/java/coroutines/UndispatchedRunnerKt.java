/*
 * Runs suspending blocks at once on the caller's thread instead of dispatching them first.
 * startCoroutineUndispatched invokes the block with the completion's context installed as thread
 * context. It forwards a direct result or a thrown exception to the completion, while a suspended
 * block completes on its own. The two OrReturn variants run a block for a scope coroutine and turn
 * its outcome into the caller's return value. Suspension, or waiting for children, yields the
 * suspension marker; a failure is rethrown; otherwise the unboxed state is returned. The
 * IgnoreTimeout variant lets a timeout raised by that same coroutine pass.
 */
package coroutines;

import P8.Result;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.TimeoutCancellationException;

import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class UndispatchedRunnerKt {
    public static final <R, T> void startCoroutineUndispatched(Function2<? super R, ? super Continuation<? super T>, ? extends Object> startCoroutineUndispatched, R receiver, Continuation<? super T> completion) {
        Object startCoroutineUninterceptedOrReturn;
        // The probed completion, not the raw one, is both handed to the block and resumed below,
        // so debug probes track this coroutine.
        Continuation actualCompletion = DebugProbesKt.probeCoroutineCreated(completion);
        try {
            CoroutineContext context = completion.getContext();
            Object updateThreadContext = ThreadContextKt.updateThreadContext(context, null);
            try {
                Function2 function = (Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(startCoroutineUndispatched, 2);
                startCoroutineUninterceptedOrReturn = function.invoke(receiver, actualCompletion);
            } finally {
                // Restored in finally, so the caller's thread context is back in place before the
                // catch resumes the completion with a failure.
                ThreadContextKt.restoreThreadContext(context, updateThreadContext);
            }
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            actualCompletion.resumeWith(Result.b(ResultKt.createFailure(e)));
            // Returning here keeps the result check below from resuming the completion a second
            // time.
            return;
        }
        // A direct result is forwarded at once; when the block suspended, it resumes the
        // completion itself later.
        if (startCoroutineUninterceptedOrReturn != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            actualCompletion.resumeWith(Result.b(startCoroutineUninterceptedOrReturn));
        }
    }

    public static final <R, T> Object startUndispatchedOrReturn(ScopeCoroutine job, R receiver, Function2<? super R, ? super Continuation<? super T>, ? extends Object> block) {
        Object finalState;
        try {
            Function2 function = (Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            finalState = function.invoke(receiver, job);
        } catch (Throwable e) {
            // A thrown exception becomes a completed-exceptionally state, so it passes through
            // makeCompletingOnce like any other result.
            CompletedExceptionally compHandler = new CompletedExceptionally(e, false, 2, null);
            finalState = compHandler;
        }
        if (finalState == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        Object state = job.makeCompletingOnce$kotlinx_coroutines_core(finalState);
        // Children are still running: the caller suspends, and the job finishes later.
        if (state == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        if (state instanceof CompletedExceptionally) {
            // Rethrows the cause recorded in the job's final state, which need not be the block's
            // own exception.
            throw rethrow(((CompletedExceptionally) state).cause);
        }
        return JobSupportKt.unboxState(state);
    }

    public static final <R, T> Object startUndispatchedOrReturnIgnoreTimeout(ScopeCoroutine job, R receiver, Function2<? super R, ? super Continuation<? super T>, ? extends Object> block) {
        Object finalState;
        try {
            Function2 function = (Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            finalState = function.invoke(receiver, job);
        } catch (Throwable e) {
            CompletedExceptionally compHandler = new CompletedExceptionally(e, false, 2, null);
            finalState = compHandler;
        }
        if (finalState == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        Object state = job.makeCompletingOnce$kotlinx_coroutines_core(finalState);
        if (state == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        // A successful completion returns the unboxed value, exactly as in
        // startUndispatchedOrReturn.
        if (!(state instanceof CompletedExceptionally)) {
            return JobSupportKt.unboxState(state);
        }
        Throwable cause = ((CompletedExceptionally) state).cause;
        // Only a timeout raised by this very coroutine is ignored.
        if (!(cause instanceof TimeoutCancellationException) || ((TimeoutCancellationException) cause).coroutine != job) {
            throw rethrow(cause);
        }
        // With the timeout ignored, a block that threw still has its own exception rethrown. A
        // block that returned value v gets v back, even though the job ended with its timeout.
        if (finalState instanceof CompletedExceptionally) {
            throw rethrow(((CompletedExceptionally) finalState).cause);
        }
        return finalState;
    }

    /** Throws the given throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
