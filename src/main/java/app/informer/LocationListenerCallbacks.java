package app.informer;

public interface LocationListenerCallbacks {

    /**
     * Both flags default to false when called through DefaultImpls with mask bits.
     */
    void onStartLocationListener(boolean isInitialLocation,
            boolean isMoveToCurrentLocation);

    /** The one-flag form (isMoveToCurrentLocation false), as Kotlin callers use the default. */
    default void onStartLocationListener(boolean isInitialLocation) {
        onStartLocationListener(isInitialLocation, false);
    }

    abstract class DefaultImpls {
        // Bits set in mask select the default value (false) for the matching parameter
        public static void onStartLocationListener$default(LocationListenerCallbacks callbacks,
                boolean isInitialLocation, boolean isMoveToCurrentLocation, int mask, Object unused) {
            // The last argument must be null; anything else throws UnsupportedOperationException
            // before the callback runs.
            if (unused != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onStartLocationListener");
            }
            // Bit 1 controls isInitialLocation and bit 2 controls isMoveToCurrentLocation. Mask 3
            // always calls with (false, false); mask 0 passes both values through.
            callbacks.onStartLocationListener((mask & 1) != 0 ? false : isInitialLocation,
                    (mask & 2) != 0 ? false : isMoveToCurrentLocation);
        }
    }
}
