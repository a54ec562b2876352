/*
 * Holds one access entry: a list of block names, an int access value, a required flag, a rule id,
 * a task id and its own id. Construction rejects null for the list and both strings. equals,
 * hashCode and toString all use the six fields, so two instances with the same values are
 * interchangeable as set elements or map keys.
 */
package app.db.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DbAccessFields {
    private int access;
    @NotNull
    private final List<String> blockNames;
    @NotNull
    private final String id;
    @NotNull
    private final String ruleId;
    private final long taskId;

    /**
     * A null blockNames, ruleId or id makes the constructor throw before any field is set. The
     * list is kept as given, so later changes to it show through getBlockNames and alter equals
     * and hashCode.
     */
    public DbAccessFields(@NotNull List<String> blockNames, int access, boolean required, @NotNull String ruleId, long taskId, @NotNull String id) {
        Intrinsics.checkNotNullParameter(blockNames, "blockNames");
        Intrinsics.checkNotNullParameter(ruleId, "ruleId");
        Intrinsics.checkNotNullParameter(id, "id");
        this.blockNames = blockNames;
        this.access = access;
        this.required = required;
        this.ruleId = ruleId;
        this.taskId = taskId;
        this.id = id;
    }

    public final int getAccess() {
        return this.access;
    }

    @NotNull
    public final List<String> getBlockNames() {
        return this.blockNames;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    public final boolean getRequired() {
        return this.required;
    }

    @NotNull
    public final String getRuleId() {
        return this.ruleId;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DbAccessFields)) {
            return false;
        }
        DbAccessFields dbAccessFields = (DbAccessFields) other;
        // blockNames compares element by element in order, so ["a","b"] and ["b","a"] make unequal
        // entries.
        return Intrinsics.areEqual(this.blockNames, dbAccessFields.blockNames) && this.access == dbAccessFields.access && this.required == dbAccessFields.required && Intrinsics.areEqual(this.ruleId, dbAccessFields.ruleId) && this.taskId == dbAccessFields.taskId && Intrinsics.areEqual(this.id, dbAccessFields.id);
    }

    public final long getTaskId() {
        return this.taskId;
    }

    private final boolean required;

    public int hashCode() {
        // Folds the fields in constructor order with a multiplier of 31, and int overflow wraps
        // silently. Reordering the terms changes hash values but not equality.
        return (((((((((this.blockNames.hashCode() * 31) + Integer.hashCode(this.access)) * 31) + Boolean.hashCode(this.required)) * 31) + this.ruleId.hashCode()) * 31) + Long.hashCode(this.taskId)) * 31) + this.id.hashCode();
    }

    @NotNull
    public String toString() {
        List<String> list = this.blockNames;
        int i = this.access;
        boolean z = this.required;
        String str = this.ruleId;
        long j = this.taskId;
        String str2 = this.id;
        return "DbAccessFields(blockNames=" + list + ", access=" + i + ", required=" + z + ", ruleId=" + str + ", taskId=" + j + ", id=" + str2 + ")";
    }
}
