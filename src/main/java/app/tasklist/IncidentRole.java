/*
 * Defines three incident roles, each paired with a string resource id for its label, which
 * getLabelResId returns. The entries list is built once from values().
 */
package app.tasklist;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IncidentRole {
    EXECUTOR(2131952160),
    INITIATOR(2131952161),
    INITIATOR_OR_OBSERVER(2131952162);

    private static final EnumEntries<IncidentRole> entries = EnumEntriesKt.enumEntries(values());
    private final int labelResId;

    IncidentRole(int labelResId) {
        this.labelResId = labelResId;
    }

    public final int getLabelResId() {
        return this.labelResId;
    }
}
