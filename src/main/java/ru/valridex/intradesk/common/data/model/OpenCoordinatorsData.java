/*
 * Holds a target task id, an initiator id and a SelectedItems selection as an immutable
 * Parcelable. The two longs go into the Parcel first. The selection is then written inline by its
 * own writeToParcel, with no class name or null marker in front of it. The private constructor
 * mirrors this: it reads the two longs and then calls SelectedItems.CREATOR directly. equals,
 * hashCode and toString cover all three values.
 */
package ru.valridex.intradesk.common.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import ru.valridex.intradesk.common.ui.SelectedItems;

public final class OpenCoordinatorsData implements Parcelable {

    private final long targetTaskId;
    private final long initiatorId;
    private final SelectedItems selectedCoordinators;

    public OpenCoordinatorsData(long targetTaskId, long initiatorId, SelectedItems selectedCoordinators) {
        this.targetTaskId = targetTaskId;
        this.initiatorId = initiatorId;
        this.selectedCoordinators = selectedCoordinators;
    }

    public final long getInitiatorId() {
        return initiatorId;
    }

    public final SelectedItems getSelectedCoordinators() {
        return selectedCoordinators;
    }

    public final long getTargetTaskId() {
        return targetTaskId;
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
        if (!(o instanceof OpenCoordinatorsData)) {
            return false;
        }
        OpenCoordinatorsData other = (OpenCoordinatorsData) o;
        return targetTaskId == other.targetTaskId
                && initiatorId == other.initiatorId
                && Objects.equals(selectedCoordinators, other.selectedCoordinators);
    }

    @Override
    public int hashCode() {
        // Computes (targetTaskId hash * 31 + initiatorId hash) * 31 + selection hash.
        // Long.hashCode XORs the upper and lower 32 bits, so a small id such as 5 hashes to 5.
        return (Long.hashCode(targetTaskId) * 31 + Long.hashCode(initiatorId)) * 31 + selectedCoordinators.hashCode();
    }

    @Override
    public String toString() {
        return "OpenCoordinatorsData(targetTaskId=" + targetTaskId + ", initiatorId=" + initiatorId
                + ", selectedCoordinators=" + selectedCoordinators + ")";
    }

    public static final Parcelable.Creator<OpenCoordinatorsData> CREATOR = new Parcelable.Creator<OpenCoordinatorsData>() {
        @Override
        public OpenCoordinatorsData createFromParcel(Parcel in) {
            return new OpenCoordinatorsData(in);
        }

        @Override
        public OpenCoordinatorsData[] newArray(int size) {
            return new OpenCoordinatorsData[size];
        }
    };

    private OpenCoordinatorsData(Parcel in) {
        targetTaskId = in.readLong();
        initiatorId = in.readLong();
        // Reads the selection straight from the current Parcel position. This relies on
        // writeToParcel having placed it right after the two longs without a type header.
        selectedCoordinators = SelectedItems.CREATOR.createFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(targetTaskId);
        dest.writeLong(initiatorId);
        // Passes flags through, so the selection is written under the same write flags as this
        // object.
        selectedCoordinators.writeToParcel(dest, flags);
    }

}
