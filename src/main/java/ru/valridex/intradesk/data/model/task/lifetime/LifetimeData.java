/*
 * Holds one page of a task's lifetime history as Gson reads it from JSON: an array of DataEvents
 * records, a count, the date string of the last item and two nullable visited flags. Each JSON key
 * comes from @SerializedName. @Expose marks every field for a Gson instance that requires that
 * annotation. Instances never change once built, and equals, hashCode and toString cover all five
 * fields.
 */
package ru.valridex.intradesk.data.model.task.lifetime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class LifetimeData {
    @Expose
    @SerializedName("lastItemDate")
    private final String lastItemDate;
    @Expose
    @SerializedName("data")
    private final DataEvents[] data;
    @Expose
    @SerializedName("count")
    private final int count;
    /**
     * Boxed, so null stays distinct from false; the default-arguments constructor puts
     * Boolean.FALSE here only when its mask bit is set.
     */
    @Expose
    @SerializedName("isVisitedOtherGlobal")
    private final Boolean isVisitedOtherGlobal;
    @Expose
    @SerializedName("isVisitedSelfGlobal")
    private final Boolean isVisitedSelfGlobal;

    public LifetimeData(String lastItemDate, DataEvents[] data, int count, Boolean isVisitedOtherGlobal, Boolean isVisitedSelfGlobal) {
        // The array is the only argument that must not be null, and this Kotlin check throws
        // before any field is assigned.
        Intrinsics.checkNotNullParameter(data, "data");
        this.lastItemDate = lastItemDate;
        this.data = data;
        this.count = count;
        this.isVisitedOtherGlobal = isVisitedOtherGlobal;
        this.isVisitedSelfGlobal = isVisitedSelfGlobal;
    }

    // Default-arguments constructor: each bit set in mask replaces the matching argument with its default.
    public LifetimeData(String lastItemDate, DataEvents[] data, int count, Boolean isVisitedOtherGlobal, Boolean isVisitedSelfGlobal, int mask, DefaultConstructorMarker marker) {
        // Bit 2 would stand for data, which has no default, so the array always passes through.
        // Example: mask 24 (8 | 16) turns both flags into Boolean.FALSE and keeps lastItemDate and
        // count; mask 5 sets lastItemDate to null and count to 0.
        this((mask & 1) != 0 ? null : lastItemDate,
                data,
                (mask & 4) != 0 ? 0 : count,
                (mask & 8) != 0 ? Boolean.FALSE : isVisitedOtherGlobal,
                (mask & 16) != 0 ? Boolean.FALSE : isVisitedSelfGlobal);
    }

    public final DataEvents[] getData() {
        return data;
    }

    public final String getLastItemDate() {
        return lastItemDate;
    }

    public final Boolean getIsVisitedOtherGlobal() {
        return isVisitedOtherGlobal;
    }

    public final Boolean getIsVisitedSelfGlobal() {
        return isVisitedSelfGlobal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LifetimeData)) {
            return false;
        }

        final LifetimeData data = (LifetimeData)other;
        if (!Intrinsics.areEqual(this.lastItemDate, data.lastItemDate)) {
            return false;
        }

        // On arrays Intrinsics.areEqual falls back to Object.equals, which compares references, so
        // this check passes only when both instances hold the same array object.
        if (!Intrinsics.areEqual(this.data, data.data)) {
            return false;
        }

        if (this.count != data.count) {
            return false;
        }

        if (!Intrinsics.areEqual(this.isVisitedOtherGlobal, data.isVisitedOtherGlobal)) {
            return false;
        }

       return Intrinsics.areEqual(this.isVisitedSelfGlobal, data.isVisitedSelfGlobal);
    }


    @Override
    public int hashCode() {
        String lastItemDate = this.lastItemDate;
        int result = lastItemDate == null ? 0 : lastItemDate.hashCode();
        // Example: a null lastItemDate adds 0, an empty array adds Arrays.hashCode 1, and count 2
        // gives ((0 * 31 + 1) * 31 + 2) * 31 = 1023. Two Boolean.FALSE flags (hash 1237 each) then
        // give (1023 + 1237) * 31 + 1237 = 71297.
        result = ((result * 31 + Arrays.hashCode(this.data)) * 31 + Integer.hashCode(this.count)) * 31;
        Boolean flag = this.isVisitedOtherGlobal;
        result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
        flag = this.isVisitedSelfGlobal;
        return result + (flag == null ? 0 : flag.hashCode());
    }

    @Override
    public String toString() {
        String lastItemDate = this.lastItemDate;
        // Arrays.toString prints each element through its own toString, so the text shows the
        // events themselves and not the array's identity.
        String dataText = Arrays.toString(this.data);
        int count = this.count;
        Boolean isVisitedOtherGlobal = this.isVisitedOtherGlobal;
        Boolean isVisitedSelfGlobal = this.isVisitedSelfGlobal;
        return "LifetimeData(lastItemDate=" + lastItemDate + ", data=" + dataText + ", count=" + count + ", isVisitedOtherGlobal=" + isVisitedOtherGlobal + ", isVisitedSelfGlobal=" + isVisitedSelfGlobal + ")";
    }
}
