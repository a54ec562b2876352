package app

import android.util.Log

/**
 * The app's log, written to the Android log under each caller's tag. Callers reach it as
 * `AppLogger.x(...)`, `AppLogger.logger.x(...)` or, from Java, `AppLogger.INSTANCE` /
 * `AppLogger.logger` / `AppLogger.instance`. Extra arguments after the message (labels, values)
 * are appended to it; a Throwable among them is logged with its stack trace.
 */
object AppLogger {

    @JvmField
    val logger: AppLogger = this

    @JvmField
    val instance: AppLogger = this

    // FiltersSearchViewModel names the details "throwable" (throwable = arrayOf(e)).
    fun log(tag: String?, message: String?, vararg throwable: Any?) {
        write(Log.INFO, tag, message, throwable)
    }

    fun info(tag: String?, message: String?, vararg details: Any?) {
        write(Log.INFO, tag, message, details)
    }

    fun debug(tag: String?, message: String?, vararg details: Any?) {
        write(Log.DEBUG, tag, message, details)
    }

    fun d(tag: String?, message: String?, vararg details: Any?) {
        write(Log.DEBUG, tag, message, details)
    }

    fun logDebug(tag: String?, message: String?, vararg details: Any?) {
        write(Log.DEBUG, tag, message, details)
    }

    fun w(tag: String?, message: String?, vararg details: Any?) {
        write(Log.WARN, tag, message, details)
    }

    fun warn(tag: String?, message: String?, vararg details: Any?) {
        write(Log.WARN, tag, message, details)
    }

    fun warning(tag: String?, message: String?, vararg details: Any?) {
        write(Log.WARN, tag, message, details)
    }

    fun error(tag: String?, text: String?, vararg details: Any?) {
        write(Log.ERROR, tag, text, details)
    }

    fun e(tag: String?, message: String?, vararg details: Any?) {
        write(Log.ERROR, tag, message, details)
    }

    fun logError(tag: String?, message: String?, vararg details: Any?) {
        write(Log.ERROR, tag, message, details)
    }

    private fun write(priority: Int, tag: String?, message: String?, details: Array<out Any?>) {
        val throwable = details.firstOrNull { it is Throwable } as Throwable?
        val parts = details.filter { it !is Throwable }
        val text = (listOf(message) + parts).joinToString(" ")
        val line = if (throwable == null) text else text + "\n" + Log.getStackTraceString(throwable)
        Log.println(priority, tag ?: "AppLogger", line)
    }
}
