/*
 * Callers share one instance, reachable through four static fields that all hold the same object.
 * Each instance method passes its arguments unchanged to the method with the same name and
 * parameters on app.AppLogger.INSTANCE. The two static b overloads are shortcuts that forward to
 * error with the same arguments.
 */
package logging;

/**
 * The Java callers' face of the app's log: every method hands its arguments on to
 * {@link app.AppLogger}, which writes them to the Android log.
 */
public final class AppLogger {
    /**
     * instance, INSTANCE and Companion alias this object, so code written against any of those
     * names reaches the same logger and identity comparisons between them hold.
     */
    public static final AppLogger logger = new AppLogger();
    public static final AppLogger instance = logger;
    public static final AppLogger INSTANCE = logger;
    public static final AppLogger Companion = logger;

    private AppLogger() {
    }

    public final void error(String tag, String message) {
        app.AppLogger.INSTANCE.error(tag, message);
    }

    public final void info(String tag, String message) {
        app.AppLogger.INSTANCE.info(tag, message);
    }

    public final void error(String tag, String message, Throwable throwable) {
        app.AppLogger.INSTANCE.error(tag, message, throwable);
    }

    public final void debug(String tag, String message) {
        app.AppLogger.INSTANCE.debug(tag, message);
    }

    public final void d(String tag, String message) {
        app.AppLogger.INSTANCE.d(tag, message);
    }

    public final void e(String tag, String message) {
        app.AppLogger.INSTANCE.e(tag, message);
    }

    public final void log(String tag, String message) {
        app.AppLogger.INSTANCE.log(tag, message);
    }

    public final void log(String tag, String message, Throwable throwable) {
        app.AppLogger.INSTANCE.log(tag, message, throwable);
    }

    public final void logError(String tag, String message) {
        app.AppLogger.INSTANCE.logError(tag, message);
    }

    public final void warning(String tag, String message) {
        app.AppLogger.INSTANCE.warning(tag, message);
    }

    public final void error(String tag, String message, String label) {
        app.AppLogger.INSTANCE.error(tag, message, label);
    }

    public final void error(String tag, String message, String label, Throwable throwable) {
        app.AppLogger.INSTANCE.error(tag, message, label, throwable);
    }

    /** The dialogs' form: the message with its arguments (a caught exception). */
    public final void error(String tag, String message, Object... args) {
        app.AppLogger.INSTANCE.error(tag, message, args);
    }

    /**
     * Static form needing no instance; it calls error, not a method named b, on app.AppLogger.
     */
    public static void b(String tag, String message) {
        app.AppLogger.INSTANCE.error(tag, message);
    }

    /**
     * Same as the two-argument b, passing the throwable through to the three-argument error.
     */
    public static void b(String tag, String message, Throwable throwable) {
        app.AppLogger.INSTANCE.error(tag, message, throwable);
    }
}
