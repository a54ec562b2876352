/*
 * Tracks retry attempts against a fixed limit. Callers check isWithinLimit, make an attempt and
 * call increment, while reset makes the check fail at once. Equality covers both the limit and the
 * current iteration.
 */
package app.repeat;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NetworkRepeat {

    private final int limit;

    private volatile int _iteration;

    public NetworkRepeat(int limit, int iteration) {
        this.limit = limit;
        this._iteration = iteration;
        // Clamps a negative start to 0.
        if (_iteration < 0) {
            this._iteration = 0;
        }
    }

    /** Counts from the first attempt (iteration 1), as the default iteration does. */
    public NetworkRepeat(int limit) {
        this(limit, 1);
    }

    public NetworkRepeat(int limit, int iteration, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask substitutes the default limit 3 and bit 2 the default iteration 1, so mask
        // 3 gives limit 3 and iteration 1.
        this((mask & 1) != 0 ? 3 : limit, (mask & 2) != 0 ? 1 : iteration);
    }

    public final int getIteration() {
        return this._iteration;
    }

    public final void increment() {
        this._iteration++;
    }

    public final boolean isWithinLimit() {
        // With limit 3 and iteration 1, the check passes as increment moves through 1, 2 and 3,
        // and fails at 4.
        return getIteration() <= this.limit;
    }

    public final void reset() {
        this._iteration = this.limit + 1;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkRepeat)) {
            return false;
        }
        NetworkRepeat that = (NetworkRepeat) other;
        if (this.limit != that.limit) {
            return false;
        }
        return this._iteration == that._iteration;
    }

    public int hashCode() {
        int result = Integer.hashCode(this.limit);
        result = 31 * result + Integer.hashCode(this._iteration);
        return result;
    }

    public String toString() {
        return "NetworkRepeat(limit=" + this.limit + ", _iteration=" + this._iteration + ")";
    }
}
