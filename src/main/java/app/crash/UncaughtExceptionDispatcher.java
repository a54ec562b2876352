/*
 * Coroutine exception handler that, on Android below API 28, passes an uncaught coroutine
 * exception to the handler returned by Thread's static getUncaughtExceptionPreHandler. That method
 * is looked up by reflection on the first call and cached in _preHandler. If the method is
 * missing, not public or not static, null is cached and later calls skip forwarding. On API 28 and
 * above, handleException does nothing.
 */
package app.crash;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class UncaughtExceptionDispatcher extends AbstractCoroutineContextElement implements
        CoroutineExceptionHandler {

    public UncaughtExceptionDispatcher() {
        // Registering under CoroutineExceptionHandler.Key is what lets a coroutine context find
        // this element as its exception handler.
        super(CoroutineExceptionHandler.Key);
    }

    // Holds "this" until the lookup has run, then the found method or null.
    private volatile Object _preHandler = this;

    private Method findPreHandler() {
        Object previous = _preHandler;
        // Any value other than the sentinel means the lookup already ran, so a cached null is
        // returned as well.
        if (previous != this) return (Method) previous;

        Method preHandler = null;
        try {
            preHandler = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            // The method is invoked below with a null receiver, so only a public static method is
            // kept.
            if (!Modifier.isPublic(preHandler.getModifiers()) ||
                    !Modifier.isStatic(preHandler.getModifiers())) {

                preHandler = null;
            }
        } catch (Throwable t) { }

        // Concurrent first calls may each run the lookup; they store the same result, and the
        // volatile write makes it visible to other threads.
        _preHandler = preHandler;
        return preHandler;
    }

    /**
     * Below API 28, passes the exception to the thread's uncaught exception pre-handler, if there is one.
     */
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {

            Method preHandler = findPreHandler();
            Object previousHandler = null;

            if (preHandler != null) {
                try {
                    // The receiver is null because the method is static. The result may be null or
                    // not a handler; the instanceof check below filters both cases.
                    previousHandler = preHandler.invoke(null);
                } catch (Throwable t) {
                    // A reflective failure such as InvocationTargetException is rethrown
                    // unchanged, even though it is a checked exception.
                    throw rethrowUnchecked(t);
                }
            }

            // instanceof is false for null, so with no pre-handler the exception is simply dropped
            // here.
            if (previousHandler instanceof Thread.UncaughtExceptionHandler) {
                ((Thread.UncaughtExceptionHandler) previousHandler).uncaughtException(Thread.currentThread(), exception);
            }
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased, so no check runs and the original throwable escapes; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }

}
