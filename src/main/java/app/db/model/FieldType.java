/*
 * Names thirteen field kinds, from numbers and text to selections, dates, files and check lists,
 * with entries built from values().
 */
package app.db.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FieldType {
    NUMBER,
    DOUBLE,
    TEXT,
    HTML,
    STRING,
    BOOLEAN,
    SINGLE_SELECT,
    MULTI_SELECT,
    DATE_TIME,
    DATE,
    FILE_SINGLE,
    FILE_LIST,
    CHECK_LIST;

    private static final EnumEntries<FieldType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
