package app.informer;

import appmodel.ContentState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ScannerLauncher {
    void openScanner(boolean lock, Function1<Object, Unit> onResult);

    /** Scans a code; onResult gets the appmodel.ContentState read from it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    default void openScanner(Function1<? super ContentState, Unit> onResult) {
        openScanner(false, (Function1) onResult);
    }

    /** Scans a code (the scanner asks for the camera itself); lock lets plain text through. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    default void startScannerWithCameraPermission(boolean lock, Function1<? super ContentState, Unit> onResult) {
        openScanner(lock, (Function1) onResult);
    }

    /**
     * onResult never has a default and is always forwarded unchanged.
     */
    abstract class DefaultImpls {
        // Bit 0 of mask selects the default value (false) for lock
        public static void openScanner$default(ScannerLauncher launcher, boolean lock,
                Function1<Object, Unit> onResult, int mask, Object unused) {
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
