/*
 * Holds two optional string values that Gson writes under capitalised keys; neither is checked for
 * null, and equals and hashCode both accept null.
 */
package ru.valridex.intradesk.data.model.task;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TaskPatch {

    /**
     * The JSON keys match the field names exactly, capital letters included, so renaming a field
     * alone leaves the wire format unchanged.
     */
    @SerializedName("TaskBranchId")
    @Expose
    private final String TaskBranchId;

    @SerializedName("TaskNumberPathParent")
    @Expose
    private final String TaskNumberPathParent;

    public TaskPatch(String TaskBranchId, String TaskNumberPathParent) {
        this.TaskBranchId = TaskBranchId;
        this.TaskNumberPathParent = TaskNumberPathParent;
    }

    public final String getTaskBranchId() {
        return this.TaskBranchId;
    }

    public final String getTaskNumberPathParent() {
        return this.TaskNumberPathParent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaskPatch)) return false;
        TaskPatch that = (TaskPatch) other;
        if (!Intrinsics.areEqual(this.TaskBranchId, that.TaskBranchId)) return false;
        return Intrinsics.areEqual(this.TaskNumberPathParent, that.TaskNumberPathParent);
    }

    @Override
    public int hashCode() {
        // A null field adds 0, so two patches that are both fully null have equal hashes and are
        // equal.
        int result = this.TaskBranchId != null ? this.TaskBranchId.hashCode() : 0;
        result = 31 * result + (this.TaskNumberPathParent != null ? this.TaskNumberPathParent.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TaskPatch("
                + "TaskBranchId=" + this.TaskBranchId
                + ", TaskNumberPathParent=" + this.TaskNumberPathParent
                + ")";
    }
}
