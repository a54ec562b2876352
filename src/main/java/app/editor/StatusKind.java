/*
 * Four status kinds; entries wraps the values() array as EnumEntries.
 */
package app.editor;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StatusKind {
    INFORM,
    PROCESS,
    COMPLETE,
    ERROR;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
