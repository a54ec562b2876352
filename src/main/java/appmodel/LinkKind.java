/*
 * Lists three link kinds, TASK, KB and DISABLE, with no data attached.
 */
package appmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LinkKind {
    TASK,
    KB,
    DISABLE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
