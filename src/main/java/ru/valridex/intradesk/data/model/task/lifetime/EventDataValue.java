/*
 * Holds a display pair, a block name and its rendered value, as built by EventData.toDataValue,
 * plus an extraValue that only additional-field events fill. Gson sees blockName and value through
 * @Expose but not extraValue. The mask constructor defaults a missing extraValue to an empty
 * string, not null.
 */
package ru.valridex.intradesk.data.model.task.lifetime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EventDataValue {
    @Expose
    @SerializedName("blockname")
    private String blockName;
    private String extraValue;
    @Expose
    @SerializedName("value")
    private String value;

    public EventDataValue() {
        // Mask 7 leaves blockName and value null and sets extraValue to an empty string.
        this(null, null, null, 7, null);
    }

    public EventDataValue(String blockName, String value, String extraValue) {
        this.blockName = blockName;
        this.value = value;
        this.extraValue = extraValue;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return ((((this.blockName == null ? 0 : this.blockName.hashCode()) * 31) + (this.value == null ? 0 : this.value.hashCode())) * 31) + (this.extraValue != null ? this.extraValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints only blockName and value; for example, block name status with a null value prints
        // "status: null". equals and hashCode also compare extraValue, so two instances can print
        // the same yet be unequal.
        return this.blockName + ": " + this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventDataValue)) {
            return false;
        }
        EventDataValue eventDataValue = (EventDataValue) obj;
        if (!Intrinsics.areEqual(this.blockName, eventDataValue.blockName) || !Intrinsics.areEqual(this.value, eventDataValue.value) || !Intrinsics.areEqual(this.extraValue, eventDataValue.extraValue)) {
            return false;
        }
        return true;
    }

    // Fills in defaults for the parameters whose bits are set in mask.
    public EventDataValue(String blockName, String value, String extraValue, int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 2 set blockName and value to null. Bit 4 sets extraValue to an empty string,
        // and toDataValue's mask of 4 relies on that.
        this((mask & 1) != 0 ? null : blockName, (mask & 2) != 0 ? null : value, (mask & 4) != 0 ? "" : extraValue);
    }
}
