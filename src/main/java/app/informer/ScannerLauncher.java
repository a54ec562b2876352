package app.informer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ScannerLauncher {
    void openScanner(boolean lock, Function1<String, Unit> onResult);

    /**
     * onResult never has a default and is always forwarded unchanged.
     */
    abstract class DefaultImpls {
        // Bit 0 of mask selects the default value (false) for lock
        public static void openScanner$default(ScannerLauncher launcher, boolean lock,
                Function1<String, Unit> onResult, int mask, Object unused) {
            // A non-null final argument throws before the scanner is opened.
            if (unused != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openScanner");
            }
            // Mask 1 with lock true still calls openScanner(false, onResult); other mask bits are
            // ignored.
            launcher.openScanner((mask & 1) != 0 ? false : lock, onResult);
        }
    }
}
