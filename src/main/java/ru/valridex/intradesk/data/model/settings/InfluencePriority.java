/*
 * An immutable id, name and sortOrder value with the same shape and behavior as
 * CriticalityPriority, made Parcelable so it can be written into an Android Parcel and rebuilt
 * from one. Parcel writes and reads use one fixed field order. equals and hashCode use all three
 * fields.
 */
package ru.valridex.intradesk.data.model.settings;

import android.os.Parcel;
import android.os.Parcelable;

import d9.Intrinsics;

public final class InfluencePriority implements Parcelable {
    private final long id;

    public final long getId() {
        return this.id;
    }
    private final String name;
    /**
     * Held as a String rather than a numeric rank.
     */
    private final String sortOrder;

    public final String getSortOrder() {
        return this.sortOrder;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.g(dest, "dest");
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.sortOrder);
    }

    /**
     * Returns 0, so no file descriptors are flagged.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * The same instance is equal at once. Otherwise id, name and sortOrder must all match.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof InfluencePriority) {
                InfluencePriority other = (InfluencePriority) o;
                if (this.id == other.id
                && Intrinsics.b(name, other.name)
                && Intrinsics.b(sortOrder, other.sortOrder)) return true;
            }
            return false;
        } else {
            return true;
        }
    }

    public String toString() {
        return "InfluencePriority(id=" + this.id + ", name=" + this.name + ", sortOrder=" + this.sortOrder + ")";
    }

    /**
     * With id 1, name "B" and sortOrder "2": (1 * 31 + 66) * 31 + 50 = 3057.
     */
    public int hashCode() {
        return (Long.hashCode(this.id) * 31
                + this.name.hashCode()) * 31
                + this.sortOrder.hashCode();
    }

    public InfluencePriority(long id, String name, String sortOrder) {
        Intrinsics.g(name, "name");
        Intrinsics.g(sortOrder, "sortOrder");
        this.id = id;
        this.name = name;
        this.sortOrder = sortOrder;
    }

    public final String getName() {
        return this.name;
    }

    public static final Parcelable.Creator<InfluencePriority> CREATOR = new Parcelable.Creator<InfluencePriority>() {
        // The long is read first, then name and sortOrder, mirroring writeToParcel.
        public InfluencePriority createFromParcel(Parcel parcel) {
            Intrinsics.g(parcel, "parcel");
            return new InfluencePriority(parcel.readLong(), parcel.readString(), parcel.readString());
        }

        public InfluencePriority[] newArray(int size) {
            return new InfluencePriority[size];
        }
    };
}
