/*
 * Two ways, AND and OR, of joining conditions; it carries no data.
 */
package appmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LogicalOperator {
    AND,
    OR;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
