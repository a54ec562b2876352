/*
 * Describes one time-expense entry for Gson: ids, an UpdatedAt stamp, a date string, a minute
 * count, an action type and a comment, each under its @SerializedName key. The masked constructor
 * lets callers omit id, actionType and comment, then hands everything to the main constructor, so
 * the null checks there run on both paths. Equality and hashing cover all seven fields in
 * declaration order.
 */
package ru.valridex.intradesk.data.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TaskExpenseRequest {
    @Expose
    @SerializedName("Id")
    private final long id;

    @Expose
    @SerializedName("UpdatedAt")
    private final String updatedAt;

    @Expose
    @SerializedName("UserId")
    private final long userID;

    @Expose
    @SerializedName("Date")
    private final String date;

    @Expose
    @SerializedName("Minutes")
    private final long minutes;

    @Expose
    @SerializedName("ActionType")
    private long actionType;

    @Expose
    @SerializedName("Comment")
    private final String comment;

    /**
     * Throws if updatedAt, date or comment is null; the long fields take any value, including zero
     * or negatives, with no range check.
     */
    public TaskExpenseRequest(long id, String updatedAt, long userID, String date, long minutes, long actionType, String comment) {
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.id = id;
        this.updatedAt = updatedAt;
        this.userID = userID;
        this.date = date;
        this.minutes = minutes;
        this.actionType = actionType;
        this.comment = comment;
    }

    // Substitutes defaults for the parameters whose bits are set in mask.
    public TaskExpenseRequest(long id, String updatedAt, long userID, String date, long minutes, long actionType, String comment, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 maps to id (first parameter), 32 to actionType (sixth) and 64 to comment
        // (seventh); other bits change nothing. For mask 97 (1+32+64) the result has id 0,
        // actionType 10 and comment "". A null comment passed with bit 64 set is replaced before
        // the null check, so it does not throw.
        this((mask & 1) != 0 ? 0 : id, updatedAt, userID, date, minutes, (mask & 32) != 0 ? 10L : actionType, (mask & 64) != 0 ? "" : comment);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskExpenseRequest)) {
            return false;
        }
        TaskExpenseRequest taskExpenseRequest = (TaskExpenseRequest) obj;
        if (this.id != taskExpenseRequest.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, taskExpenseRequest.updatedAt)) {
            return false;
        }
        if (this.userID != taskExpenseRequest.userID) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, taskExpenseRequest.date)) {
            return false;
        }
        if (this.minutes != taskExpenseRequest.minutes) {
            return false;
        }
        if (this.actionType != taskExpenseRequest.actionType) {
            return false;
        }
        return Intrinsics.areEqual(this.comment, taskExpenseRequest.comment);
    }

    @Override
    public int hashCode() {
        // Folds each field hash in declaration order with factor 31, over the same fields that
        // equals compares, so equal requests hash alike; the int arithmetic wraps on overflow.
        return (((((((((((Long.hashCode(this.id) * 31) + this.updatedAt.hashCode()) * 31) + Long.hashCode(this.userID)) * 31) + this.date.hashCode()) * 31) + Long.hashCode(this.minutes)) * 31) + Long.hashCode(this.actionType)) * 31) + this.comment.hashCode();
    }

    @Override
    public String toString() {
        return "TaskExpenseRequest(id=" + this.id + ", updatedAt=" + this.updatedAt + ", userID=" + this.userID + ", date=" + this.date + ", minutes=" + this.minutes + ", actionType=" + this.actionType + ", comment=" + this.comment + ")";
    }
}
