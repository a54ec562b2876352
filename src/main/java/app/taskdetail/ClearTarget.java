package app.taskdetail;

import W8.a_2;
import W8.b_2;

/**
 * Names the field a clear action targets.
 */
public enum ClearTarget {
    CLEAR_TAGS,
    CLEAR_EXECUTOR,
    CLEAR_OBSERVER;

    /**
     * All three constants in declaration order.
     */
    private static final a_2 entries = b_2.a(values());
}
