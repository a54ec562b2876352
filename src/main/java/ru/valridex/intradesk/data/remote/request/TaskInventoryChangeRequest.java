/*
 * Carries a task id, an UpdatedAt string and a list of inventory entries as one JSON body for
 * Gson, under the keys given in @SerializedName. It has the same shape as the expense change
 * request: the three fields are set once in the constructor, and equals, hashCode and toString all
 * read those same three.
 */
package ru.valridex.intradesk.data.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TaskInventoryChangeRequest {
    @Expose
    @SerializedName("id")
    private final long taskID;

    @Expose
    @SerializedName("UpdatedAt")
    private final String updatedAt;

    @Expose
    @SerializedName("Inventories")
    private final List<TaskInventoryRequest> inventories;

    /**
     * Throws if updatedAt or inventories is null; an empty list passes and is stored by reference,
     * not copied.
     */
    public TaskInventoryChangeRequest(long taskID, String updatedAt, List<TaskInventoryRequest> inventories) {
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(inventories, "inventories");
        this.taskID = taskID;
        this.updatedAt = updatedAt;
        this.inventories = inventories;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskInventoryChangeRequest)) {
            return false;
        }
        TaskInventoryChangeRequest taskInventoryChangeRequest = (TaskInventoryChangeRequest) obj;
        if (this.taskID != taskInventoryChangeRequest.taskID) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, taskInventoryChangeRequest.updatedAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.inventories, taskInventoryChangeRequest.inventories);
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with factor 31; for example, taskID 1 gives Long.hashCode(1) =
        // 1, so the result is (1*31 + updatedAt hash)*31 + inventories hash, wrapping on overflow.
        return (((Long.hashCode(this.taskID) * 31) + this.updatedAt.hashCode()) * 31) + this.inventories.hashCode();
    }

    @Override
    public String toString() {
        return "TaskInventoryChangeRequest(taskID=" + this.taskID + ", updatedAt=" + this.updatedAt + ", inventories=" + this.inventories + ")";
    }
}
