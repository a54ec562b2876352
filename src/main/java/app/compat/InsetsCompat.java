/*
 * Immutable left, top, right and bottom inset values that convert to and from Android Rect and
 * Insets objects. Instances come only from the static factories, which all pass through create, so
 * an all-zero result is always the shared ZERO instance. Equality still compares by value, so
 * callers need not rely on identity.
 */
package app.compat;

import android.graphics.Insets;
import android.graphics.Rect;

public final class InsetsCompat {

    public static final InsetsCompat ZERO;

    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    abstract static class PlatformInsetsHelper {
        static Insets createPlatformInsets(int left, int top, int right, int bottom) {
            return Insets.of(left, top, right, bottom);
        }
    }

    static {
        ZERO = new InsetsCompat(0, 0, 0, 0);
    }

    private InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value on each side, so a=(10,0,0,5) and b=(4,8,0,0) give (10,8,0,5), and
     * two zero inputs yield ZERO.
     */
    public static InsetsCompat union(InsetsCompat a, InsetsCompat b) {
        return create(
                Math.max(a.left, b.left),
                Math.max(a.top, b.top),
                Math.max(a.right, b.right),
                Math.max(a.bottom, b.bottom)
        );
    }

    /**
     * Returns ZERO when every side is 0 and a new instance otherwise; negative values pass through
     * unchanged.
     */
    public static InsetsCompat create(int left, int top, int right, int bottom) {
        if (left != 0 || top != 0 || right != 0 || bottom != 0) {
            return new InsetsCompat(left, top, right, bottom);
        }
        return ZERO;
    }

    /**
     * Uses the rectangle's four coordinates directly as the four inset sides, with no width or
     * height arithmetic.
     */
    public static InsetsCompat fromRect(Rect r) {
        return create(r.left, r.top, r.right, r.bottom);
    }

    public static InsetsCompat fromInsets(Insets insets) {
        return create(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets toPlatformInsets() {
        return PlatformInsetsHelper.createPlatformInsets(left, top, right, bottom);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The exact class check means only another InsetsCompat with the same four values counts
        // as equal.
        if (other == null || InsetsCompat.class != other.getClass()) {
            return false;
        }
        InsetsCompat that = (InsetsCompat) other;
        if (bottom != that.bottom) {
            return false;
        }
        if (left != that.left) {
            return false;
        }
        if (right != that.right) {
            return false;
        }
        return top == that.top;
    }

    public int hashCode() {
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + "}";
    }
}
