package logging;

/**
 * Every method discards its arguments, so nothing is logged.
 */
public final class AppLogger {
    public static final AppLogger logger = new AppLogger();
    public static final AppLogger instance = logger;

    private AppLogger() {
    }

    public final void error(String tag, String message) {
    }

    public final void info(String tag, String message) {
    }

    public final void error(String tag, String message, Throwable throwable) {
    }

    public final void debug(String tag, String message) {
    }

    public final void log(String tag, String message) {
    }

    public final void error(String tag, String message, String label) {
    }

    public final void error(String tag, String message, String label, Throwable throwable) {
    }

    /** The dialogs' form: the message with its arguments (a caught exception). */
    public final void error(String tag, String message, Object... args) {
    }

    public static void b(String tag, String message) {
    }

    public static void b(String tag, String message, Throwable throwable) {
    }
}
