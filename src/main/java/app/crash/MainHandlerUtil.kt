/*
 * Creates Handlers bound to a Looper and wraps them in HandlerDispatcher objects typed as
 * DispatchedBase. createHandler chooses how to build an asynchronous handler by API level.
 * mainDispatcher builds one dispatcher for the main looper when the object initialises.
 */
package app.crash

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlerUtil {
    @Volatile
    private var choreographer: Choreographer? = null

    // Null when no handler for the main looper could be created
    val mainDispatcher: DispatchedBase? =
        try {
            HandlerDispatcher(createHandler(Looper.getMainLooper(), true), null)
        } catch (e: Throwable) {
            null
        }

    // An async handler's messages are not held back by synchronization barriers
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (!async) return Handler(looper)
        // From API 28 the static Handler.createAsync is found by reflection and invoked with a
        // null receiver.
        if (Build.VERSION.SDK_INT >= 28) {
            val m = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return m.invoke(null, looper) as Handler
        }
        val ctor =
            try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                null
            }
        // Below API 28 the constructor whose boolean flag marks the handler asynchronous is tried.
        // If that constructor is absent, a plain synchronous Handler is returned.
        return ctor?.newInstance(looper, null, true) ?: Handler(looper)
    }


    fun createDispatcher(handler: Handler, name: String?): DispatchedBase {
        return HandlerDispatcher(handler, name)
    }
}
