/*
 * Keeps up to ten integer settings, indexed 0 to 9, with a bit mask recording which indices have
 * been set. Typed getters return the stored value only when its bit is set and a fixed fallback
 * otherwise; merge copies another instance's set values over this one.
 */
package http2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;

public final class Settings {
    public static final Companion companion = new Companion(null);
    /**
     * The slot index equals the setting id; unset slots keep 0.
     */
    private final int[] entries = new int[10];
    // Bit mask of the ids that have been set.
    private int values;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Reads the slot whether or not it was set, so an unset id gives 0, and ids outside 0 to 9
     * throw ArrayIndexOutOfBoundsException.
     */
    public final int get(int id) {
        return this.entries[id];
    }

    /**
     * Mask 2 is 1 << 1, so this returns slot 1, or -1 when it was never set.
     */
    public final int getHeaderTableSize() {
        return (this.values & 2) != 0 ? this.entries[1] : -1;
    }

    public final int getInitialWindowSize() {
        // Mask 128 is 1 << 7: slot 7, or 65535 when unset.
        return (this.values & 128) != 0 ? this.entries[7] : 65535;
    }

    public final int getMaxConcurrentStreams() {
        // Mask 16 is 1 << 4: slot 4, or Integer.MAX_VALUE when unset.
        return (this.values & 16) != 0 ? this.entries[4] : Integer.MAX_VALUE;
    }

    public final int getMaxFrameSize(int defaultValue) {
        // Mask 32 is 1 << 5: slot 5, or the caller's default when unset.
        return (this.values & 32) != 0 ? this.entries[5] : defaultValue;
    }

    public final boolean isSet(int id) {
        return ((1 << id) & this.values) != 0;
    }

    /**
     * Each id set in other overwrites this instance's value, and ids other lacks keep their
     * values. For example, ours with 1=4096 merged with other's 1=8192 and 7=100 ends with 1=8192
     * and 7=100.
     */
    public final void merge(Settings other) {
        Intrinsics.checkNotNullParameter(other, "other");
        for (int i = 0; i < 10; i++) {
            if (other.isSet(i)) {
                set(i, other.get(i));
            }
        }
    }

    /**
     * Ids outside 0 to 9 are ignored and this instance is returned unchanged; setting an id twice
     * keeps the last value.
     */
    public final Settings set(int id, int value) {
        int i;
        if (id >= 0) {
            int[] iArr = this.entries;
            if (id < iArr.length) {
                i = 1 << id;
                this.values = i | this.values;
                iArr[id] = value;
                return this;
            }
        }
        return this;
    }

    /**
     * Counts set ids, not nonzero values: set(1, 0) and then set(7, 5) give a mask of 130 and a
     * size of 2.
     */
    public final int size() {
        return Integer.bitCount(this.values);
    }
}
