/*
 * Holds one priority row immutably: row id, name, UI colour code, sort order and a PriorityType
 * category. All four reference fields are checked non-null at construction, so equals, hashCode
 * and toString use them with no null handling.
 */
package app.db.model;

import kotlin.jvm.internal.Intrinsics;

public final class Priority {
    private final String name;
    private final long rowId;
    private final String sortOrder;
    private final PriorityType type;
    private final String uiColorCode;

    /**
     * Throws on the first null among name, uiColorCode, sortOrder and type, before any field is
     * assigned.
     */
    public Priority(long rowId, String name, String uiColorCode, String sortOrder, PriorityType type) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(uiColorCode, "uiColorCode");
        Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
        Intrinsics.checkNotNullParameter(type, "type");
        this.rowId = rowId;
        this.name = name;
        this.uiColorCode = uiColorCode;
        this.sortOrder = sortOrder;
        this.type = type;
    }

    public final long getRowId() {
        return this.rowId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSortOrder() {
        return this.sortOrder;
    }

    public final PriorityType getType() {
        return this.type;
    }

    public final String getUiColorCode() {
        return this.uiColorCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Priority)) {
            return false;
        }
        Priority priority = (Priority) obj;
        if (this.rowId != priority.rowId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, priority.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uiColorCode, priority.uiColorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortOrder, priority.sortOrder)) {
            return false;
        }
        // The enum values are compared by identity, which works because each constant exists once.
        if (this.type != priority.type) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // type.hashCode() is the enum's identity hash. A Priority's hash can therefore change
        // between JVM runs and should not be stored, although it stays consistent within one
        // process.
        return (((Long.hashCode(this.rowId) * 31 + this.name.hashCode()) * 31 + this.uiColorCode.hashCode()) * 31
                + this.sortOrder.hashCode()) * 31 + this.type.hashCode();
    }

    @Override
    public String toString() {
        // Labels rowId as id and starts with DbPriority.
        return "DbPriority(id=" + this.rowId + ", name=" + this.name + ", uiColorCode=" + this.uiColorCode + ", sortOrder=" + this.sortOrder + ", type=" + this.type + ")";
    }
}
