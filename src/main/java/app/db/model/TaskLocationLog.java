/*
 * Records one location log entry for a task as an immutable value: task id, a boolean status, a
 * creation time and a row id. The defaulting constructor can stamp the current time and a zero row
 * id. getId and getRowId return the same field.
 */
package app.db.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TaskLocationLog {
    private final long createAt;
    private final long rowId;
    /**
     * This is a plain boolean flag, unrelated to the Status row type.
     */
    private final boolean status;
    private final long taskId;

    public TaskLocationLog(long taskId, boolean status, long createAt, long rowId) {
        this.taskId = taskId;
        this.status = status;
        this.createAt = createAt;
        this.rowId = rowId;
    }

    // Bits of defaultMask select the default value for the matching parameter
    public TaskLocationLog(long taskId, boolean status, long createAt, long rowId, int defaultMask, DefaultConstructorMarker marker) {
        // Only bits 4 and 8 are read. For example, mask 12 sets createAt to the current
        // System.currentTimeMillis() and rowId to 0, while taskId and status are always taken as
        // passed. Any other bits in the mask have no effect.
        this(taskId, status, (defaultMask & 4) != 0 ? System.currentTimeMillis() : createAt, (defaultMask & 8) != 0 ? 0 : rowId);
    }

    public final long getCreateAt() {
        return this.createAt;
    }

    public final long getRowId() {
        return this.rowId;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final long getTaskId() {
        return this.taskId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskLocationLog)) {
            return false;
        }
        TaskLocationLog taskLocationLog = (TaskLocationLog) obj;
        // All four fields are primitives, so plain != is enough and no null handling is needed.
        if (this.taskId != taskLocationLog.taskId) {
            return false;
        }
        if (this.status != taskLocationLog.status) {
            return false;
        }
        if (this.createAt != taskLocationLog.createAt) {
            return false;
        }
        if (this.rowId != taskLocationLog.rowId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The primitive hashes are folded with 31 in the same order as equals.
        return ((Long.hashCode(this.taskId) * 31 + Boolean.hashCode(this.status)) * 31 + Long.hashCode(this.createAt)) * 31 + Long.hashCode(this.rowId);
    }

    @Override
    public String toString() {
        // Prints under DbTaskLocationLog and labels rowId as id.
        StringBuilder sb = new StringBuilder("DbTaskLocationLog(taskId=");
        sb.append(this.taskId);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", createAt=");
        sb.append(this.createAt);
        sb.append(", id=");
        sb.append(this.rowId);
        sb.append(")");
        return sb.toString();
    }

    // The accessor name TaskLocationLogDaoImpl binds the key under.
    public final long getId() {
        return this.rowId;
    }
}
