/*
 * Holds a task id, a task number, a domain and an isNew flag as an immutable IntentDetail that can
 * be passed in a Parcel. One public constructor takes every value. The other takes a bit mask,
 * swaps masked arguments for defaults and then delegates to the first. The Parcel layout is three
 * strings followed by an int for the flag, and the private constructor reached through CREATOR
 * reads them back in that order.
 */
package ru.valridex.intradesk.common.data.model;

import appmodel.IntentDetail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class IntentTaskDetail implements IntentDetail, Parcelable {

    private final String taskId;
    private final String taskNumber;
    private final String domain;
    private final boolean isNew;

    public IntentTaskDetail(String taskId, String taskNumber, String domain, boolean isNew) {
        this.taskId = taskId;
        this.taskNumber = taskNumber;
        this.domain = domain;
        this.isNew = isNew;
    }

    // Each bit set in the mask replaces the matching argument with its default: no task number,
    // no domain, not new.
    public IntentTaskDetail(String taskId, String taskNumber, String domain, boolean isNew, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 1 is never tested, so taskId is always passed through. For example, mask 6 (2 | 4)
        // clears taskNumber and domain to null and keeps the given isNew.
        this(taskId, (mask & 2) != 0 ? null : taskNumber, (mask & 4) != 0 ? null : domain, (mask & 8) != 0 ? false : isNew);
    }

    public final String getDomain() {
        return domain;
    }

    public final String getTaskId() {
        return taskId;
    }

    public final String getTaskNumber() {
        return taskNumber;
    }

    public final boolean isNew() {
        return isNew;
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
        if (!(o instanceof IntentTaskDetail)) {
            return false;
        }
        IntentTaskDetail other = (IntentTaskDetail) o;
        return Objects.equals(taskId, other.taskId)
                && Objects.equals(taskNumber, other.taskNumber)
                && Objects.equals(domain, other.domain)
                && isNew == other.isNew;
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(taskId);
        result = result * 31 + Objects.hashCode(taskNumber);
        result = result * 31 + Objects.hashCode(domain);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two details that differ only
        // in isNew still hash differently.
        return result * 31 + Boolean.hashCode(isNew);
    }

    @Override
    public String toString() {
        return "IntentTaskDetail(taskId=" + taskId + ", taskNumber=" + taskNumber + ", domain=" + domain
                + ", isNew=" + isNew + ")";
    }

    public static final Parcelable.Creator<IntentTaskDetail> CREATOR = new Parcelable.Creator<IntentTaskDetail>() {
        @Override
        public IntentTaskDetail createFromParcel(Parcel in) {
            return new IntentTaskDetail(in);
        }

        @Override
        public IntentTaskDetail[] newArray(int size) {
            return new IntentTaskDetail[size];
        }
    };

    private IntentTaskDetail(Parcel in) {
        taskId = in.readString();
        taskNumber = in.readString();
        domain = in.readString();
        // The flag travels as an int. writeToParcel stores 1 or 0, and any nonzero value reads
        // back as true.
        isNew = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(taskId);
        dest.writeString(taskNumber);
        dest.writeString(domain);
        dest.writeInt(isNew ? 1 : 0);
    }
}
