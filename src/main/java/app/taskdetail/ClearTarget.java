/*
 * Three clear targets in a fixed order, with a cached Kotlin EnumEntries view of values().
 */
package app.taskdetail;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ClearTarget {
    CLEAR_TAGS,
    CLEAR_EXECUTOR,
    CLEAR_OBSERVER;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
