/*
 * Holds one macro row as an immutable value: task id, rule id, name, description, a panel flag, a
 * numeric type, a forced-save flag, an optional target status, optional data and sort order, and a
 * row id. Instances are built once through either constructor and afterwards only read through
 * getters. equals and hashCode compare all eleven fields, row id included, so two macros with
 * identical content but different row ids are unequal. Both flags can be read under a get name and
 * an is name, and each pair returns the same field.
 */
package app.db.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Macro {
    private final String data;
    private final String description;
    private final boolean forceSaveTask;
    /**
     * Nullable, unlike the primitive fields. Null is a valid value here: equals compares it
     * null-safely, and hashCode counts it as 0.
     */
    private final Long forceToStatus;
    private final String name;
    private final boolean onPanel;
    private final String ruleId;
    private final long rowId;
    private final String sortOrder;
    private final long taskId;
    private final long type;

    /**
     * ruleId, name and description are checked first, and a null in any of them throws.
     * forceToStatus, data and sortOrder may be null and are stored as given.
     */
    public Macro(long taskId, String ruleId, String name, String description, boolean onPanel, long type, boolean forceSaveTask, Long forceToStatus, String data, String sortOrder, long rowId) {
        Intrinsics.checkNotNullParameter(ruleId, "ruleId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        this.taskId = taskId;
        this.ruleId = ruleId;
        this.name = name;
        this.description = description;
        this.onPanel = onPanel;
        this.type = type;
        this.forceSaveTask = forceSaveTask;
        this.forceToStatus = forceToStatus;
        this.data = data;
        this.sortOrder = sortOrder;
        this.rowId = rowId;
    }

    // Bits of defaultMask select the default value for the matching parameter
    public Macro(long taskId, String ruleId, String name, String description, boolean onPanel, long type, boolean forceSaveTask, Long forceToStatus, String data, String sortOrder, long rowId, int defaultMask, DefaultConstructorMarker marker) {
        // For example, mask 1040 (16 + 1024) gives onPanel false and rowId 0, and every other
        // argument is kept as passed. taskId, ruleId, name, description, type and forceToStatus
        // have no mask bit, so they always come from the caller, and the three non-null strings
        // still pass the checks in the main constructor.
        this(taskId, ruleId, name, description, (defaultMask & 16) != 0 ? false : onPanel, type, (defaultMask & 64) != 0 ? false : forceSaveTask, forceToStatus, (defaultMask & 256) != 0 ? null : data, (defaultMask & 512) != 0 ? null : sortOrder, (defaultMask & 1024) != 0 ? 0 : rowId);
    }

    public final String getData() {
        return this.data;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean getForceSaveTask() {
        return this.forceSaveTask;
    }

    public final Long getForceToStatus() {
        return this.forceToStatus;
    }

    public final long getRowId() {
        return this.rowId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Macro)) {
            return false;
        }
        Macro macro = (Macro) obj;
        if (this.taskId != macro.taskId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ruleId, macro.ruleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, macro.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, macro.description)) {
            return false;
        }
        if (this.onPanel != macro.onPanel) {
            return false;
        }
        if (this.type != macro.type) {
            return false;
        }
        if (this.forceSaveTask != macro.forceSaveTask) {
            return false;
        }
        if (!Intrinsics.areEqual(this.forceToStatus, macro.forceToStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, macro.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortOrder, macro.sortOrder)) {
            return false;
        }
        if (this.rowId != macro.rowId) {
            return false;
        }
        return true;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getOnPanel() {
        return this.onPanel;
    }

    public final String getRuleId() {
        return this.ruleId;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals checks them, multiplying by 31 at each step.
        // Because it uses exactly the fields equals uses, equal macros always hash alike. Int
        // overflow simply wraps.
        int result = ((((((Long.hashCode(this.taskId) * 31 + this.ruleId.hashCode()) * 31 + this.name.hashCode()) * 31
                + this.description.hashCode()) * 31 + Boolean.hashCode(this.onPanel)) * 31 + Long.hashCode(this.type)) * 31
                + Boolean.hashCode(this.forceSaveTask)) * 31;
        Long forceToStatus = this.forceToStatus;
        // A null forceToStatus, data or sortOrder adds 0 before the next multiply, so two macros
        // that differ only in which nullable field is null can still hash apart through position.
        result = (result + (forceToStatus == null ? 0 : forceToStatus.hashCode())) * 31;
        String data = this.data;
        result = (result + (data == null ? 0 : data.hashCode())) * 31;
        String sortOrder = this.sortOrder;
        // rowId is the last term and is added without a trailing multiply.
        return (result + (sortOrder != null ? sortOrder.hashCode() : 0)) * 31 + Long.hashCode(this.rowId);
    }

    public final String getSortOrder() {
        return this.sortOrder;
    }

    public final long getTaskId() {
        return this.taskId;
    }

    public final long getType() {
        return this.type;
    }

    @Override
    public String toString() {
        long taskId = this.taskId;
        String ruleId = this.ruleId;
        String name = this.name;
        String description = this.description;
        boolean onPanel = this.onPanel;
        long type = this.type;
        boolean forceSaveTask = this.forceSaveTask;
        Long forceToStatus = this.forceToStatus;
        String data = this.data;
        String sortOrder = this.sortOrder;
        long rowId = this.rowId;
        StringBuilder sb = new StringBuilder("DbMacros(taskId=");
        sb.append(taskId);
        sb.append(", ruleId=");
        sb.append(ruleId);
        sb.append(", name=");
        sb.append(name);
        sb.append(", description=");
        sb.append(description);
        sb.append(", onPanel=");
        sb.append(onPanel);
        sb.append(", type=");
        sb.append(type);
        sb.append(", forceSaveTask=");
        sb.append(forceSaveTask);
        sb.append(", forceToStatus=");
        sb.append(forceToStatus);
        sb.append(", data=");
        sb.append(data);
        sb.append(", sortOrder=");
        sb.append(sortOrder);
        sb.append(", id=");
        sb.append(rowId);
        sb.append(")");
        return sb.toString();
    }

    // The accessor names MacroDaoImpl reads the flags under.
    public final boolean isOnPanel() {
        return this.onPanel;
    }

    /**
     * Reads the same final field as getForceSaveTask, so the two accessors can never disagree.
     */
    public final boolean isForceSaveTask() {
        return this.forceSaveTask;
    }
}
