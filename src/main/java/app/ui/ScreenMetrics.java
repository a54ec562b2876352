/*
 * Gives the system display height in pixels through a single shared instance.
 */
package app.ui;

import android.content.res.Resources;

public final class ScreenMetrics {
    public static final ScreenMetrics INSTANCE = new ScreenMetrics();

    private ScreenMetrics() {
    }

    public final int getScreenHeight() {
        // Resources.getSystem() reads the system display metrics, so no Context is needed.
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
