/*
 * Carries a task id, an UpdatedAt string and a list of expense entries as one JSON body for Gson,
 * keyed by the names in the @SerializedName annotations. Its fields are fixed at construction, and
 * equals, hashCode and toString all read the same three fields, so two requests built from equal
 * values compare equal and hash alike.
 */
package ru.valridex.intradesk.data.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TaskExpenseChangeRequest {
    @Expose
    @SerializedName("id")
    private final long taskID;

    @Expose
    @SerializedName("UpdatedAt")
    private final String updatedAt;

    @Expose
    @SerializedName("Expenses")
    private final List<TaskExpenseRequest> expenses;

    /**
     * Throws before any field is set if updatedAt or expenses is null; an empty list passes, and
     * the list is stored by reference, so later changes to it show up in this request.
     */
    public TaskExpenseChangeRequest(long taskID, String updatedAt, List<TaskExpenseRequest> expenses) {
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(expenses, "expenses");
        this.taskID = taskID;
        this.updatedAt = updatedAt;
        this.expenses = expenses;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskExpenseChangeRequest)) {
            return false;
        }
        TaskExpenseChangeRequest taskExpenseChangeRequest = (TaskExpenseChangeRequest) obj;
        if (this.taskID != taskExpenseChangeRequest.taskID) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, taskExpenseChangeRequest.updatedAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.expenses, taskExpenseChangeRequest.expenses);
    }

    @Override
    public int hashCode() {
        return (((Long.hashCode(this.taskID) * 31) + this.updatedAt.hashCode()) * 31) + this.expenses.hashCode();
    }

    @Override
    public String toString() {
        return "TaskExpenseChangeRequest(taskID=" + this.taskID + ", updatedAt=" + this.updatedAt + ", expenses=" + this.expenses + ")";
    }
}
