/*
 * Maps two kinds of client to the fixed string codes "1" and "2", which
 * TaskListConfigKt.toVisibleKinds collects.
 */
package app.task.model;

import kotlin.enums.EnumEntriesKt;

public enum ClientKind {
    CLIENT("1"),
    USER_CLIENT("2");

    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Returned unchanged by getCode.
     */
    private final String code;

    ClientKind(String str) {
        this.code = str;
    }

    public final String getCode() {
        return this.code;
    }
}
