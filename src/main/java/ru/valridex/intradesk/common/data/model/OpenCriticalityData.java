/*
 * Pairs a target task id with one SelectedItem as an immutable Parcelable. writeToParcel writes
 * the long and then the item through writeParcelable. The private constructor, reached through
 * CREATOR, reads them back in that order. equals and hashCode both cover the id and the item.
 */
package ru.valridex.intradesk.common.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import ru.valridex.intradesk.common.ui.SelectedItem;

public final class OpenCriticalityData implements Parcelable {

    private final long targetTaskId;
    private final SelectedItem selected;

    public OpenCriticalityData(long targetTaskId, SelectedItem selected) {
        this.targetTaskId = targetTaskId;
        this.selected = selected;
    }

    public final SelectedItem getSelected() {
        return selected;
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
        if (!(o instanceof OpenCriticalityData)) {
            return false;
        }
        OpenCriticalityData other = (OpenCriticalityData) o;
        return targetTaskId == other.targetTaskId && Objects.equals(selected, other.selected);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(targetTaskId) * 31 + selected.hashCode();
    }

    @Override
    public String toString() {
        return "OpenCriticalityData(targetTaskId=" + targetTaskId + ", selected=" + selected + ")";
    }

    public static final Parcelable.Creator<OpenCriticalityData> CREATOR = new Parcelable.Creator<OpenCriticalityData>() {
        @Override
        public OpenCriticalityData createFromParcel(Parcel in) {
            return new OpenCriticalityData(in);
        }

        @Override
        public OpenCriticalityData[] newArray(int size) {
            return new OpenCriticalityData[size];
        }
    };

    private OpenCriticalityData(Parcel in) {
        targetTaskId = in.readLong();
        // readParcelable finds the item's CREATOR from the class name that writeParcelable stored,
        // and loads that class with this class's loader. A null item that was written reads back
        // as null.
        selected = (SelectedItem) in.readParcelable(OpenCriticalityData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(targetTaskId);
        // writeParcelable stores the item's class name ahead of its contents. The reader needs
        // that name to pick the matching CREATOR.
        dest.writeParcelable(selected, flags);
    }

}
