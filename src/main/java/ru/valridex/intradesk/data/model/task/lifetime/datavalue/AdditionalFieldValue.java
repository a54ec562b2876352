/*
 * Holds a new and an old FieldValue from the "valuenew" and "valueold" keys, and either may be
 * null. Only the new side has a getter, but equality and hashing include both sides.
 */
package ru.valridex.intradesk.data.model.task.lifetime.datavalue;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AdditionalFieldValue {
    @Expose
    @SerializedName("valuenew")
    private final FieldValue valueNew;
    @Expose
    @SerializedName("valueold")
    private final FieldValue valueOld;

    public AdditionalFieldValue(FieldValue valueNew, FieldValue valueOld) {
        this.valueNew = valueNew;
        this.valueOld = valueOld;
    }

    public final FieldValue getValueNew() {
        return valueNew;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdditionalFieldValue)) {
            return false;
        }

        final AdditionalFieldValue value = (AdditionalFieldValue)other;
        if (!Intrinsics.areEqual(this.valueNew, value.valueNew)) {
            return false;
        }

        // Both sides must match, so two instances with the same new value but different old values
        // are unequal.
        return Intrinsics.areEqual(this.valueOld, value.valueOld);
    }

    @Override
    public int hashCode() {
        FieldValue fieldValue = this.valueNew;
        // A null side counts as 0. With both sides null the result is 0, and with only valueOld
        // set it is just valueOld's hash, since 0 * 31 adds nothing.
        int result = fieldValue == null ? 0 : fieldValue.hashCode();
        result *= 31;
        fieldValue = this.valueOld;
        return result + (fieldValue == null ? 0 : fieldValue.hashCode());
    }

    @Override
    public String toString() {
        FieldValue valueNew = this.valueNew;
        FieldValue valueOld = this.valueOld;
        return "AdditionalFieldValue(valueNew=" + valueNew + ", valueOld=" + valueOld + ")";
    }

}
