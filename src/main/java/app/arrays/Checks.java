/*
 * Throws IllegalArgumentException or IllegalStateException carrying the given message, after a
 * not-null check that rejects a null message first.
 */
package app.arrays;

import d9.Intrinsics;

public abstract class Checks {
    public static final void throwIllegalArgument(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IllegalStateException(message);
    }
}
