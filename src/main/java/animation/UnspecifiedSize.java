/*
 * Provides a sentinel size with both dimensions at Integer.MIN_VALUE. isSpecified is false only
 * for a value that IntSize.e matches against that sentinel.
 */
package animation;

import A1.IntSize;
import androidx.compose.ui.unit.IntSizeKt;

public abstract class UnspecifiedSize {
    private static final long UNSPECIFIED = IntSizeKt.IntSize(Integer.MIN_VALUE, Integer.MIN_VALUE);

    public static final long getUnspecified() {
        return UNSPECIFIED;
    }

    public static final boolean isSpecified(long j) {
        return !IntSize.e(j, getUnspecified());
    }
}
