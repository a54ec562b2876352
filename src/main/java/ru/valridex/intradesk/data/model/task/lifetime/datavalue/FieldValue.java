/*
 * Pairs an alias string with a FieldValueType that holds the typed value, and AdditionalFieldValue
 * keeps one for each of its new and old sides. Only the value has a getter, yet equality and
 * hashing also include the alias.
 */
package ru.valridex.intradesk.data.model.task.lifetime.datavalue;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class FieldValue {
    @Expose
    @SerializedName("alias")
    private final String alias;
    @Expose
    @SerializedName("value")
    private final FieldValueType value;

    public FieldValue(String alias, FieldValueType value) {
        this.alias = alias;
        this.value = value;
    }

    public final FieldValueType getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldValue)) {
            return false;
        }

        final FieldValue value = (FieldValue)other;
        // The alias is compared first, so two instances with equal values but different aliases
        // are unequal.
        if (!Intrinsics.areEqual(this.alias, value.alias))  {
            return false;
        }

        return Intrinsics.areEqual(this.value, value.value);
    }

    @Override
    public int hashCode() {
        String alias = this.alias;
        int result = alias == null ? 0 : alias.hashCode();
        result *= 31;
        FieldValueType value = this.value;
        return result + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return "FieldValue(alias=" + this.alias + ", value=" + this.value + ")";
    }
}
