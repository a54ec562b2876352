/*
 * Holds an optional service id, an optional task type id and a domain string as an immutable
 * IntentDetail that can be written to a Parcel. The ids are boxed Long values that may be null, so
 * writeToParcel puts a 0 or 1 flag in front of each one. The private constructor, reached through
 * CREATOR, reads each flag before deciding whether a long follows. equals, hashCode and toString
 * cover all three fields.
 */
package ru.valridex.intradesk.common.data.model;

import appmodel.IntentDetail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class IntentTaskCreate implements IntentDetail, Parcelable {

    private final Long serviceId;
    private final Long taskTypeId;
    private final String domain;

    public IntentTaskCreate(Long serviceId, Long taskTypeId, String domain) {
        this.serviceId = serviceId;
        this.taskTypeId = taskTypeId;
        this.domain = domain;
    }

    /** The service the link names; null when the link gives none. */
    public Long getServiceId() {
        return serviceId;
    }

    /** The task type the link names; null when the link gives none. */
    public Long getTaskTypeId() {
        return taskTypeId;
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
        if (!(o instanceof IntentTaskCreate)) {
            return false;
        }
        IntentTaskCreate other = (IntentTaskCreate) o;
        return Objects.equals(serviceId, other.serviceId)
                && Objects.equals(taskTypeId, other.taskTypeId)
                && Objects.equals(domain, other.domain);
    }

    @Override
    public int hashCode() {
        // A null id adds 0. For example, serviceId 1 with taskTypeId and domain null gives 1, then
        // 1 * 31 + 0 = 31, then 31 * 31 + 0 = 961.
        int result = Objects.hashCode(serviceId);
        result = result * 31 + Objects.hashCode(taskTypeId);
        return result * 31 + Objects.hashCode(domain);
    }

    @Override
    public String toString() {
        return "IntentTaskCreate(serviceId=" + serviceId + ", taskTypeId=" + taskTypeId + ", domain=" + domain + ")";
    }

    public static final Parcelable.Creator<IntentTaskCreate> CREATOR = new Parcelable.Creator<IntentTaskCreate>() {
        @Override
        public IntentTaskCreate createFromParcel(Parcel in) {
            return new IntentTaskCreate(in);
        }

        @Override
        public IntentTaskCreate[] newArray(int size) {
            return new IntentTaskCreate[size];
        }
    };

    private IntentTaskCreate(Parcel in) {
        // Each flag must be read before its long, and any nonzero flag counts as present. For
        // example, the ints 0 and 1 followed by the long 5 give serviceId null and taskTypeId 5,
        // and the domain string is read after them.
        if (in.readInt() == 0) {
            serviceId = null;
        } else {
            serviceId = in.readLong();
        }
        if (in.readInt() == 0) {
            taskTypeId = null;
        } else {
            taskTypeId = in.readLong();
        }
        domain = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable Long is preceded by a flag: 0 for null, 1 when a value follows
        if (serviceId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(serviceId);
        }
        if (taskTypeId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(taskTypeId);
        }
        dest.writeString(domain);
    }
}
