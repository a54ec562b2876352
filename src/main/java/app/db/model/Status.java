/*
 * Holds one status row immutably: a row id plus a name, a sort order and a UI colour code. All
 * three strings are checked non-null at construction, and equality and hashing cover all four
 * fields.
 */
package app.db.model;

import kotlin.jvm.internal.Intrinsics;

public final class Status {
    private final String name;
    private final long rowId;
    private final String sortOrder;
    private final String uiColorCode;

    /**
     * Throws if name, sortOrder or uiColorCode is null. rowId is taken as given.
     */
    public Status(long rowId, String name, String sortOrder, String uiColorCode) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
        Intrinsics.checkNotNullParameter(uiColorCode, "uiColorCode");
        this.rowId = rowId;
        this.name = name;
        this.sortOrder = sortOrder;
        this.uiColorCode = uiColorCode;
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

    public final String getUiColorCode() {
        return this.uiColorCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Status)) {
            return false;
        }
        Status status = (Status) obj;
        // The primitive rowId is compared first, so rows with different ids fail before any string
        // comparison.
        if (this.rowId != status.rowId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, status.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortOrder, status.sortOrder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uiColorCode, status.uiColorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example of the fold: the rowId hash times 31, plus the name hash, then times 31, plus
        // the sortOrder hash, then times 31, plus the uiColorCode hash, with int overflow
        // wrapping.
        return ((Long.hashCode(this.rowId) * 31 + this.name.hashCode()) * 31 + this.sortOrder.hashCode()) * 31 + this.uiColorCode.hashCode();
    }

    @Override
    public String toString() {
        // Labels rowId as id under a DbStatus prefix.
        return "DbStatus(id=" + this.rowId + ", name=" + this.name + ", sortOrder=" + this.sortOrder + ", uiColorCode=" + this.uiColorCode + ")";
    }
}
