/*
 * Enum of three view modes, each paired with a fixed string value; it is parcelled by constant
 * name, not by that value.
 */
package ru.valridex.intradesk.common.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import d9.p_2;

public enum StateVisualType implements Parcelable {
    LIST("1.0"),
    KANBAN("2.0"),
    CALENDAR("3.0");

    private final String value;
    public static final Creator<StateVisualType> CREATOR = new StateVisualType.StateVisualTypeCreator();

    /**
     * Kotlin EnumEntries list built from values(), in declaration order.
     */
    private static final EnumEntries valueLookup = EnumEntriesKt.enumEntries(values());

    private StateVisualType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        p_2.g(dest, "dest");
        // Writes the constant's name, so renaming a constant breaks reading parcels that hold the
        // old name.
        dest.writeString(this.name());
    }

    public static final class StateVisualTypeCreator implements Creator {
        @Override
        public final StateVisualType createFromParcel(Parcel parcel) {
            p_2.g(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a name that matches no constant and
            // NullPointerException for a null string.
            return StateVisualType.valueOf(parcel.readString());
        }

        @Override
        public final StateVisualType[] newArray(int size) {
            return new StateVisualType[size];
        }
    }
}
