/*
 * An immutable id, name and sortOrder triple that can be written into an Android Parcel and
 * rebuilt from one. writeToParcel and the CREATOR's createFromParcel share one field order (the
 * long, then name, then sortOrder), and both must keep it. equals and hashCode cover all three
 * fields.
 */
package ru.valridex.intradesk.data.model.settings;

import android.os.Parcel;
import android.os.Parcelable;

import d9.Intrinsics;

public final class CriticalityPriority implements Parcelable {
    private final long id;

    public final long getId() {
        return this.id;
    }
    private final String name;
    /**
     * Held as text, not as a number.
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
     * Zero means no file descriptors are in the parcel.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * Equal only for the same instance, or when id, name and sortOrder all match.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CriticalityPriority) {
                CriticalityPriority other = (CriticalityPriority) o;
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
        return "CriticalityPriority(id=" + this.id + ", name=" + this.name + ", sortOrder=" + this.sortOrder + ")";
    }

    /**
     * For id 2, name "A" and sortOrder "1": (2 * 31 + 65) * 31 + 49 = 3986.
     */
    public int hashCode() {
        return (Long.hashCode(this.id) * 31
                + this.name.hashCode()) * 31
                + this.sortOrder.hashCode();
    }

    public CriticalityPriority(long id, String name, String sortOrder) {
        Intrinsics.g(name, "name");
        Intrinsics.g(sortOrder, "sortOrder");
        this.id = id;
        this.name = name;
        this.sortOrder = sortOrder;
    }

    public final String getName() {
        return this.name;
    }

    public static final Parcelable.Creator<CriticalityPriority> CREATOR = new Parcelable.Creator<CriticalityPriority>() {
        // Arguments evaluate left to right, so the long is read first, as writeToParcel wrote it.
        public CriticalityPriority createFromParcel(Parcel parcel) {
            Intrinsics.g(parcel, "parcel");
            return new CriticalityPriority(parcel.readLong(), parcel.readString(), parcel.readString());
        }

        public CriticalityPriority[] newArray(int size) {
            return new CriticalityPriority[size];
        }
    };
}
