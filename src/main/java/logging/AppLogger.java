package logging;

/**
 * Both error overloads discard their arguments, so nothing is logged.
 */
public final class AppLogger {
    public static final AppLogger logger = new AppLogger();

    private AppLogger() {
    }

    public final void error(String tag, String message) {
    }

    public final void error(String tag, String message, Throwable throwable) {
    }
}
