/*
 * Lists the three categories a Priority row can carry: task, criticality and influence.
 */
package app.db.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PriorityType {
    TASK,
    CRITICALITY,
    INFLUENCE;

    private static final EnumEntries<PriorityType> lookup = EnumEntriesKt.enumEntries(values());
}
