/*
 * Pairs a target task id with one SelectedItem as an immutable Parcelable. In the Parcel the long
 * comes first, then the item together with its class name. CREATOR rebuilds the pair through the
 * private constructor in the same order, and equals and hashCode both use the id and the item.
 */
package ru.valridex.intradesk.common.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import ru.valridex.intradesk.common.ui.SelectedItem;

public final class OpenInfluenceData implements Parcelable {

    private final long targetTaskId;
    private final SelectedItem selected;

    public OpenInfluenceData(long targetTaskId, SelectedItem selected) {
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
        if (!(o instanceof OpenInfluenceData)) {
            return false;
        }
        OpenInfluenceData other = (OpenInfluenceData) o;
        return targetTaskId == other.targetTaskId && Objects.equals(selected, other.selected);
    }

    @Override
    public int hashCode() {
        // Multiplies the id hash by 31 and adds the item hash. Long.hashCode XORs the two 32-bit
        // halves, so id 5 contributes 155 before the item hash is added.
        return Long.hashCode(targetTaskId) * 31 + selected.hashCode();
    }

    @Override
    public String toString() {
        return "OpenInfluenceData(targetTaskId=" + targetTaskId + ", selected=" + selected + ")";
    }

    public static final Parcelable.Creator<OpenInfluenceData> CREATOR = new Parcelable.Creator<OpenInfluenceData>() {
        @Override
        public OpenInfluenceData createFromParcel(Parcel in) {
            return new OpenInfluenceData(in);
        }

        @Override
        public OpenInfluenceData[] newArray(int size) {
            return new OpenInfluenceData[size];
        }
    };

    private OpenInfluenceData(Parcel in) {
        targetTaskId = in.readLong();
        // Uses this class's loader to load the item class named in the Parcel. A null written by
        // writeToParcel comes back as null.
        selected = (SelectedItem) in.readParcelable(OpenInfluenceData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(targetTaskId);
        // The item goes in with its class name, which lets the reader pick the right CREATOR.
        dest.writeParcelable(selected, flags);
    }

}
