/*
 * Holds one task-life entry as Gson reads it: each field is bound to a JSON key by @SerializedName
 * and marked @Expose. Only comment and correlationId are checked for null, and only when a
 * constructor runs. The second constructor fills in defaults for the last three fields. equals,
 * hashCode and toString cover all nine fields, so two entries match only when every field matches.
 */
package ru.valridex.intradesk.data.model.task;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TaskLifeLite {

    @SerializedName("id")
    @Expose
    private final long id;

    /**
     * The JSON keys here are all lower case, for example "tasknumber" and "updatedat", while
     * correlationId and historyUid keep their camel case, so each key must be matched exactly.
     */
    @SerializedName("tasknumber")
    @Expose
    private final long taskNumber;

    @SerializedName("comment")
    @Expose
    private String comment;

    @SerializedName("correlationId")
    @Expose
    private final String correlationId;

    @SerializedName("updatedat")
    @Expose
    private final String updatedAt;

    @SerializedName("updatedby")
    @Expose
    private final String updatedBy;

    @SerializedName("userid")
    @Expose
    private final long userid;

    @SerializedName("historyUid")
    @Expose
    private final String historyUid;

    @SerializedName("attachments")
    @Expose
    private final List<Object> attachments;

    public TaskLifeLite(
            long id,
            long taskNumber,
            String comment,
            String correlationId,
            String updatedAt,
            String updatedBy,
            long userid,
            String historyUid,
            List<Object> attachments
    ) {
        // Every other reference argument may be null; these two throw at once if they are null,
        // and hashCode relies on that.
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(correlationId, "correlationId");
        this.id = id;
        this.taskNumber = taskNumber;
        this.comment = comment;
        this.correlationId = correlationId;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.userid = userid;
        this.historyUid = historyUid;
        this.attachments = attachments;
    }

    // Uses the default value for every argument whose bit is set in mask
    public TaskLifeLite(long id, long taskNumber, String comment, String correlationId, String updatedAt,
            String updatedBy, long userid, String historyUid, List attachments, int mask,
            DefaultConstructorMarker marker) {
        // Only three mask bits have an effect. 0x40 sets userid to 0, 0x80 sets historyUid to null
        // and 0x100 sets attachments to null; the first six arguments are always passed through.
        // For example, mask 0x1C0 keeps id, taskNumber, comment and the update fields, and clears
        // the other three.
        this(id, taskNumber, comment, correlationId, updatedAt, updatedBy, (mask & 0x40) != 0 ? 0L : userid,
                (mask & 0x80) != 0 ? null : historyUid, (mask & 0x100) != 0 ? null : attachments);
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getHistoryUid() {
        return this.historyUid;
    }

    public final long getId() {
        return this.id;
    }

    public final long getTaskNumber() {
        return this.taskNumber;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaskLifeLite)) return false;
        TaskLifeLite that = (TaskLifeLite) other;
        // The fields are compared in the same order that hashCode mixes them, and attachments is
        // compared by list equality, so a list holding the same items in the same order counts as
        // equal.
        if (this.id != that.id) return false;
        if (this.taskNumber != that.taskNumber) return false;
        if (!Intrinsics.areEqual(this.comment, that.comment)) return false;
        if (!Intrinsics.areEqual(this.correlationId, that.correlationId)) return false;
        if (!Intrinsics.areEqual(this.updatedAt, that.updatedAt)) return false;
        if (!Intrinsics.areEqual(this.updatedBy, that.updatedBy)) return false;
        if (this.userid != that.userid) return false;
        if (!Intrinsics.areEqual(this.historyUid, that.historyUid)) return false;
        return Intrinsics.areEqual(this.attachments, that.attachments);
    }

    public final String getUpdatedBy() {
        return this.updatedBy;
    }

    public final long getUserid() {
        return this.userid;
    }

    public final String getCorrelationId() {
        return this.correlationId;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next hash. comment and correlationId are hashed
        // without a null check because the constructor rejects null for them; every other null
        // field adds 0.
        int result = Long.hashCode(this.id);
        result = 31 * result + Long.hashCode(this.taskNumber);
        result = 31 * result + this.comment.hashCode();
        result = 31 * result + this.correlationId.hashCode();
        result = 31 * result + (this.updatedAt != null ? this.updatedAt.hashCode() : 0);
        result = 31 * result + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);
        result = 31 * result + Long.hashCode(this.userid);
        result = 31 * result + (this.historyUid != null ? this.historyUid.hashCode() : 0);
        result = 31 * result + (this.attachments != null ? this.attachments.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TaskLifeLite("
                + "id=" + this.id
                + ", taskNumber=" + this.taskNumber
                + ", comment=" + this.comment
                + ", correlationId=" + this.correlationId
                + ", updatedAt=" + this.updatedAt
                + ", updatedBy=" + this.updatedBy
                + ", userid=" + this.userid
                + ", historyUid=" + this.historyUid
                + ", attachments=" + this.attachments
                + ")";
    }
}
