/*
 * Two item kinds, COMMENT and ATTACHMENTS, each hold a fixed integer code (10 and 30) returned by
 * getCode; byCode lists the entries.
 */
package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ItemType {
    COMMENT(10),
    ATTACHMENTS(30);

    private static final EnumEntries<ItemType> byCode = EnumEntriesKt.enumEntries(values());
    private final int code;

    ItemType(int i) {
        this.code = i;
    }

    public final int getCode() {
        return this.code;
    }
}
