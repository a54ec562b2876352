/*
 * Keeps a new and an old date as the raw JSON strings under "valuenew" and "valueold", with no
 * parsing. Equality and hashing are therefore plain string comparisons, and the same instant
 * written in two formats counts as different.
 */
package ru.valridex.intradesk.data.model.task.lifetime.datavalue;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DateValue {
    @Expose
    @SerializedName("valuenew")
    private final String valueNew;
    @Expose
    @SerializedName("valueold")
    private final String valueOld;

    public DateValue(String valueNew, String valueOld) {
        this.valueNew = valueNew;
        this.valueOld = valueOld;
    }

    public final String getValueNew() {
        return valueNew;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DateValue)) {
            return false;
        }

        final DateValue value = (DateValue)other;
        if (!Intrinsics.areEqual(this.valueNew, value.valueNew)) {
            return false;
        }

        return Intrinsics.areEqual(this.valueOld, value.valueOld);
    }

    @Override
    public int hashCode() {
        String text = this.valueNew;
        // Example: valueNew "a" (hash 97) with a null valueOld gives 97 * 31 + 0 = 3007.
        int result = text == null ? 0 : text.hashCode();
        result *= 31;
        text = this.valueOld;
        return result + (text == null ? 0 : text.hashCode());
    }

    @Override
    public String toString() {
        return "DateValue(valueNew=" + this.valueNew + ", valueOld=" + this.valueOld + ")";
    }
}
