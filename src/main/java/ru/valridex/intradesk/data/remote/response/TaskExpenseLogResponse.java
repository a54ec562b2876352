/*
 * Holds one time-expense log entry as Gson decodes it from JSON, each field bound to its
 * @SerializedName key. The constructor rejects null for its five String arguments, and equals,
 * hashCode and toString then walk the same eight fields in declaration order. Getters return the
 * stored values unchanged.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TaskExpenseLogResponse {

    @Expose
    @SerializedName("updatedAt")
    private final String updatedAt;

    @Expose
    @SerializedName("updatedBy")
    private final String updatedBy;

    /**
     * The Java field is userID while the JSON key is userId; the getter is getUserID and toString
     * prints userID.
     */
    @Expose
    @SerializedName("userId")
    private final long userID;

    @Expose
    @SerializedName("userName")
    private final String userName;

    @Expose
    @SerializedName("date")
    private final String date;

    /**
     * A plain long with no range check, so zero or negative values pass through unchanged.
     */
    @Expose
    @SerializedName("minutes")
    private final long minutes;

    @Expose
    @SerializedName("comment")
    private final String comment;

    /**
     * Primitive boolean; equals compares it with == and hashCode uses Boolean.hashCode, 1231 for
     * true and 1237 for false.
     */
    @Expose
    @SerializedName("isArchived")
    private final boolean isArchived;

    /**
     * hashCode calls hashCode on updatedAt, updatedBy, userName, date and comment with no null
     * check, so each must be non-null. The checkNotNullParameter calls cover exactly these five and
     * run before any field is assigned.
     */
    public TaskExpenseLogResponse(String updatedAt, String updatedBy, long userID, String userName, String date, long minutes, String comment, boolean isArchived) {
        // Each check throws with the parameter name in its message when that argument is null;
        // they run in this order, so if several are null the first one listed is the one reported.
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(updatedBy, "updatedBy");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        // The two long arguments and the boolean need no check because primitives cannot be null.
        this.userID = userID;
        this.userName = userName;
        this.date = date;
        this.minutes = minutes;
        this.comment = comment;
        this.isArchived = isArchived;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getDate() {
        return this.date;
    }

    public final long getMinutes() {
        return this.minutes;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getUpdatedBy() {
        return this.updatedBy;
    }

    public final long getUserID() {
        return this.userID;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final boolean getIsArchived() {
        return this.isArchived;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Also false for null, since instanceof fails on null.
        if (!(other instanceof TaskExpenseLogResponse)) {
            return false;
        }
        TaskExpenseLogResponse taskExpenseLogResponse = (TaskExpenseLogResponse) other;
        if (!Intrinsics.areEqual(this.updatedAt, taskExpenseLogResponse.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedBy, taskExpenseLogResponse.updatedBy)) {
            return false;
        }
        // Primitive fields are compared with != directly; String fields go through
        // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
        if (this.userID != taskExpenseLogResponse.userID) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, taskExpenseLogResponse.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, taskExpenseLogResponse.date)) {
            return false;
        }
        if (this.minutes != taskExpenseLogResponse.minutes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, taskExpenseLogResponse.comment)) {
            return false;
        }
        return this.isArchived == taskExpenseLogResponse.isArchived;
    }

    public int hashCode() {
        // A 31-based chain in declaration order: each step multiplies the running total by 31 and
        // adds the next field's hash, so updatedAt ends up multiplied by 31 seven times and int
        // overflow wraps. Long fields go through Long.hashCode, which folds the upper 32 bits into
        // the lower: minutes 90 contributes 90.
        return (((((((((((((this.updatedAt.hashCode() * 31) + this.updatedBy.hashCode()) * 31) + Long.hashCode(this.userID)) * 31) + this.userName.hashCode()) * 31) + this.date.hashCode()) * 31) + Long.hashCode(this.minutes)) * 31) + this.comment.hashCode()) * 31) + Boolean.hashCode(this.isArchived);
    }

    public String toString() {
        String updatedAtValue = this.updatedAt;
        String updatedByValue = this.updatedBy;
        long userIdValue = this.userID;
        String userNameValue = this.userName;
        String dateValue = this.date;
        long minutesValue = this.minutes;
        String commentValue = this.comment;
        boolean archivedValue = this.isArchived;
        StringBuilder sb = new StringBuilder();
        // Output looks like TaskExpenseLogResponse(updatedAt=..., ..., isArchived=false), fields
        // in declaration order.
        sb.append("TaskExpenseLogResponse(updatedAt=");
        sb.append(updatedAtValue);
        sb.append(", updatedBy=");
        sb.append(updatedByValue);
        sb.append(", userID=");
        sb.append(userIdValue);
        sb.append(", userName=");
        sb.append(userNameValue);
        sb.append(", date=");
        sb.append(dateValue);
        sb.append(", minutes=");
        sb.append(minutesValue);
        sb.append(", comment=");
        sb.append(commentValue);
        sb.append(", isArchived=");
        sb.append(archivedValue);
        sb.append(")");
        return sb.toString();
    }
}
