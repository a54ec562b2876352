/*
 * Reports whether a Paint's font can render the given string by passing the call straight to
 * Paint.hasGlyph through a nested helper.
 */
package app.compat;

import android.graphics.Paint;

public abstract class PaintCompat {
    private static final ThreadLocal threadLocal = new ThreadLocal();

    abstract static class Api23Impl {
        static boolean hasGlyph(Paint paint, String string) {
            return paint.hasGlyph(string);
        }
    }

    public static boolean hasGlyph(Paint paint, String string) {
        return Api23Impl.hasGlyph(paint, string);
    }
}
