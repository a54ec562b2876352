/*
 * Holds, immutably, a status id, a task id, a name, a legend, a data string, a panel flag, a rule
 * id and an int locationButton. Unlike Macro, every string is required non-null and there is no
 * defaulting constructor, so callers must supply all eight values. The class has no row id field,
 * so equality and hashing run over the full content.
 */
package app.db.model;

import kotlin.jvm.internal.Intrinsics;

public final class ToStatus {
    private final String data;
    private final String legend;
    /**
     * Stored exactly as given, with no range check.
     */
    private final int locationButton;
    private final String name;
    private final boolean onPanel;
    private final String ruleId;
    private final String statusId;
    private final long taskId;

    /**
     * The five strings are checked in parameter order, and the first null throws before any field
     * is assigned.
     */
    public ToStatus(String statusId, long taskId, String name, String legend, String data, boolean onPanel, String ruleId, int locationButton) {
        Intrinsics.checkNotNullParameter(statusId, "statusId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(legend, "legend");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(ruleId, "ruleId");
        this.statusId = statusId;
        this.taskId = taskId;
        this.name = name;
        this.legend = legend;
        this.data = data;
        this.onPanel = onPanel;
        this.ruleId = ruleId;
        this.locationButton = locationButton;
    }

    public final String getData() {
        return this.data;
    }

    public final String getLegend() {
        return this.legend;
    }

    public final int getLocationButton() {
        return this.locationButton;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getOnPanel() {
        return this.onPanel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToStatus)) {
            return false;
        }
        ToStatus toStatus = (ToStatus) obj;
        // areEqual is used even though these fields can never be null after construction, and it
        // behaves like equals here.
        if (!Intrinsics.areEqual(this.statusId, toStatus.statusId)) {
            return false;
        }
        if (this.taskId != toStatus.taskId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, toStatus.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.legend, toStatus.legend)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, toStatus.data)) {
            return false;
        }
        if (this.onPanel != toStatus.onPanel) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ruleId, toStatus.ruleId)) {
            return false;
        }
        if (this.locationButton != toStatus.locationButton) {
            return false;
        }
        return true;
    }

    public final String getRuleId() {
        return this.ruleId;
    }

    public final String getStatusId() {
        return this.statusId;
    }

    public final long getTaskId() {
        return this.taskId;
    }

    @Override
    public int hashCode() {
        // No field is nullable, so there are no null branches. statusId leads the fold and
        // locationButton is the last term.
        return ((((((this.statusId.hashCode() * 31 + Long.hashCode(this.taskId)) * 31 + this.name.hashCode()) * 31
                + this.legend.hashCode()) * 31 + this.data.hashCode()) * 31 + Boolean.hashCode(this.onPanel)) * 31
                + this.ruleId.hashCode()) * 31 + Integer.hashCode(this.locationButton);
    }

    @Override
    public String toString() {
        String statusId = this.statusId;
        long taskId = this.taskId;
        String name = this.name;
        String legend = this.legend;
        String data = this.data;
        boolean onPanel = this.onPanel;
        String ruleId = this.ruleId;
        int locationButton = this.locationButton;
        // Prints the fields in constructor order under a DbToStatus prefix.
        StringBuilder sb = new StringBuilder("DbToStatus(statusId=");
        sb.append(statusId);
        sb.append(", taskId=");
        sb.append(taskId);
        sb.append(", name=");
        sb.append(name);
        sb.append(", legend=");
        sb.append(legend);
        sb.append(", data=");
        sb.append(data);
        sb.append(", onPanel=");
        sb.append(onPanel);
        sb.append(", ruleId=");
        sb.append(ruleId);
        sb.append(", locationButton=");
        sb.append(locationButton);
        sb.append(")");
        return sb.toString();
    }
}
