/*
 * Bundles four strings (taskId, taskNumber, domain and commentId) into an immutable IntentDetail
 * that can be written to a Parcel. writeToParcel writes the strings in that fixed order, and
 * CREATOR reads them back in the same order through the private Parcel constructor. The class
 * declares no getters, so its values are reached through equals, hashCode, toString and the
 * Parcel.
 */
package ru.valridex.intradesk.common.data.model;

import appmodel.IntentDetail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class IntentCommentDetail implements IntentDetail, Parcelable {

    private final String taskId;
    private final String taskNumber;
    private final String domain;
    private final String commentId;

    public IntentCommentDetail(String taskId, String taskNumber, String domain, String commentId) {
        this.taskId = taskId;
        this.taskNumber = taskNumber;
        this.domain = domain;
        this.commentId = commentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntentCommentDetail)) {
            return false;
        }
        IntentCommentDetail other = (IntentCommentDetail) o;
        return Objects.equals(taskId, other.taskId)
                && Objects.equals(taskNumber, other.taskNumber)
                && Objects.equals(domain, other.domain)
                && Objects.equals(commentId, other.commentId);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 before each addition. A null
        // field adds 0, so an instance with all four fields null hashes to 0. Large values wrap
        // around as plain int arithmetic.
        int result = Objects.hashCode(taskId);
        result = result * 31 + Objects.hashCode(taskNumber);
        result = result * 31 + Objects.hashCode(domain);
        return result * 31 + Objects.hashCode(commentId);
    }

    @Override
    public String toString() {
        return "IntentCommentDetail(taskId=" + taskId + ", taskNumber=" + taskNumber + ", domain=" + domain
                + ", commentId=" + commentId + ")";
    }

    public static final Parcelable.Creator<IntentCommentDetail> CREATOR = new Parcelable.Creator<IntentCommentDetail>() {
        @Override
        public IntentCommentDetail createFromParcel(Parcel in) {
            return new IntentCommentDetail(in);
        }

        @Override
        public IntentCommentDetail[] newArray(int size) {
            return new IntentCommentDetail[size];
        }
    };

    /**
     * The four reads follow the order of writeToParcel. readString returns null wherever a null
     * string was written, so unset fields survive the round trip.
     */
    private IntentCommentDetail(Parcel in) {
        taskId = in.readString();
        taskNumber = in.readString();
        domain = in.readString();
        commentId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(taskId);
        dest.writeString(taskNumber);
        dest.writeString(domain);
        dest.writeString(commentId);
    }
}
