/*
 * Bundles a task's id and number, a user id and an optional client id into a JSON body for Gson
 * under the keys in @SerializedName. Only clientId can be absent: it is a boxed Long, the masked
 * constructor sets it to null when bit 8 is set, and equals and hashCode treat null as an ordinary
 * value.
 */
package ru.valridex.intradesk.data.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TaskSpamRequest {
    @Expose
    @SerializedName("taskId")
    private final long taskId;

    @Expose
    @SerializedName("taskNumber")
    private final long taskNumber;

    @Expose
    @SerializedName("userId")
    private final long userId;

    /**
     * Boxed so it can be null; with Gson's default settings a null field is left out of the JSON.
     */
    @Expose
    @SerializedName("clientId")
    private final Long clientId;

    public TaskSpamRequest(long taskId, long taskNumber, long userId, Long clientId) {
        this.taskId = taskId;
        this.taskNumber = taskNumber;
        this.userId = userId;
        this.clientId = clientId;
    }

    // Substitutes defaults for the parameters whose bits are set in mask.
    public TaskSpamRequest(long taskId, long taskNumber, long userId, Long clientId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 8 marks the fourth parameter: mask 8 yields a null clientId whatever was passed,
        // while mask 0 keeps the given value.
        this(taskId, taskNumber, userId, (mask & 8) != 0 ? null : clientId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskSpamRequest)) {
            return false;
        }
        TaskSpamRequest taskSpamRequest = (TaskSpamRequest) obj;
        if (this.taskId != taskSpamRequest.taskId) {
            return false;
        }
        if (this.taskNumber != taskSpamRequest.taskNumber) {
            return false;
        }
        if (this.userId != taskSpamRequest.userId) {
            return false;
        }
        return Intrinsics.areEqual(this.clientId, taskSpamRequest.clientId);
    }

    @Override
    public int hashCode() {
        int hashCode = ((((Long.hashCode(this.taskId) * 31) + Long.hashCode(this.taskNumber)) * 31) + Long.hashCode(this.userId)) * 31;
        Long clientId = this.clientId;
        // A null clientId adds 0, so it hashes like a client id whose Long hash is 0, such as 0L;
        // equals still tells the two apart.
        return hashCode + (clientId == null ? 0 : clientId.hashCode());
    }

    @Override
    public String toString() {
        return "TaskSpamRequest(taskId=" + this.taskId + ", taskNumber=" + this.taskNumber + ", userId=" + this.userId + ", clientId=" + this.clientId + ")";
    }
}
